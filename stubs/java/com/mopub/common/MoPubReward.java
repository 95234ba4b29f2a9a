package com.mopub.common;

/** Stand-in for the MoPub SDK's MoPubReward, which no registry here serves: the reward a user earned. */
public class MoPubReward {
}
