/*
 * Texts are always empty here, unlike MoPub, which returns the ad's own texts.
 */
package com.mopub.nativeads;

/** Stand-in for the MoPub SDK's StaticNativeAd: empty texts (the stand-in has no creative to serve). */
public class StaticNativeAd extends BaseNativeAd {
    public String getTitle() {
        return "";
    }

    public String getText() {
        return "";
    }

    public String getCallToAction() {
        return "";
    }
}
