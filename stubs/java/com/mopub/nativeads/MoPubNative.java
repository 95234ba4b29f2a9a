package com.mopub.nativeads;

import android.content.Context;

import com.mopub.common.StandInDelivery;

/** Stand-in for the MoPub SDK's MoPubNative: requests one native ad (see StandInDelivery). */
public class MoPubNative {
    private final String adUnitId;
    private final MoPubNativeNetworkListener listener;

    public MoPubNative(Context context, String adUnitId, MoPubNativeNetworkListener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    /**
     * No ad renderer need be registered before the request, unlike the SDK, which requires one.
     */
    public void makeRequest() {
        StandInDelivery.post(() -> {
            if (StandInDelivery.fills(adUnitId)) {
                listener.onNativeLoad(new NativeAd());
            } else {
                listener.onNativeFail(NativeErrorCode.NETWORK_NO_FILL);
            }
        });
    }

    public interface MoPubNativeNetworkListener {
        void onNativeLoad(NativeAd nativeAd);

        void onNativeFail(NativeErrorCode errorCode);
    }
}
