/*
 * Loads one Audience Network interstitial for a scene slot and shows it on request. The listener
 * set in load reports load, click, display and dismissal to the slot. A failed load reports its
 * error code and hands the slot to the next link, or resets the slot when there is none. show does
 * nothing until load has created the ad, and destroy releases it and sets state to -1.
 */
package ad.pangle;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import dalnerex.ads.AdFormat;
import dalnerex.base.app.BaseApplication;

/** Wraps an Audience Network interstitial as one link in an AdBanner chain. */
public class FacebookInterstitialAd extends AdBanner {
    public final String adId;
    private InterstitialAd interstitialAd;

    public FacebookInterstitialAd(String adId) {
        this.adId = adId;
    }

    @Override
    public String getUnitId() {
        return adId;
    }

    @Override
    public String getNetwork() {
        return "fb";
    }

    @Override
    public void load(SceneAdSlot slot) {
        state = 6601;
        // Every load replaces the field with a new ad object, created with
        // BaseApplication.instance as its context rather than an activity.
        InterstitialAd ad = new InterstitialAd(BaseApplication.instance, adId);
        interstitialAd = ad;
        ad.loadAd(ad.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                slot.onAdError(AdFormat.FACEBOOK, error.getErrorCode());
                if (hasNext()) {
                    next.load(slot);
                } else {
                    slot.resetAll();
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                slot.bindActiveAd(FacebookInterstitialAd.this);
                slot.onAdLoaded(AdFormat.FACEBOOK);
            }

            @Override
            public void onAdClicked(Ad ad) {
                slot.onAdClicked(AdFormat.FACEBOOK);
            }

            // No impression is reported here; the display callback below starts the show instead.
            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                slot.startShow(AdFormat.FACEBOOK);
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                slot.onAdClosed(AdFormat.FACEBOOK);
            }
        }).build());
    }

    @Override
    public void show() {
        // Only a missing ad object is skipped, so the SDK's show is called even while the load is
        // still running.
        if (interstitialAd != null) interstitialAd.show();
    }

    @Override
    public void destroy() {
        if (interstitialAd != null) interstitialAd.destroy();
        interstitialAd = null;
        state = -1;
    }
}
