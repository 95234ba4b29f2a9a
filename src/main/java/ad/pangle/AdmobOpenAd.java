/*
 * Loads an AdMob app-open ad for a scene slot and reports its load, show and dismiss to that slot
 * as AM_OPEN events. A successful load keeps the ad and hooks its full-screen callbacks before the
 * slot is told. A failed load reports the error code, then passes the same slot to the next link
 * in the chain, or resets the slot when this link is the last. show displays the held ad over the
 * activity that the app-open manager calls current, and destroy drops the ad.
 */
package ad.pangle;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import dalnerex.ads.AdFormat;
import dalnerex.base.app.BaseApplication;

/** Wraps an AdMob app-open ad as one link in an AdBanner chain. */
public class AdmobOpenAd extends AdBanner {
    public AppOpenAd appOpenAd;
    public final String adUnitId;

    public AdmobOpenAd(String adUnitId) {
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
        // The request uses the application instance as its context; an activity is only needed
        // when the ad is shown.
        AppOpenAd.load(BaseApplication.Companion.getInstance(), adUnitId, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        adSlot.onAdClosed(AdFormat.AM_OPEN);
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        adSlot.startShow(AdFormat.AM_OPEN);
                    }
                });
                // bindActiveAd runs before onAdLoaded, so the slot already holds this link when it
                // handles the loaded event.
                adSlot.bindActiveAd(AdmobOpenAd.this);
                adSlot.onAdLoaded(AdFormat.AM_OPEN);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                adSlot.onAdError(AdFormat.AM_OPEN, loadAdError.getCode());
                // The same slot is handed on, so the next link's callbacks report to the same
                // scene; resetAll runs only after every link in the chain has failed.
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
        show(BaseApplication.Companion.getInstance().getAppOpenManager().getCurrentActivity());
    }

    public void show(Activity activity) {
        // Does nothing when no ad has loaded yet or when destroy has already cleared it.
        if (appOpenAd != null) appOpenAd.show(activity);
    }

    @Override
    public void destroy() {
        appOpenAd = null;
        state = -1;
    }
}
