/*
 * Has only NETWORK_NO_FILL of the MoPub SDK's many error codes.
 */
package com.mopub.nativeads;

/** Stand-in for the MoPub SDK's NativeErrorCode. */
public enum NativeErrorCode {
    NETWORK_NO_FILL
}
