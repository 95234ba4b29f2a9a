/*
 * Wraps Settings.canDrawOverlays, which exists from API 23, in a static helper whose private
 * constructor blocks instances.
 */
package ad.pangle;

import android.content.Context;
import android.provider.Settings;

/** Whether the app may draw over other apps (needed by the float window). */
public final class OverlayUtils {
    private OverlayUtils() {
    }

    public static boolean canDrawOverlays(Context context) {
        return Settings.canDrawOverlays(context);
    }
}
