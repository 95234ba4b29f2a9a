package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the AdMob SDK's ad delivery. The SDK's current release is served without its API part
 * (play-services-ads-api, which holds these classes), and the older one served whole predates the load
 * and full-screen callbacks that the app uses. Here ads load in-process and answer on the main thread
 * after a short post, as the SDK's callbacks do. A unit id that is empty fails as an invalid request;
 * any other loads. Showing opens, counts the impression, hands out a reward if there is one, and
 * closes on the next turn of the main loop.
 */
public final class StandInDelivery {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StandInDelivery() {
    }

    public static void post(Runnable work) {
        MAIN.post(work);
    }

    /** The error a load of unitId ends with, or null when it loads. */
    public static LoadAdError loadError(String unitId) {
        if (unitId == null || unitId.isEmpty()) {
            return new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "Invalid ad unit ID");
        }
        return null;
    }

    public static <T> void load(String unitId, AdLoadCallback<T> callback, T ad) {
        post(() -> {
            LoadAdError error = loadError(unitId);
            if (error != null) {
                callback.onAdFailedToLoad(error);
            } else {
                callback.onAdLoaded(ad);
            }
        });
    }

    /**
     * Nothing records that an ad was shown, so showing it twice repeats every callback, unlike the
     * SDK, which reports a second show as a failure to show.
     */
    public static void show(Activity activity, FullScreenContentCallback callback, Runnable reward) {
        if (activity == null) {
            if (callback != null) callback.onAdFailedToShowFullScreenContent(new AdError(0, "No activity to show on"));
            return;
        }
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        }
        if (reward != null) reward.run();
        post(() -> {
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
    }
}
