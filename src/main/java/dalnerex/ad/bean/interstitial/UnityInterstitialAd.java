/*
 * Loads a Unity Ads placement by id and shows it over the activity in front, reporting each step
 * to the SceneAdSlot kept from load. load only stores the slot and asks UnityAds to load. show
 * opens the placement with its own listener. A failed load hands the slot to the next link, or
 * resets it when no link follows, and onComplete lets subclasses act on how a show ended.
 */
package dalnerex.ad.bean.interstitial;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import ad.pangle.AdBanner;
import ad.pangle.SceneAdSlot;
import dalnerex.ads.AdFormat;
import dalnerex.base.app.BaseApplication;

/** Wraps a Unity Ads placement as a full-screen link in an AdBanner chain. */
public class UnityInterstitialAd extends AdBanner {
    public final String adId;
    /**
     * Set by load and read by show and by subclasses in onComplete; it is null until the first
     * load.
     */
    protected SceneAdSlot slot;

    public UnityInterstitialAd(String adId) {
        this.adId = adId;
    }

    @Override
    public String getUnitId() {
        return adId;
    }

    @Override
    public String getNetwork() {
        return "unity";
    }

    @Override
    public void load(SceneAdSlot slot) {
        state = 6601;
        this.slot = slot;
        UnityAds.load(adId, new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String placementId) {
                slot.bindActiveAd(UnityInterstitialAd.this);
                slot.onAdLoaded(AdFormat.UNITY);
            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                slot.onAdError(AdFormat.UNITY, error.ordinal());
                if (hasNext()) {
                    next.load(slot);
                } else {
                    slot.resetAll();
                }
            }
        });
    }

    @Override
    public void show() {
        // Without an earlier load there is no slot to report to, so show does nothing.
        if (slot == null) return;
        UnityAds.show(BaseApplication.Companion.getInstance().getAppOpenManager().getCurrentActivity(), adId, new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowStart(String placementId) {
                slot.startShow(AdFormat.UNITY);
            }

            @Override
            public void onUnityAdsShowClick(String placementId) {
                slot.onAdClicked(AdFormat.UNITY);
            }

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                // Runs before onAdClosed, so a reward that a subclass grants here reaches the slot
                // before the close.
                onComplete(state);
                slot.onAdClosed(AdFormat.UNITY);
            }
        });
    }

    /** How the shown ad ended, before the scene hears it closed. */
    protected void onComplete(UnityAds.UnityAdsShowCompletionState state) {
    }
}
