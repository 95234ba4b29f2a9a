package com.bumptech.glide.load;

/** Stand-in for Glide's load Options, which no registry here serves: the type alone. */
public final class Options {
}
