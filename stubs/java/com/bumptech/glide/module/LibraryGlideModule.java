package com.bumptech.glide.module;

/** Stand-in for Glide's LibraryGlideModule, which no registry here serves: the type alone. */
public abstract class LibraryGlideModule {
}
