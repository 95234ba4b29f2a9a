package com.mopub.mobileads;

/** Stand-in for the MoPub SDK's MoPubErrorCode. */
public enum MoPubErrorCode {
    /**
     * Only NO_FILL, of the SDK's many codes.
     */
    NO_FILL
}
