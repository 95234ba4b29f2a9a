/*
 * Loads and shows an AdMob interstitial for a SceneAdSlot, acting as one link in a chain of
 * AdBanner loaders. load sends the request. On success the ad is stored, given a full-screen
 * callback and bound to the slot before the slot hears that it has loaded. On failure the slot
 * hears the error and the next link is tried. show and getNetworkName work on the stored ad, which
 * destroy clears.
 */
package ad.pangle;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import dalnerex.ads.AdFormat;
import dalnerex.base.app.BaseApplication;

public class InterstitialAdWrapper extends AdBanner {
    public InterstitialAd interstitialAd;
    public final String adUnitId;

    public InterstitialAdWrapper(String adUnitId) {
        this.adUnitId = adUnitId;
        this.interstitialAd = null;
    }

    @Override
    public void destroy() {
        this.interstitialAd = null;
        // State -1 marks this wrapper as destroyed. A later show returns at once, because the ad
        // is now null.
        this.state = -1;
    }

    @Override
    public String getUnitId() {
        return adUnitId;
    }



    @Override
    public void load(SceneAdSlot adSlot) {
            this.state = 6601;
            AdRequest.Builder builder = new AdRequest.Builder();
             // The application instance is used as the context, so the request does not need an
             // open activity.
             InterstitialAd.load(BaseApplication.Companion.getInstance(), this.adUnitId, builder.build(), new InterstitialAdLoadCallback() {
                 @Override
                 public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                     super.onAdLoaded(interstitialAd);
                     InterstitialAdWrapper.this.interstitialAd = interstitialAd;
                     // The callback is attached right after the ad is stored, because
                     // setFullScreenCallback reads interstitialAd and would fail while it is null.
                     InterstitialAdWrapper.this.setFullScreenCallback(adSlot);
                     adSlot.bindActiveAd(InterstitialAdWrapper.this);
                     // onAdLoaded is reported only once the ad has arrived, not when the request is
                     // sent.
                     adSlot.onAdLoaded(AdFormat.AM_INTERSTITIAL);
                 }

                 @Override
                 public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                     super.onAdFailedToLoad(loadAdError);
                     adSlot.onAdError(AdFormat.AM_INTERSTITIAL, loadAdError.getCode());
                     // On failure the same slot is passed down the chain. If there is no next
                     // link, the slot is reset instead.
                     if (InterstitialAdWrapper.this.hasNext()){
                         InterstitialAdWrapper.this.next.load(adSlot);
                     } else {
                         adSlot.resetAll();
                     }
                 }
             });
    }

    @Override
    public void show() {
         // Does nothing until a load has succeeded, and again after destroy().
         if (this.interstitialAd == null) {
             return;
         }
        // The ad is shown on whichever activity the app open manager currently tracks.
        interstitialAd.show(BaseApplication.Companion.getInstance().getAppOpenManager().getCurrentActivity());
    }

    public String getNetworkName() {
        // Returns "error" when no ad is loaded. Otherwise it returns the mediation adapter class
        // name from the response info.
        if (interstitialAd == null) return "error";
        return interstitialAd.getResponseInfo().getMediationAdapterClassName();
    }

    public final void setFullScreenCallback(SceneAdSlot adSlot) {
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Only dismissal and the showed event are forwarded to the slot. The other two
                // callbacks leave it untouched.
                adSlot.onAdClosed(AdFormat.AM_INTERSTITIAL);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // startShow fires when the full-screen content actually appears, not when show()
                // is called.
                adSlot.startShow(AdFormat.AM_INTERSTITIAL);
            }
        });    }

    @Override
    public String getNetwork() {
        return "am";
    }
}
