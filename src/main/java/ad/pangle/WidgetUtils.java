/*
 * Builds short-duration Android toasts from a context and text; the returned Toast appears only
 * after the caller calls show().
 */
package ad.pangle;

import android.content.Context;
import android.widget.Toast;

/** Small UI helpers. */
public final class WidgetUtils {
    private WidgetUtils() {
    }

    public static Toast makeToastText(Context context, String text) {
        return Toast.makeText(context, text, Toast.LENGTH_SHORT);
    }
}
