package dalnerex.ad.bean.reward;

import ad.pangle.AdBanner;

/** A Unity Ads rewarded video link; the app carries no SDK of this network, so it hands its scene on (see AdBanner.load). */
public class UnityRewardAd extends AdBanner {
    public final String adId;

    public UnityRewardAd(String adId) {
        this.adId = adId;
    }

    @Override
    public String getUnitId() {
        return adId;
    }

    @Override
    public String getNetwork() {
        return "unity";
    }
}
