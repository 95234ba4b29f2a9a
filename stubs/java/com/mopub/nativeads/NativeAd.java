/*
 * Routes clicks and window attachment of a prepared view to the listener as clicks and
 * impressions.
 */
package com.mopub.nativeads;

import android.view.View;

/**
 * Stand-in for the MoPub SDK's NativeAd: once prepared on a view, clicks on it are reported, and the
 * impression when it is attached to a window.
 */
public class NativeAd {
    private final BaseNativeAd baseNativeAd = new StaticNativeAd();
    private MoPubNativeEventListener listener;

    public BaseNativeAd getBaseNativeAd() {
        return baseNativeAd;
    }

    public void setMoPubNativeEventListener(MoPubNativeEventListener listener) {
        this.listener = listener;
    }

    public void prepare(View view) {
        view.setOnClickListener(v -> {
            if (listener != null) listener.onClick(v);
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Fires on every attach to a window, with no check that the view is visible,
                // unlike MoPub.
                if (listener != null) listener.onImpression(v);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void destroy() {
        listener = null;
    }

    public interface MoPubNativeEventListener {
        void onImpression(View view);

        void onClick(View view);
    }
}
