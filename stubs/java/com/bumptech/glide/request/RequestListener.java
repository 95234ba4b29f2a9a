package com.bumptech.glide.request;

/** Stand-in for Glide's RequestListener (see Glide): the type alone. */
public interface RequestListener<R> {
}
