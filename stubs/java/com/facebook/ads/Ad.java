package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Audience Network SDK's Ad: ads load in-process and answer on the main thread after
 * a short post; an empty placement id gets no fill. The SDK itself is served, but its ads come over
 * the network, which this host lacks, and its NativeAdListener declares onMediaDownloaded, which the
 * app's native ad doesn't implement.
 */
public interface Ad {
    void destroy();

    /** What loadAd is given: the listener that hears the ad's events. */
    final class LoadAdConfig<L extends AdListener> {
        final L listener;

        LoadAdConfig(L listener) {
            this.listener = listener;
        }

        /** Answers the load of ad for placementId on the main thread. */
        void deliver(Ad ad, String placementId) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (placementId == null || placementId.isEmpty()) {
                    // The SDK's no-fill comes from its server; here only a null or empty placement
                    // id gets it.
                    listener.onError(ad, new AdError(AdError.NO_FILL_ERROR_CODE, "No fill"));
                } else {
                    listener.onAdLoaded(ad);
                }
            });
        }
    }

    final class LoadConfigBuilder<L extends AdListener> {
        private L listener;

        public LoadConfigBuilder<L> withAdListener(L listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig<L> build() {
            return new LoadAdConfig<>(listener);
        }
    }
}
