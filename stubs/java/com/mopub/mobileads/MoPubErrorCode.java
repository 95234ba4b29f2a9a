package com.mopub.mobileads;

/** Stand-in for the MoPub SDK's MoPubErrorCode, which no registry here serves. */
public enum MoPubErrorCode {
    NO_FILL
}
