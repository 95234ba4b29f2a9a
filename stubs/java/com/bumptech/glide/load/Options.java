package com.bumptech.glide.load;

/** Stand-in for Glide's load Options (see Glide): the type alone. */
public final class Options {
}
