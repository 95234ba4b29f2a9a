package com.bytedance.sdk.openadsdk;

/** Stand-in for the Pangle SDK's entry point TTAdSdk, which no registry here serves. */
public final class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
