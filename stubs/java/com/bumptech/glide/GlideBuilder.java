package com.bumptech.glide;

/** Stand-in for Glide's GlideBuilder, which no registry here serves: the type alone. */
public final class GlideBuilder {
}
