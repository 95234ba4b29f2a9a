package com.bumptech.glide;

/** Stand-in for Glide's TransitionOptions (see Glide): the type alone. */
public abstract class TransitionOptions<CHILD extends TransitionOptions<CHILD, TranscodeType>, TranscodeType> {
}
