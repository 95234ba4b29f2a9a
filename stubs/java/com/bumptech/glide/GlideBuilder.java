package com.bumptech.glide;

/** Stand-in for Glide's GlideBuilder (see Glide): the type alone. */
public final class GlideBuilder {
}
