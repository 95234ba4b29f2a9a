package ad.pangle;

/** A Facebook Audience Network banner link; the app carries no SDK of this network, so it hands its scene on (see AdBanner.load). */
public class FacebookBannerAd extends AdBanner {
    public final String adId;

    public FacebookBannerAd(String adId, String size) {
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
