/*
 * Turns millisecond counts into text, clamping negatives to zero and truncating partial seconds or
 * minutes.
 */
package ad.pangle;

import java.util.Locale;

/** Formats millisecond durations for the screens. */
public final class TimeFormat {
    private TimeFormat() {
    }

    /** "HH:MM:SS", e.g. 3,723,000 ms gives "01:02:03"; a negative duration counts as zero. */
    public static String formatDuration(long millis) {
        long seconds = Math.max(0, millis) / 1000;
        // Hours are not capped: 360,000,000 ms gives "100:00:00". Locale.US keeps ASCII digits
        // under any device locale.
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /** Whole minutes, e.g. 150,000 ms gives "2"; a negative duration counts as zero. */
    public static String formatMinutes(long millis) {
        return String.valueOf(Math.max(0, millis) / 60000);
    }
}
