package com.facebook.ads;

/** Stand-in for the Audience Network SDK's NativeAdListener, which no registry here serves. */
public interface NativeAdListener extends AdListener {
}
