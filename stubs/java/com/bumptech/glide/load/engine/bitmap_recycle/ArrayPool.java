package com.bumptech.glide.load.engine.bitmap_recycle;

/** Stand-in for Glide's ArrayPool, which no registry here serves: the type alone. */
public interface ArrayPool {
}
