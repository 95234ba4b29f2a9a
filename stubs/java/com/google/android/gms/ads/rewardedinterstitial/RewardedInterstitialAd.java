package com.google.android.gms.ads.rewardedinterstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.StandInDelivery;
import com.google.android.gms.ads.rewarded.RewardItem;

/** Stand-in for the AdMob SDK's RewardedInterstitialAd (see StandInDelivery). */
public class RewardedInterstitialAd {
    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request, RewardedInterstitialAdLoadCallback loadCallback) {
        StandInDelivery.load(adUnitId, loadCallback, new RewardedInterstitialAd());
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        // As with RewardedAd, the reward is an empty RewardItem granted on every show.
        StandInDelivery.show(activity, callback, () -> listener.onUserEarnedReward(new RewardItem() {
        }));
    }
}
