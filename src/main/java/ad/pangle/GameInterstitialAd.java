/*
 * A GameAd that opens a separately given target instead of its ad id, which it keeps for
 * getUnitId; load and show are inherited unchanged.
 */
package ad.pangle;

/** The app's own full-screen game promotion, opening its target page (see GameAd). */
public class GameInterstitialAd extends GameAd {
    public final String target;

    public GameInterstitialAd(String adId, String target) {
        super(adId);
        this.target = target;
    }

    @Override
    public String getTarget() {
        return target;
    }
}
