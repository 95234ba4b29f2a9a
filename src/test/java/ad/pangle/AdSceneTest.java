package ad.pangle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

import dalnerex.ads.AdSdkInitializer;
import util.core.InterstitialUnit;
import util.core.RewardUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class AdSceneTest {
    private TestApp app;
    private Activity activity;

    @Before
    public void start() {
        AdStrategyFactory.cache = null;
        app = (TestApp) RuntimeEnvironment.getApplication();
        TestApp.await(() -> app.adModule().isInitFinished());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        app.results.clear();
    }

    @After
    public void destroyScenes() {
        for (AdScene scene : AdScene.values()) scene.destroy();
    }

    /** The splash's interstitial: loaded, announced, shown by handleLoaded, closed, and its show counted. */
    @Test
    public void splashInterstitialLoadsShowsAndCloses() {
        assertTrue(AdScene.SPLASH.adLoader().load(false));
        TestApp.await(AdScene.SPLASH::isReady);
        assertEquals(Arrays.asList("msg_ad_interstitial_loaded:splash", "msg_ad_handler_loaded:splash"), app.results);
        // Held but not ready while its strategy refuses (no network).
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertFalse(AdScene.SPLASH.isReady());
        shadowOf(connectivity).setActiveNetworkInfo(online);

        AdScene.SPLASH.handleLoaded();
        TestApp.await(() -> app.results.contains("msg_ad_interstitial_closed:splash"));
        assertFalse(AdScene.SPLASH.isReady());
        assertEquals(1, (int) ConfigStore.INSTANCE.get("splash_show_count", 0));
    }

    /** The main banner (a Pangle banner first in its chain) is announced, and shown once on screen. */
    @Test
    public void mainBannerLoadsIntoItsView() {
        AdScene.MAIN_BANNER.load();
        TestApp.await(() -> app.results.contains("msg_ad_common_scene_loaded:main_banner"));
        View view = AdScene.MAIN_BANNER.getAd().getBannerView();
        assertNotNull(view);
        assertTrue(AdScene.MAIN_BANNER.getAd().getView() == view);

        activity.setContentView(view);
        ShadowLooper.idleMainLooper();
        assertEquals(1, (int) ConfigStore.INSTANCE.get("main_banner_show_count", 0));
    }

    /** A rewarded unlock shown on load gives its reward to the application and the screens, then closes. */
    @Test
    public void rewardedUnlockReachesTheApplication() {
        assertTrue(AdScene.UNLOCK_SERVER.request(true));
        TestApp.await(() -> app.results.contains("msg_ad_unlock_close:unlock_server"));
        assertEquals(Arrays.asList("msg_ad_in_reward_loaded:unlock_server", "msg_ad_unlock_reward:unlock_server",
                "msg_ad_unlock_close:unlock_server"), app.results);
        assertTrue(((RewardUnit) AdScene.UNLOCK_SERVER.getAd()).isRewarded());
    }

    /** The exit scene's native ad is held by its slot and shown as a card; the open ad shows on a given activity. */
    @Test
    public void exitNativeAndOpenAd() {
        InterstitialUnit exit = (InterstitialUnit) AdScene.EXIT_APP.getAd();
        exit.preload(false);
        TestApp.await(exit::isLoaded);
        View card = AdScene.EXIT_APP.getSlot().getView();
        activity.setContentView(card);
        ShadowLooper.idleMainLooper();
        assertEquals(1, (int) ConfigStore.INSTANCE.get("exit_app_show_count", 0));

        assertTrue(AdScene.OPEN.show());
        TestApp.await(() -> app.results.contains("msg_ad_open_loaded:open"));
        ((OpenAd) AdScene.OPEN.getAd()).show(activity);
        TestApp.await(() -> app.results.contains("msg_ad_open_closed:open"));
    }

    /** Function scenes carry their settings from the config, and count what they track. */
    @Test
    public void functionScenesCarrySettings() {
        assertEquals("5", AdScene.FUNCTION_EXTRA_TIME.getAd().getPlace().getExtra());
        assertEquals("30", AdScene.FUNCTION_ADD_TIME_INTERVAL.getAd().getConfig().getValue());
        assertTrue(AdScene.FUNCTION_GUIDE.getAd().isEnabled());
        assertFalse(AdScene.FUNCTION_EXTRA_TIME.getAd().isEnabled());
        AdScene.FUNCTION_GUIDE.getPlacement().getTracker().track();
        assertEquals(1, (int) ConfigStore.INSTANCE.get("function_guide_show_count", 0));
    }

    /**
     * A load walks the chain: links that fail (a MoPub and an AdMob unit without an id) hand on to
     * the next; a chain that runs out says so.
     */
    @Test
    public void loadsWalkTheFallbackChain() {
        AdSdkInitializer module = app.adModule();
        module.setConfig(new AdSdkInitializer.AdInitConfig().setDebug(true));
        module.loadConfig("[{\"place_id\":\"113\",\"items\":["
                + "{\"type\":\"interstitial\",\"provider\":\"mp\",\"ad_id\":\"\"},"
                + "{\"type\":\"interstitial\",\"provider\":\"am\",\"ad_id\":\"\"},"
                + "{\"type\":\"interstitial\",\"provider\":\"am\",\"ad_id\":\"x\"}]},"
                + "{\"place_id\":\"112\",\"items\":[{\"type\":\"interstitial\",\"provider\":\"am\",\"ad_id\":\"\"}]}]");
        app.results.clear();

        assertTrue(AdScene.CONNECTED.request(false));
        assertTrue(AdScene.DISCONNECTED.request(false));
        TestApp.await(() -> app.results.size() == 3);
        assertTrue(app.results.contains("msg_ad_interstitial_loaded:connected"));
        assertTrue(app.results.contains("msg_ad_interstitial_all_failed:disconnected"));
        assertEquals("am", AdScene.CONNECTED.getAd().getActiveAd().getNetwork());
        assertFalse(AdScene.DISCONNECTED.isLoaded());
    }
}
