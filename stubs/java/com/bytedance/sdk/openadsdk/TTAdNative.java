package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Pangle SDK's TTAdNative, which no registry here serves: ads load in-process and
 * answer on the main thread after a short post. An empty code id fails; any other loads one ad
 * (an express banner of the accepted size, a full-screen or rewarded video, a feed ad).
 */
public class TTAdNative {
    /** Pangle's error code for a request without a usable code id. */
    public static final int ERROR_CODE_ID_INVALID = 40006;

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    private static void load(AdSlot slot, ErrorListener listener, Runnable loaded) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Only the code id can fail a load here; the SDK fetches its ads over the network.
            if (slot.getCodeId() == null || slot.getCodeId().isEmpty()) {
                listener.onError(ERROR_CODE_ID_INVALID, "code id is invalid");
            } else {
                loaded.run();
            }
        });
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        load(slot, listener, () -> listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(
                context, slot.getExpressViewAcceptedWidth(), slot.getExpressViewAcceptedHeight()))));
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        load(slot, listener, () -> listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd()));
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        load(slot, listener, () -> listener.onRewardVideoAdLoad(new TTRewardVideoAd()));
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        load(slot, listener, () -> listener.onFeedAdLoad(Collections.singletonList(new TTFeedAd())));
    }

    /** What every load listener has: the error a load ends with. */
    public interface ErrorListener {
        void onError(int code, String message);
    }

    public interface NativeExpressAdListener extends ErrorListener {
        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FullScreenVideoAdListener extends ErrorListener {
        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
    }

    public interface RewardVideoAdListener extends ErrorListener {
        void onRewardVideoAdLoad(TTRewardVideoAd ad);
    }

    public interface FeedAdListener extends ErrorListener {
        void onFeedAdLoad(List<TTFeedAd> ads);
    }
}
