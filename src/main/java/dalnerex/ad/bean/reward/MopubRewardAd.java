package dalnerex.ad.bean.reward;

import ad.pangle.AdBanner;

/** A MoPub rewarded video link; the app carries no SDK of this network, so it hands its scene on (see AdBanner.load). */
public class MopubRewardAd extends AdBanner {
    public final String adId;

    public MopubRewardAd(String adId) {
        this.adId = adId;
    }

    @Override
    public String getUnitId() {
        return adId;
    }

    @Override
    public String getNetwork() {
        return "mp";
    }
}
