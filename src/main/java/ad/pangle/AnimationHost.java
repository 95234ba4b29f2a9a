/*
 * Only a nested callback type is declared here; BaseAnimator holds one as its listener.
 */
package ad.pangle;

import androidx.annotation.NonNull;

/**
 * What page-indicator animations report to.
 */
public interface AnimationHost {
    /** Receives both colours of a colour animation at each step. */
    interface ColorListener {
        void onColorChanged(@NonNull ColorState state);
    }
}
