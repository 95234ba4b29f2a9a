package com.bumptech.glide;

/** Stand-in for Glide's Registry, which no registry here serves: the type alone. */
public class Registry {
}
