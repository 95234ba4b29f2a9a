package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

/** Stand-in for the AdMob SDK's OnUserEarnedRewardListener, which no registry here serves. */
public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem reward);
}
