/*
 * Passes an id and any payload unchanged to MessageEvent.
 */
package ad.pangle;

/** An app event, handed to the application's onToastEvent and to the screens. */
public class ToastEvent extends MessageEvent {
    public ToastEvent(int id, Object data) {
        super(id, data);
    }
}
