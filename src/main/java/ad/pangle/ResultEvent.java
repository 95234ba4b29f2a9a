/*
 * Hands the id and scene name unchanged to MessageEvent and adds nothing else.
 */
package ad.pangle;

/** An ad result: the message id and the name of the scene it comes from. */
public class ResultEvent extends MessageEvent {
    public ResultEvent(int id, String sceneName) {
        super(id, sceneName);
    }
}
