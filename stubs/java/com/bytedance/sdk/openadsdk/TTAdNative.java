package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Pangle SDK's TTAdNative, which no registry here serves: express banners load
 * in-process and answer on the main thread after a short post. An empty code id fails; any other
 * loads one ad of the accepted size.
 */
public class TTAdNative {
    /** Pangle's error code for a request without a usable code id. */
    public static final int ERROR_CODE_ID_INVALID = 40006;

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (slot.getCodeId() == null || slot.getCodeId().isEmpty()) {
                listener.onError(ERROR_CODE_ID_INVALID, "code id is invalid");
            } else {
                listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(
                        context, slot.getExpressViewAcceptedWidth(), slot.getExpressViewAcceptedHeight())));
            }
        });
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }
}
