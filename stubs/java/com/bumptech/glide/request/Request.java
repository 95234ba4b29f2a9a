package com.bumptech.glide.request;

/** Stand-in for Glide's Request (see Glide): a load that can begin and pause. */
public interface Request {
    /**
     * Glide's Request also has clear, isComplete and isCleared.
     */
    void begin();

    void pause();

    boolean isRunning();
}
