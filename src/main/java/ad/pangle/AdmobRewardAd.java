/*
 * Loads an AdMob rewarded interstitial for a scene slot and reports its load, show and dismiss to
 * that slot as AM_IN_REWARD events. When the load fails, the slot falls through to the next link
 * in the chain, or is reset if no link is left. The slot given to load is also kept as listener,
 * because show needs it later to answer an earned reward. Nothing is shown until a load has
 * succeeded and set rewardedAd.
 */
package ad.pangle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

import dalnerex.ads.AdFormat;
import dalnerex.base.app.BaseApplication;

/** Wraps an AdMob rewarded interstitial as one link in an AdBanner chain; an earned reward is told to the scene. */
public class AdmobRewardAd extends AdBanner {
    public RewardedInterstitialAd rewardedAd;
    public final String adUnitId;
    /**
     * Set at the start of each load, before the request, so it is in place whenever that load's ad
     * reaches show.
     */
    private SceneAdSlot listener;

    public AdmobRewardAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public String getUnitId() {
        return adUnitId;
    }

    @Override
    public String getNetwork() {
        return "am";
    }

    @Override
    public void load(SceneAdSlot adSlot) {
        state = 6601;
        listener = adSlot;
        RewardedInterstitialAd.load(BaseApplication.Companion.getInstance(), adUnitId, new AdRequest.Builder().build(), new RewardedInterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedInterstitialAd ad) {
                rewardedAd = ad;
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        adSlot.onAdClosed(AdFormat.AM_IN_REWARD);
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        adSlot.startShow(AdFormat.AM_IN_REWARD);
                    }
                });
                // The slot is bound to this link before it hears of the load, as with the app-open
                // link.
                adSlot.bindActiveAd(AdmobRewardAd.this);
                adSlot.onAdLoaded(AdFormat.AM_IN_REWARD);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                adSlot.onAdError(AdFormat.AM_IN_REWARD, loadAdError.getCode());
                // On failure the same slot goes to the next link; resetAll runs only when the
                // chain is used up.
                if (hasNext()) {
                    next.load(adSlot);
                } else {
                    adSlot.resetAll();
                }
            }
        });
    }

    @Override
    public void show() {
        if (rewardedAd == null) return;
        // An earned reward is answered by calling the stored slot's destroyAd; the reward item's
        // type and amount are not read.
        rewardedAd.show(BaseApplication.Companion.getInstance().getAppOpenManager().getCurrentActivity(), reward -> listener.destroyAd());
    }

    @Override
    public void destroy() {
        rewardedAd = null;
        state = -1;
    }
}
