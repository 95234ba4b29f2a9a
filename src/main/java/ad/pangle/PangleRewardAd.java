package ad.pangle;

/** A Pangle rewarded video link; the app carries no SDK of this network, so it hands its scene on (see AdBanner.load). */
public class PangleRewardAd extends AdBanner {
    public final String adId;

    public PangleRewardAd(String adId) {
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
