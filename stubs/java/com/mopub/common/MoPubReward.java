package com.mopub.common;

/** Stand-in for the MoPub SDK's MoPubReward: the reward a user earned. */
public class MoPubReward {
}
