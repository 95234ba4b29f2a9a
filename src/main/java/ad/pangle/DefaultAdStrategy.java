/*
 * Adds nothing to AdFrequencyStrategy; it passes the application and place id on to the parent
 * constructor.
 */
package ad.pangle;

import dalnerex.base.app.BaseApplication;

/** The strategy of scenes AdStrategyFactory lists under no other. */
public class DefaultAdStrategy extends AdFrequencyStrategy {
    public DefaultAdStrategy(BaseApplication context, String placeId) {
        super(context, placeId);
    }
}
