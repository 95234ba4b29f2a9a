package com.bumptech.glide.request;

/** Stand-in for Glide's RequestListener, which no registry here serves: the type alone. */
public interface RequestListener<R> {
}
