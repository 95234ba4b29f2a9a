/*
 * Reads the whole bundled config file into memory as UTF-8 text. A missing or unreadable file
 * yields an empty string instead of an exception.
 */
package ad.pangle;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The config bundled with the app (assets/app_config.json), used when the cloud has none. The
 * config travels as plain JSON, so decode hands the text on as it is.
 */
public final class AssetConfigLoader {
    private AssetConfigLoader() {
    }

    public static String readFromAssets(Context context) {
        try (InputStream in = context.getAssets().open("app_config.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies in 4096-byte chunks until read returns -1 at the end of the stream;
            // try-with-resources closes the stream even when reading fails.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            return "";
        }
    }

    public static String decode(String body) {
        return body;
    }
}
