package ad.pangle;

/** A MoPub native ad link; the app carries no SDK of this network, so it hands its scene on (see AdBanner.load). */
public class MopubNativeAd extends AdItem {
    public final String adId;

    public MopubNativeAd(String adId) {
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
