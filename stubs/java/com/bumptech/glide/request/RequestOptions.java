package com.bumptech.glide.request;

/** Stand-in for Glide's RequestOptions (see Glide): options that can be locked. */
public class RequestOptions {
    private boolean isLocked;

    public RequestOptions lock() {
        isLocked = true;
        return this;
    }

    public final boolean isLocked() {
        return isLocked;
    }
}
