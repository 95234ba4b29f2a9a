package com.bumptech.glide.request.target;

import android.view.View;

/** Stand-in for Glide's ViewTarget (see Glide): the view a load goes into. */
public class ViewTarget<T extends View, Z> {
    protected final T view;

    /**
     * Glide's ViewTarget is abstract.
     */
    public ViewTarget(T view) {
        this.view = view;
    }

    public T getView() {
        return view;
    }
}
