/*
 * Keeps one int key in a static field that each setKey call overwrites.
 */
package ad.pangle;

/** Holds the key the app sets for its string cipher. */
public final class StringCipher {
    private static int key;

    private StringCipher() {
    }

    public static void setKey(int newKey) {
        key = newKey;
    }
}
