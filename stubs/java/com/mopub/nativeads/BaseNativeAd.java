package com.mopub.nativeads;

/** Stand-in for the MoPub SDK's BaseNativeAd, which no registry here serves: the network's ad behind a NativeAd. */
public abstract class BaseNativeAd {
}
