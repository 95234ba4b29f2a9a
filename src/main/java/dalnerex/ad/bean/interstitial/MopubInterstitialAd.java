package dalnerex.ad.bean.interstitial;

import ad.pangle.AdBanner;

/** A MoPub interstitial link; the app carries no SDK of this network, so it hands its scene on (see AdBanner.load). */
public class MopubInterstitialAd extends AdBanner {
    public final String adId;

    public MopubInterstitialAd(String adId) {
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
