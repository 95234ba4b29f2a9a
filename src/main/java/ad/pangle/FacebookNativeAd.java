package ad.pangle;

/** A Facebook Audience Network native ad link; the app carries no SDK of this network, so it hands its scene on (see AdBanner.load). */
public class FacebookNativeAd extends AdItem {
    public final String adId;

    public FacebookNativeAd(String adId) {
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
