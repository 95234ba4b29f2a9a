/*
 * An AdFrequencyStrategy whose two overrides both answer true, so scenes using it skip the screen
 * check and the network check while everything else is inherited.
 */
package ad.pangle;

import dalnerex.base.app.BaseApplication;

/** The strategy of the function scenes (app settings the config carries): no network or screen is needed. */
public class FunctionAdStrategy extends AdFrequencyStrategy {
    public FunctionAdStrategy(BaseApplication context, String placeId) {
        super(context, placeId);
    }

    @Override
    public boolean skipsScreenCheck() {
        return true;
    }

    @Override
    public boolean skipsNetworkCheck() {
        return true;
    }
}
