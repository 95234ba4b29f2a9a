package com.google.android.gms.ads.rewarded;

/** Stand-in for the AdMob SDK's RewardItem: the reward a user earned. */
public interface RewardItem {
}
