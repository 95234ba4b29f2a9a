package com.bumptech.glide.load.engine;

/** Stand-in for Glide's Resource (see Glide): holds a decoded value. */
public interface Resource<Z> {
    /**
     * Glide's Resource also declares getResourceClass, getSize and recycle.
     */
    Z get();
}
