package com.bumptech.glide.module;

/** Stand-in for Glide's LibraryGlideModule (see Glide): the type alone. */
public abstract class LibraryGlideModule {
}
