package com.google.android.gms.ads;

/** Stand-in for the AdMob SDK's AdRequest: a request with no targeting. */
public class AdRequest {
    /** The code a load fails with when its ad unit id is unusable. */
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
