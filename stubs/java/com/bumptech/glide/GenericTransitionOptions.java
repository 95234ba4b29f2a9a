package com.bumptech.glide;

/** Stand-in for Glide's GenericTransitionOptions (see Glide): the default, no transition. */
public final class GenericTransitionOptions<TranscodeType>
        extends TransitionOptions<GenericTransitionOptions<TranscodeType>, TranscodeType> {
}
