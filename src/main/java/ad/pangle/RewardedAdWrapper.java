/*
 * Loads and shows an AdMob rewarded ad for a SceneAdSlot, acting as one link in a chain of
 * AdBanner loaders, and tracks progress in the inherited state field. A successful load stores the
 * ad, binds it to the slot, attaches a full-screen callback and then reports the load. A failed
 * load reports the error and hands the slot to the next link. When the user earns the reward, the
 * slot from the latest load is told to destroy its ad.
 */
package ad.pangle;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import dalnerex.ads.AdFormat;
import dalnerex.base.app.BaseApplication;

public class RewardedAdWrapper extends AdBanner   {
    public RewardedAd rewardedAd;
    public final String adUnitId;

    public RewardedAdWrapper(String adUnitId) {
        this.adUnitId = adUnitId;
    }


    @Override
    public void destroy() {
        this.rewardedAd = null;
        this.state = -1;
    }

    @Override
    public String getUnitId() {
        return adUnitId;
    }

    /**
     * Holds the slot from the most recent load so that the reward callback, which receives only
     * the reward item, can reach it.
     */
    public SceneAdSlot listener;

    @Override
    public void load(SceneAdSlot adSlot) {
        // State is 6601 while a request is in flight. It becomes 9004 on success, 6603 on failure
        // and -1 after destroy().
        state = 6601;
        this.listener = adSlot;
        // Anything thrown while building or starting the request is printed and swallowed. In that
        // case state stays at 6601.
        try {
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
             RewardedAd.load(BaseApplication.Companion.getInstance(), adUnitId, adRequestBuilder.build(), new RewardedAdLoadCallback() {
                 @Override
                 public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                     RewardedAdWrapper.this.rewardedAd = rewardedAd;
                     RewardedAdWrapper.this.state = 9004;
                     // Binding happens before the full-screen callback is set and before
                     // onAdLoaded, so the slot already holds this wrapper when it hears of the
                     // load.
                     adSlot.bindActiveAd(RewardedAdWrapper.this);
                     RewardedAdWrapper.this.rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                         @Override
                         public void onAdDismissedFullScreenContent() {
                             adSlot.onAdClosed(AdFormat.AM_REWARD);
                         }

                         @Override
                         public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                         }

                         @Override
                         public void onAdImpression() {
                         }

                         @Override
                         public void onAdShowedFullScreenContent() {
                             adSlot.startShow(AdFormat.AM_REWARD);
                         }
                     });
                     adSlot.onAdLoaded(AdFormat.AM_REWARD);
                 }

                 @Override
                 public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                     RewardedAdWrapper.this.state = 6603;
                     adSlot.onAdError(AdFormat.AM_REWARD, loadAdError.getCode());
                     // If there is no next link, the slot is reset; otherwise the same slot is
                     // passed down the chain.
                     if (hasNext()){
                         next.load(adSlot);
                     } else {
                         adSlot.resetAll();
                     }
                 }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void show() {
        // Does nothing until a load has succeeded, and again after destroy().
        if (rewardedAd == null) return;
        Activity ctx = BaseApplication.Companion.getInstance().getAppOpenManager().getCurrentActivity();
        // The ad is shown on the activity the app open manager currently tracks, and the reward
        // comes back through onUserEarnedReward.
        rewardedAd.show(ctx , this::onUserEarnedReward);
    }

    /**
     * Reacts only to the reward being earned. The reward item's type and amount are not read.
     */
    private void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        // Handle the reward.
        listener.destroyAd();
    }

    @Override
    public String getNetwork() {
        return "am";
    }

}
