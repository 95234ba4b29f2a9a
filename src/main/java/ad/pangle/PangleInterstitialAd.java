package ad.pangle;

/** A Pangle full-screen video link; the app carries no SDK of this network, so it hands its scene on (see AdBanner.load). */
public class PangleInterstitialAd extends AdBanner {
    public final String adId;

    public PangleInterstitialAd(String adId) {
        this.adId = adId;
    }

    @Override
    public String getUnitId() {
        return adId;
    }

    @Override
    public String getNetwork() {
        return "pangle";
    }
}
