/*
 * Converts between byte arrays and strings using UTF-8 in both directions. Each method throws if
 * its argument is null, through Kotlin's parameter check.
 */
package ad.pangle;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class StringCodecKt {
    public static final String toUtf8String(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "$this$toUtf8String");
        // Malformed byte sequences become replacement characters instead of causing an error.
        return new String(bytes, Charsets.UTF_8);
    }

    public static final byte[] toUtf8Bytes(String string) {
        Intrinsics.checkNotNullParameter(string, "$this$asUtf8ToByteArray");
        byte[] bytes = string.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        return bytes;
    }
}
