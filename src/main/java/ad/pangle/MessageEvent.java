/*
 * Pairs an integer message id with an untyped payload, both set once in the constructor; the
 * payload is an Object, so a reader casts it to whatever the id implies.
 */
package ad.pangle;

/**
 * An app-wide event on EventBus: a message id (an R.id code) and its payload.
 */
public class MessageEvent {
    private final int id;
    private final Object data;

    public MessageEvent(int id, Object data) {
        this.id = id;
        this.data = data;
    }

    public int getId() {
        return id;
    }

    public Object getData() {
        return data;
    }
}
