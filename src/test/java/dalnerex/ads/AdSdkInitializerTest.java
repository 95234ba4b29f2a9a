/*
 * Drives the app's startup under Robolectric with a SplashActivity created before the ad module
 * has finished initializing. The test waits until the splash has started TermsActivity and
 * recorded one shown ad. It then checks the module's place lookup for a configured scene and for a
 * scene with no place. The strategy cache is cleared first so that nothing cached by earlier tests
 * is used. Both EventBus subscribers are unregistered at the end so that they receive nothing in
 * later tests.
 */
package dalnerex.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.Amoled;
import com.SplashActivity;
import com.TermsActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ad.pangle.AdScene;
import ad.pangle.AdSceneTest;
import ad.pangle.AdStrategyFactory;
import ad.pangle.ConfigStore;

@RunWith(RobolectricTestRunner.class)
public class AdSdkInitializerTest {
    /**
     * Amoled registers the module and hands it the loaded config (no cloud address: the bundled
     * one); the splash, up before that, loads its ad on the module's msg_ad_sdk_init_finish, shows
     * it and goes on to the terms of a first start.
     */
    @Test
    public void amoledStartsTheModuleAndTheSplashWaitsForIt() {
        AdStrategyFactory.cache = null;
        Amoled app = (Amoled) RuntimeEnvironment.getApplication();
        AdSdkInitializer module = app.getAdModule();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).create();
        // Checked right after create and before the splash resumes, so the splash really does
        // start out waiting on the module.
        assertFalse(module.isInitFinished());
        splash.start().postCreate(null).resume().visible();

        // The config arrives from another thread, so the test polls for the started activity
        // instead of idling the main looper once.
        AdSceneTest.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(TermsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
        // The show count is stored separately from starting the next screen, so it is awaited on
        // its own.
        AdSceneTest.await(() -> (int) ConfigStore.INSTANCE.get("splash_show_count", 0) == 1);

        assertTrue(module.findUnionPlace(AdScene.MAIN_BANNER_ONLINE.getId()).canShow());
        // A scene the config has no place for gets the empty place, so it never loads.
        assertEquals(-1, module.findUnionPlace(AdScene.FUNCTION_WAIT_NETWORK_STEADY.getId()).getPlaceId());
        // With place id -1, a request for that scene is refused.
        assertFalse(AdScene.FUNCTION_WAIT_NETWORK_STEADY.request(false));
        EventBus.getDefault().unregister(splash.get());
        EventBus.getDefault().unregister(app);
    }
}
