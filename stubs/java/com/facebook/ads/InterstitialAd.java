package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for the Audience Network SDK's InterstitialAd: show displays, logs the impression and is dismissed on the next turn of the main loop. */
public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    /**
     * The context is ignored here, since nothing is loaded over the network.
     */
    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadConfigBuilder<InterstitialAdListener> buildLoadAdConfig() {
        return new LoadConfigBuilder<>();
    }

    public void loadAd(LoadAdConfig<InterstitialAdListener> config) {
        listener = config.listener;
        loaded = placementId != null && !placementId.isEmpty();
        config.deliver(this, placementId);
    }

    public boolean show() {
        if (!loaded || listener == null) return false;
        loaded = false;
        listener.onInterstitialDisplayed(this);
        listener.onLoggingImpression(this);
        InterstitialAdListener shown = listener;
        new Handler(Looper.getMainLooper()).post(() -> shown.onInterstitialDismissed(this));
        return true;
    }

    @Override
    public void destroy() {
        listener = null;
        loaded = false;
    }
}
