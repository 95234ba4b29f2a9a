/*
 * Reads the context's current display metrics on each call; density is the dp-to-pixel factor, so
 * at 2.0 a 100 dp view spans 200 pixels.
 */
package ad.pangle;

import android.content.Context;

/** The display's width in pixels and its density. */
public final class ScreenMetrics {
    private ScreenMetrics() {
    }

    public static int width(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static float density(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
