package com.mopub.nativeads;

/** Stand-in for the MoPub SDK's NativeErrorCode, which no registry here serves. */
public enum NativeErrorCode {
    NETWORK_NO_FILL
}
