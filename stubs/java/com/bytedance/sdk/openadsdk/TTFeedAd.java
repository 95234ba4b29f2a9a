package com.bytedance.sdk.openadsdk;

/** Stand-in for the Pangle SDK's TTFeedAd, which no registry here serves (see TTNativeAd). */
public class TTFeedAd extends TTNativeAd {
}
