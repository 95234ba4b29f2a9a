package ad.pangle;

/** An app event, handed to the application's onExtendedEvent and to the screens. */
public class ToastEvent extends MessageEvent {
    public ToastEvent(int id, Object data) {
        super(id, data);
    }
}
