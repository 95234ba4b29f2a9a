package dalnerex.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ad.pangle.AdScene;
import ad.pangle.TestApp;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class AdSdkInitializerTest {
    /** The app starts the module; with no cloud address the bundled config is loaded and announced. */
    @Test
    public void startsAndLoadsTheBundledConfig() {
        TestApp app = (TestApp) RuntimeEnvironment.getApplication();
        AdSdkInitializer module = app.adModule();
        TestApp.await(module::isInitFinished);

        assertTrue(app.results.contains("msg_ad_sdk_init_finish:"));
        assertEquals(AdScene.SPLASH.getId(), module.findUnionPlace(AdScene.SPLASH.getId()).getPlaceId());
        assertTrue(module.findUnionPlace(AdScene.MAIN_BANNER_ONLINE.getId()).canShow());
        // A scene the config has no place for gets the empty place, so it never loads.
        assertEquals(-1, module.findUnionPlace(AdScene.FUNCTION_WAIT_NETWORK_STEADY.getId()).getPlaceId());
        assertTrue(!AdScene.FUNCTION_WAIT_NETWORK_STEADY.request(false));
    }
}
