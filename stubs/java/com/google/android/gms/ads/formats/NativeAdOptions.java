package com.google.android.gms.ads.formats;

/** Stand-in for the AdMob SDK's NativeAdOptions: the default options. */
public class NativeAdOptions {
    public static class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
