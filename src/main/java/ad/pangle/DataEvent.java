/*
 * BaseTask posts one of these after each task finishes; it is built with message id 0, and getData
 * narrows the payload to TaskSign.
 */
package ad.pangle;

/** Carries a finished task's sign to the screens' onDataEvent. */
public class DataEvent extends MessageEvent {
    public DataEvent(TaskSign sign) {
        super(0, sign);
    }

    @Override
    public TaskSign getData() {
        return (TaskSign) super.getData();
    }
}
