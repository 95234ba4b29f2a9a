package com.bumptech.glide.load.engine;

/** Stand-in for Glide's Engine (see Glide): the type alone. */
public class Engine {
}
