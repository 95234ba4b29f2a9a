/*
 * Loads one Pangle full-screen video for a scene slot and plays it on the current activity. load
 * requests a single ad. On success the listener stores the ad, hooks show, bar click and close to
 * the slot, then binds and reports it. On failure it reports the code and tries the next link or
 * resets the slot. show does nothing until a video is stored, and destroy drops the reference and
 * sets state to -1.
 */
package ad.pangle;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import dalnerex.ads.AdFormat;
import dalnerex.base.app.BaseApplication;

/** Wraps a Pangle full-screen video as one link in an AdBanner chain. */
public class PangleInterstitialAd extends AdBanner {
    public final String adId;
    private TTFullScreenVideoAd videoAd;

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

    @Override
    public void load(SceneAdSlot slot) {
        state = 6601;
        // setAdCount(1) asks for one ad, since a link holds a single video.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(adId).setAdCount(1).build();
        TTAdSdk.getAdManager().createAdNative(BaseApplication.instance).loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                slot.onAdError(AdFormat.PANGLE_INTERSTITIAL, code);
                if (hasNext()) {
                    next.load(slot);
                } else {
                    slot.resetAll();
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // Stored before the slot hears of the load, so a show called from onAdLoaded finds
                // the video.
                videoAd = ad;
                ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        slot.startShow(AdFormat.PANGLE_INTERSTITIAL);
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        // Only clicks on the video bar are reported as clicks.
                        slot.onAdClicked(AdFormat.PANGLE_INTERSTITIAL);
                    }

                    @Override
                    public void onAdClose() {
                        slot.onAdClosed(AdFormat.PANGLE_INTERSTITIAL);
                    }
                });
                slot.bindActiveAd(PangleInterstitialAd.this);
                slot.onAdLoaded(AdFormat.PANGLE_INTERSTITIAL);
            }
        });
    }

    @Override
    public void show() {
        if (videoAd == null) return;
        // The video plays in the app-open manager's current activity, not in the application
        // context.
        videoAd.showFullScreenVideoAd(BaseApplication.Companion.getInstance().getAppOpenManager().getCurrentActivity());
    }

    @Override
    public void destroy() {
        videoAd = null;
        state = -1;
    }
}
