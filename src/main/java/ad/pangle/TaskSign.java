/*
 * Pairs a fixed task name with a text result that stays null until setData is called.
 */
package ad.pangle;

/** Names a task and carries its text result. */
public class TaskSign {
    private final String name;
    private String data;

    public TaskSign(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
