/*
 * Checks small helpers on their own under Robolectric with a plain Application, so the app's own
 * start-up doesn't run. ColorAnimator must report nothing until both colours are set, then report
 * a start and end pair that cross as it seeks from 0 to 1. AdBannerSize equality and hash use the
 * dimensions only. The UTF-8 functions must round-trip text and reject null. The VPN intent
 * actions are read after Core has been given the application.
 */
package ad.pangle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.graphics.Color;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmallPiecesTest {
    @Test
    public void colorsRunInOppositeDirectionsAndSeekOnlyOnceSet() {
        List<int[]> steps = new ArrayList<>();
        // Each report stores the state's start and end colour; nothing is reported while seek runs
        // before setColors, or after setColors(0, 0), so steps stays empty.
        ColorAnimator animator = new ColorAnimator(state -> steps.add(new int[] {state.getStart(), state.getEnd()}));
        animator.seek(0.5f).setColors(0, 0).seek(0.5f);
        assertEquals(0, steps.size());

        // At 0 the pair is (RED, BLUE) and at 1 it is (BLUE, RED), so the two ends move in
        // opposite directions and at 0.5 both hold the same blend, which must differ from RED.
        animator.setColors(Color.RED, Color.BLUE).seek(0f);
        assertArrayEquals(new int[] {Color.RED, Color.BLUE}, steps.get(steps.size() - 1));
        animator.seek(1f);
        assertArrayEquals(new int[] {Color.BLUE, Color.RED}, steps.get(steps.size() - 1));
        animator.seek(0.5f);
        int[] middle = steps.get(steps.size() - 1);
        assertEquals(middle[0], middle[1]);
        assertNotEquals(Color.RED, middle[0]);
    }

    @Test
    public void bannerSizesCompareByDimensionsOnly() {
        // The third argument plays no part: (320, 50, "as") equals BANNER and hashes the same,
        // while FULL_BANNER has other dimensions.
        assertEquals(AdBannerSize.BANNER, new AdBannerSize(320, 50, "as"));
        assertEquals(AdBannerSize.BANNER.hashCode(), new AdBannerSize(320, 50, "as").hashCode());
        assertNotEquals(AdBannerSize.BANNER, AdBannerSize.FULL_BANNER);
        // toString gives width "x" height; the adaptive size keeps -1 as its width.
        assertEquals("300x250", AdBannerSize.MEDIUM_RECTANGLE.toString());
        assertEquals(-1, AdBannerSize.BANNER_ADAPTIVE.getWidth());
    }

    @Test
    public void utf8BothWaysAndNullRejected() {
        String text = "Grüße, 世界";
        byte[] bytes = StringCodecKt.toUtf8Bytes(text);
        // 15 bytes: "Grüße, " is 7 characters, with ü and ß taking two bytes each (9 bytes), and
        // each of the two CJK characters takes three (6 bytes).
        assertEquals(15, bytes.length);
        assertEquals(text, StringCodecKt.toUtf8String(bytes));
        assertThrows(NullPointerException.class, () -> StringCodecKt.toUtf8String(null));
    }

    @Test
    public void vpnActionsAreNamedAfterTheAppsPackage() {
        // The action names are read from Core's application, so it must be set first; each is that
        // application's package name followed by ".SERVICE" or ".ABORT".
        com.gulman.shadowsocks.Core.INSTANCE.setApp(org.robolectric.RuntimeEnvironment.getApplication());
        assertEquals("amoled.open.alpha.cloud.SERVICE", VpnIntentActions.INSTANCE.getServiceAction());
        assertEquals("amoled.open.alpha.cloud.ABORT", VpnIntentActions.INSTANCE.getAbortAction());
    }
}
