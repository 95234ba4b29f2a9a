/*
 * Adds nothing to AdFrequencyStrategy; it only forwards the application and place id to its
 * constructor.
 */
package ad.pangle;

import dalnerex.base.app.BaseApplication;

/** The strategy of the ad scenes: every check of AdFrequencyStrategy applies. */
public class SceneAdStrategy extends AdFrequencyStrategy {
    public SceneAdStrategy(BaseApplication context, String placeId) {
        super(context, placeId);
    }
}
