/*
 * Loads one MoPub interstitial per load call and reports its life to the SceneAdSlot it was loaded
 * for: loaded, failed, shown and dismissed. A failed load passes the same slot on to the next link
 * in the chain, or resets the slot when this link is the last one. show and destroy act on the
 * interstitial made by the latest load.
 */
package dalnerex.ad.bean.interstitial;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

import ad.pangle.AdBanner;
import ad.pangle.SceneAdSlot;
import dalnerex.ads.AdFormat;
import dalnerex.base.app.BaseApplication;

/** Wraps a MoPub interstitial, loaded for the activity in front, as one link in an AdBanner chain. */
public class MopubInterstitialAd extends AdBanner {
    public final String adId;
    private MoPubInterstitial interstitial;

    public MopubInterstitialAd(String adId) {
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

    @Override
    public void load(SceneAdSlot slot) {
        // state keeps this value from load until destroy sets it to -1.
        state = 6601;
        // The interstitial is tied to the activity that AppOpenManager reports in front at load
        // time.
        interstitial = new MoPubInterstitial(BaseApplication.Companion.getInstance().getAppOpenManager().getCurrentActivity(), adId);
        // The listener is set before load() is called, so no callback of this load can be missed.
        interstitial.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
            @Override
            public void onInterstitialLoaded(MoPubInterstitial ad) {
                slot.bindActiveAd(MopubInterstitialAd.this);
                slot.onAdLoaded(AdFormat.MOPUB);
            }

            @Override
            public void onInterstitialFailed(MoPubInterstitial ad, MoPubErrorCode errorCode) {
                slot.onAdError(AdFormat.MOPUB, errorCode.ordinal());
                // The slot hears of this link's error first, even when the next link then loads.
                if (hasNext()) {
                    next.load(slot);
                } else {
                    slot.resetAll();
                }
            }

            @Override
            public void onInterstitialShown(MoPubInterstitial ad) {
                slot.startShow(AdFormat.MOPUB);
            }

            @Override
            public void onInterstitialDismissed(MoPubInterstitial ad) {
                slot.onAdClosed(AdFormat.MOPUB);
            }
        });
        interstitial.load();
    }

    @Override
    public void show() {
        if (interstitial != null) interstitial.show();
    }

    @Override
    public void destroy() {
        if (interstitial != null) interstitial.destroy();
        // Cleared so that show does nothing until the next load builds a new interstitial.
        interstitial = null;
        state = -1;
    }
}
