package com.mopub.common;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the MoPub SDK's ad delivery: ads load in-process and answer on the main thread after a
 * short post; an empty ad unit id gets no fill. The SDK itself is served, but its ads come over the
 * network, which this host lacks, and its listeners declare methods that the app's MoPub ads don't
 * implement.
 */
public final class StandInDelivery {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StandInDelivery() {
    }

    public static void post(Runnable work) {
        MAIN.post(work);
    }

    public static boolean fills(String adUnitId) {
        return adUnitId != null && !adUnitId.isEmpty();
    }
}
