package com.mopub.mobileads;

import android.app.Activity;

import com.mopub.common.StandInDelivery;

/**
 * Stand-in for the MoPub SDK's MoPubInterstitial (see StandInDelivery); it needs an activity to load
 * for. show displays it and it is dismissed on the next turn of the main loop.
 */
public class MoPubInterstitial {
    private final Activity activity;
    private final String adUnitId;
    private InterstitialAdListener listener;
    private boolean ready;

    public MoPubInterstitial(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        StandInDelivery.post(() -> {
            if (listener == null) return;
            ready = activity != null && StandInDelivery.fills(adUnitId);
            if (ready) {
                listener.onInterstitialLoaded(this);
            } else {
                listener.onInterstitialFailed(this, MoPubErrorCode.NO_FILL);
            }
        });
    }

    /**
     * There is no isReady here, unlike the SDK; show itself returns false until a load has
     * succeeded.
     */
    public boolean show() {
        if (!ready || listener == null) return false;
        ready = false;
        InterstitialAdListener shown = listener;
        shown.onInterstitialShown(this);
        StandInDelivery.post(() -> shown.onInterstitialDismissed(this));
        return true;
    }

    public void destroy() {
        listener = null;
        ready = false;
    }

    public interface InterstitialAdListener {
        void onInterstitialLoaded(MoPubInterstitial interstitial);

        void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);

        void onInterstitialShown(MoPubInterstitial interstitial);

        void onInterstitialDismissed(MoPubInterstitial interstitial);
    }
}
