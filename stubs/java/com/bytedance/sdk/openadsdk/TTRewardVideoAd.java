package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Pangle SDK's TTRewardVideoAd, which no registry here serves: shows, verifies
 * the reward (one of an unnamed reward), then closes on the next turn of the main loop.
 */
public class TTRewardVideoAd {
    private RewardAdInteractionListener listener;

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        if (activity == null || listener == null) return;
        listener.onAdShow();
        // The reward is verified without any playback; the SDK verifies it after the video.
        listener.onRewardVerify(true, 1, "", 0, "");
        new Handler(Looper.getMainLooper()).post(listener::onAdClose);
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onRewardVerify(boolean verified, int amount, String name, int errorCode, String errorMessage);
    }
}
