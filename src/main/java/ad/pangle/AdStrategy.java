/*
 * Counts shows for a strategy; track lets scenes without a network ad count theirs too.
 */
package ad.pangle;

/** Decides when a place's ads may show and counts their shows. */
public interface AdStrategy {
    void onAdShown();

    /** Records a show (what onAdShown records) for a scene that shows no network ad. */
    default void track() {
        onAdShown();
    }
}
