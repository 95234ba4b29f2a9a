package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for the Pangle SDK's TTFullScreenVideoAd, which no registry here serves: shows, then closes on the next turn of the main loop. */
public class TTFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener listener;

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        if (activity == null || listener == null) return;
        listener.onAdShow();
        // No video plays; the SDK closes only when the user dismisses its player.
        new Handler(Looper.getMainLooper()).post(listener::onAdClose);
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();
    }
}
