/*
 * Lets a strategy read a place's id and whether it has ads, without knowing the place's type.
 */
package ad.pangle;

/** An ad place as the frequency strategies see it: its id (-1 for none) and its own say on showing. */
public interface AdEvent {
    long getPlaceId();

    boolean canShow();
}
