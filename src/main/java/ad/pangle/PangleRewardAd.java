/*
 * Loads one Pangle rewarded video for a scene slot and plays it on the current activity. load
 * requests a single ad. On success the listener stores the ad, connects show, bar click, close and
 * reward verification to the slot, then binds and reports it. On failure it reports the code and
 * tries the next link or resets the slot. show does nothing until a video is stored, and destroy
 * drops the reference and sets state to -1.
 */
package ad.pangle;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import dalnerex.ads.AdFormat;
import dalnerex.base.app.BaseApplication;

/** Wraps a Pangle rewarded video as one link in an AdBanner chain; a verified reward is told to the scene. */
public class PangleRewardAd extends AdBanner {
    public final String adId;
    private TTRewardVideoAd videoAd;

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

    @Override
    public void load(SceneAdSlot slot) {
        state = 6601;
        AdSlot adSlot = new AdSlot.Builder().setCodeId(adId).setAdCount(1).build();
        TTAdSdk.getAdManager().createAdNative(BaseApplication.instance).loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                slot.onAdError(AdFormat.PANGLE_REWARD, code);
                if (hasNext()) {
                    next.load(slot);
                } else {
                    slot.resetAll();
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // Kept so show can play it; only destroy clears it.
                videoAd = ad;
                ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        slot.startShow(AdFormat.PANGLE_REWARD);
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        slot.onAdClicked(AdFormat.PANGLE_REWARD);
                    }

                    @Override
                    public void onAdClose() {
                        slot.onAdClosed(AdFormat.PANGLE_REWARD);
                    }

                    @Override
                    public void onRewardVerify(boolean verified, int amount, String name, int errorCode, String errorMessage) {
                        // Only a verified reward reaches the slot, as a destroyAd call; the
                        // amount, name and error details are ignored.
                        if (verified) slot.destroyAd();
                    }
                });
                slot.bindActiveAd(PangleRewardAd.this);
                slot.onAdLoaded(AdFormat.PANGLE_REWARD);
            }
        });
    }

    @Override
    public void show() {
        if (videoAd == null) return;
        // The video plays in the app-open manager's current activity, since it needs an activity
        // to play in.
        videoAd.showRewardVideoAd(BaseApplication.Companion.getInstance().getAppOpenManager().getCurrentActivity());
    }

    @Override
    public void destroy() {
        videoAd = null;
        state = -1;
    }
}
