package ad.pangle;

/** A MoPub banner link; the app carries no SDK of this network, so it hands its scene on (see AdBanner.load). */
public class MopubBannerAd extends AdBanner {
    public final String adId;

    public MopubBannerAd(String adId, String size) {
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
