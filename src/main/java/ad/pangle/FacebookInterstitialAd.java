package ad.pangle;

/** A Facebook Audience Network interstitial link; the app carries no SDK of this network, so it hands its scene on (see AdBanner.load). */
public class FacebookInterstitialAd extends AdBanner {
    public final String adId;

    public FacebookInterstitialAd(String adId) {
        this.adId = adId;
    }

    @Override
    public String getUnitId() {
        return adId;
    }

    @Override
    public String getNetwork() {
        return "fb";
    }
}
