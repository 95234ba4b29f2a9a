package com.bumptech.glide.load.engine;

/** Stand-in for Glide's Resource, which no registry here serves: holds a decoded value. */
public interface Resource<Z> {
    Z get();
}
