package com.bumptech.glide.load.engine;

/** Stand-in for Glide's Engine, which no registry here serves: the type alone. */
public class Engine {
}
