/*
 * Tests the ad frequency strategies under Robolectric with one place, id 1, that holds a single
 * GameAd. It covers the 24-hour show window and its stored counters, and the network, lock-screen
 * and place checks that set scene strategies apart from function ones. It also covers the factory
 * that hands each scene its cached strategy.
 */
package ad.pangle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.content.Context;
import android.net.ConnectivityManager;

import com.Amoled;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AdFrequencyStrategyTest {
    /**
     * DAY is 86,400,000 ms, so a begin time DAY + 1 ms in the past puts the window just out of
     * date.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;
    private Amoled app;
    private final AdSlotImpl place = new AdSlotImpl(1);

    @Before
    public void setUp() {
        app = (Amoled) RuntimeEnvironment.getApplication();
        place.setAds(Collections.singletonList(new GameAd("g")));
    }

    /** The app's config task, on a background thread, has handed its config over: none of it runs on in the next test. */
    @After
    public void configHandedOver() {
        AdSceneTest.await(() -> app.getAdModule().isInitFinished());
    }

    /** Shows are counted in a rolling 24-hour window; past it, a show or a check starts a new window. */
    @Test
    public void windowAndCounters() {
        SceneAdStrategy strategy = new SceneAdStrategy(app, "p");
        assertTrue(strategy.shouldShow(place));
        strategy.onAdShown();
        strategy.onAdShown();
        assertEquals(2, strategy.getShowCount());

        strategy.setBeginTime(System.currentTimeMillis() - DAY - 1);
        strategy.onAdShown();
        // The stale window is reset and this show is its first, so the count goes from 2 to 1.
        assertEquals(1, strategy.getShowCount());

        strategy.setBeginTime(System.currentTimeMillis() - DAY - 1);
        strategy.setRequestCount(4);
        assertTrue(strategy.shouldShow(place));
        // Here the check itself starts the new window, clearing the show count and the stored
        // request count of 4.
        assertEquals(0, strategy.getShowCount());
        // The default 9 would come back if nothing were stored, so 0 shows the reset was written
        // to ConfigStore.
        assertEquals(0, (int) ConfigStore.INSTANCE.get("p_request_count", 9));
        // Strategies of one place id share the counts.
        new SceneAdStrategy(app, "p").onAdShown();
        assertEquals(1, strategy.getShowCount());
    }

    /** Scene ads need the network and an unlocked screen, function scenes neither; no place, no ad or disabled: never. */
    @Test
    public void networkScreenAndPlaceChecks() {
        SceneAdStrategy scene = new SceneAdStrategy(app, "s");
        FunctionAdStrategy function = new FunctionAdStrategy(app, "f");
        KeyguardManager keyguard = (KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE);
        shadowOf(keyguard).setKeyguardLocked(true);
        assertFalse(scene.shouldShow(place));
        assertTrue(function.shouldShow(place));
        shadowOf(keyguard).setKeyguardLocked(false);
        assertTrue(scene.shouldShow(place));

        assertFalse(scene.shouldShow(new AdSlotImpl(-1)));
        // Place 2 has no ads, so even a function scene declines it.
        assertFalse(function.shouldShow(new AdSlotImpl(2)));

        // A null active network makes the device look offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(scene.shouldShow(place));
        assertTrue(function.shouldShow(place));
        function.disable();
        assertFalse(function.shouldShow(place));
    }

    /** The factory keeps one strategy per scene: function scenes get the function strategy, others the default one. */
    @Test
    public void factoryGivesEachSceneItsStrategy() {
        // Clearing the cache makes the factory build fresh strategies for this test.
        AdStrategyFactory.cache = null;
        AdFrequencyStrategy splash = AdStrategyFactory.getStrategy(AdScene.SPLASH);
        assertTrue(splash instanceof SceneAdStrategy);
        assertSame(splash, AdStrategyFactory.getStrategy(AdScene.SPLASH));
        AdFrequencyStrategy guide = AdStrategyFactory.getStrategy(AdScene.FUNCTION_GUIDE);
        assertTrue(guide instanceof FunctionAdStrategy);
        // The FUNCTION_GUIDE scene gives the place id function_guide.
        assertEquals("function_guide", guide.placeId);
        assertTrue(AdStrategyFactory.getOrCreate(DefaultAdStrategy.class, "other") instanceof DefaultAdStrategy);
    }
}
