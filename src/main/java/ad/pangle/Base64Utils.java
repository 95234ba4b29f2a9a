/*
 * Decodes with Android's default Base64 flags; malformed input makes Base64.decode throw
 * IllegalArgumentException.
 */
package ad.pangle;

import android.util.Base64;

/** Base64 text to bytes. */
public final class Base64Utils {
    private Base64Utils() {
    }

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
