/*
 * Callbacks for a task's result, its failure message, and its TaskSign when it finishes.
 */
package ad.pangle;

/** Receives a task's outcome: its result, a failure message, and the sign once it has finished. */
public interface MessageListener<T> {
    void onResult(T result);

    void onFailure(String message);

    void onTaskFinished(TaskSign taskSign);
}
