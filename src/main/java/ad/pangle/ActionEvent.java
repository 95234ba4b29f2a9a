/*
 * Passes its id and data to MessageEvent unchanged.
 */
package ad.pangle;

/** An event that asks the screens to act; handed to BaseActivity.onActionEvent. */
public class ActionEvent extends MessageEvent {
    public ActionEvent(int id, Object data) {
        super(id, data);
    }
}
