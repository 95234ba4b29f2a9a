package com.bumptech.glide.load.engine.bitmap_recycle;

/** Stand-in for Glide's ArrayPool (see Glide): the type alone. */
public interface ArrayPool {
}
