/*
 * Subclasses choose the animator type, build it in createAnimator and map a seek onto it. seek
 * returns a BaseAnimator, so calls can be chained.
 */
package ad.pangle;

import android.animation.Animator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Base of a page-indicator animation: builds its animator once, tells its listener of each new
 * value and can be moved to any point of its run.
 */
public abstract class BaseAnimator<T extends Animator> {
    /** Length of a run in milliseconds. */
    public long duration = 350;
    @Nullable
    public AnimationHost.ColorListener listener;
    public T animator;

    public BaseAnimator(@Nullable AnimationHost.ColorListener listener) {
        this.listener = listener;
        // createAnimator runs inside the base constructor, before a subclass's own field
        // initialisers. It can use listener and duration, which are already set, but not subclass
        // fields that are set by initialisers.
        this.animator = createAnimator();
    }

    @NonNull
    public abstract T createAnimator();

    /** Moves the animation to the given fraction of its run. */
    public abstract BaseAnimator<T> seek(float deltaX);
}
