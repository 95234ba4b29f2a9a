package com.mopub.mobileads;

import com.mopub.common.MoPubReward;
import com.mopub.common.StandInDelivery;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the MoPub SDK's MoPubRewardedAds (see StandInDelivery): one listener hears every ad
 * unit; showing a loaded unit starts it, completes it with its reward and closes it on the next turn
 * of the main loop.
 */
public final class MoPubRewardedAds {
    private static final Set<String> LOADED = new HashSet<>();
    private static MoPubRewardedAdListener listener;

    private MoPubRewardedAds() {
    }

    public static void setRewardedAdListener(MoPubRewardedAdListener rewardedAdListener) {
        listener = rewardedAdListener;
    }

    public static void loadRewardedAd(String adUnitId) {
        StandInDelivery.post(() -> {
            if (listener == null) return;
            if (StandInDelivery.fills(adUnitId)) {
                LOADED.add(adUnitId);
                listener.onRewardedAdLoadSuccess(adUnitId);
            } else {
                listener.onRewardedAdLoadFailure(adUnitId, MoPubErrorCode.NO_FILL);
            }
        });
    }

    public static void showRewardedAd(String adUnitId) {
        // An unloaded unit or a missing listener returns silently here, where the SDK reports a
        // show error to its listener.
        if (listener == null || !LOADED.remove(adUnitId)) return;
        MoPubRewardedAdListener shown = listener;
        shown.onRewardedAdStarted(adUnitId);
        shown.onRewardedAdCompleted(Collections.singleton(adUnitId), new MoPubReward());
        StandInDelivery.post(() -> shown.onRewardedAdClosed(adUnitId));
    }
}
