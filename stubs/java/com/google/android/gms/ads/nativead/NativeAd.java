package com.google.android.gms.ads.nativead;

import android.net.Uri;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.ResponseInfo;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the AdMob SDK's NativeAd: an ad with empty texts and no images (the stand-in has no
 * creative to serve). Its impression is counted once, when a NativeAdView showing it is attached to a
 * window.
 */
public class NativeAd {
    private AdListener listener;
    private boolean impressionRecorded;

    public NativeAd(AdListener listener) {
        this.listener = listener;
    }

    public String getHeadline() {
        return "";
    }

    public String getBody() {
        return "";
    }

    public String getCallToAction() {
        return "";
    }

    public Image getIcon() {
        return null;
    }

    public List<Image> getImages() {
        return Collections.emptyList();
    }

    public ResponseInfo getResponseInfo() {
        return ResponseInfo.ADMOB;
    }

    void recordImpression() {
        if (impressionRecorded || listener == null) return;
        impressionRecorded = true;
        listener.onAdImpression();
    }

    public void destroy() {
        listener = null;
    }

    public abstract static class Image {
        public abstract Uri getUri();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
