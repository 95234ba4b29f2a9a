package com.mopub.nativeads;

/** Stand-in for the MoPub SDK's BaseNativeAd: the network's ad behind a NativeAd. */
public abstract class BaseNativeAd {
}
