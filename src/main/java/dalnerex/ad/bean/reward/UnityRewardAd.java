/*
 * Reuses the Unity interstitial's load and show and adds only the reward. onComplete grants it
 * through slot.destroyAd, and only when the show ends COMPLETED.
 */
package dalnerex.ad.bean.reward;

import com.unity3d.ads.UnityAds;

import dalnerex.ad.bean.interstitial.UnityInterstitialAd;

/** Wraps a Unity Ads rewarded placement: a video watched to its end gives the reward to the scene. */
public class UnityRewardAd extends UnityInterstitialAd {
    public UnityRewardAd(String adId) {
        super(adId);
    }

    @Override
    protected void onComplete(UnityAds.UnityAdsShowCompletionState state) {
        if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) slot.destroyAd();
    }
}
