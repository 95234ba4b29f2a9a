package com.bumptech.glide;

/** Stand-in for Glide's GenericTransitionOptions, which no registry here serves: the default, no transition. */
public final class GenericTransitionOptions<TranscodeType>
        extends TransitionOptions<GenericTransitionOptions<TranscodeType>, TranscodeType> {
}
