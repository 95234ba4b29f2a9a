package dalnerex.ad.bean.interstitial;

import ad.pangle.AdBanner;

/** A Unity Ads interstitial link; the app carries no SDK of this network, so it hands its scene on (see AdBanner.load). */
public class UnityInterstitialAd extends AdBanner {
    public final String adId;

    public UnityInterstitialAd(String adId) {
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
