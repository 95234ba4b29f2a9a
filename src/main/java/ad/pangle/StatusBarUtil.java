/*
 * Sets the colour, an ARGB int, on the activity's own window, so it applies to that activity only.
 */
package ad.pangle;

import android.app.Activity;

/** Colours the status bar. */
public final class StatusBarUtil {
    private StatusBarUtil() {
    }

    public static void setColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }
}
