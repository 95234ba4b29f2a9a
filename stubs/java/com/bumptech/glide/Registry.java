package com.bumptech.glide;

/** Stand-in for Glide's Registry (see Glide): the type alone. */
public class Registry {
}
