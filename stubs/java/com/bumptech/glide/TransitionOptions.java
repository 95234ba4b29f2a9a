package com.bumptech.glide;

/** Stand-in for Glide's TransitionOptions, which no registry here serves: the type alone. */
public abstract class TransitionOptions<CHILD extends TransitionOptions<CHILD, TranscodeType>, TranscodeType> {
}
