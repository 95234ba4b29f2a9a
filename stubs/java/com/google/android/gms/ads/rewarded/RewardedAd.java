package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.StandInDelivery;

/** Stand-in for the AdMob SDK's RewardedAd (see StandInDelivery). */
public class RewardedAd {
    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
        StandInDelivery.load(adUnitId, loadCallback, new RewardedAd());
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        // The reward is an empty RewardItem, without the amount and type the SDK's reward carries,
        // and it is granted on every show, with no watching required.
        StandInDelivery.show(activity, callback, () -> listener.onUserEarnedReward(new RewardItem() {
        }));
    }
}
