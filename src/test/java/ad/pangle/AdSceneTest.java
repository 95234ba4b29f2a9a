/*
 * Robolectric tests that run the app's ad scenes through its real screens, the event bus and the
 * stored counters. Each test opens screens with open, lets background work finish through await,
 * and then checks three things: the ResultEvents that onResult turns into "entry:data" strings,
 * the intents read with next, and values in ConfigStore. start resets the strategy cache, the bus
 * and every scene, waits for the ad module's init, and only then registers the app and this test.
 * stop destroys the scenes, unregisters whatever was recorded and finishes it, so nothing carries
 * into the next test. AppConfigFetchTaskTest uses await too.
 */
package ad.pangle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import amoled.open.alpha.cloud.R;
import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.Amoled;
import com.LinkActivity;
import com.MainActivity;
import com.MainScreenTest;
import com.OpenActivity;
import com.SplashActivity;
import com.gulman.bean.VpnServerBean;
import com.gulman.shadowsocks.bg.VpnState;
import com.gulman.shadowsocks.bg.VpnTunnelService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVpnService;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import dalnerex.ads.AdSdkInitializer;
import util.core.UnlockServerDialog;

/** The ad jobs from the app's start: Amoled's ad module, the screens and the messages they handle. */
@RunWith(RobolectricTestRunner.class)
public class AdSceneTest {
    /**
     * Every result in arrival order, so tests can check both that one came and which came first.
     */
    private final List<String> results = new ArrayList<>();
    /**
     * Everything put on the bus or opened here, so stop can take it off the bus and finish the
     * screens.
     */
    private final List<Object> registered = new ArrayList<>();
    private Amoled app;

    /** Runs the main thread's posted work until done holds (background tasks post to it). */
    public static void await(BooleanSupplier done) {
        // The deadline is ten seconds of wall-clock time. done is checked before each round, so a
        // condition that already holds returns without running the looper. Each round idles the
        // main looper, then sleeps 5 ms so background threads can post more work.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Subscribed on the default bus in start. Each event becomes the resource entry name of its id
     * joined to its data; an event with the id of msg_ad_open_loaded and data "open" is stored as
     * "msg_ad_open_loaded:open".
     */
    @Subscribe
    public void onResult(ResultEvent event) {
        results.add(app.getResources().getResourceEntryName(event.getId()) + ":" + event.getData());
    }

    @Before
    public void start() throws Exception {
        // Cleared first so each test starts without whatever an earlier one cached in the factory.
        AdStrategyFactory.cache = null;
        app = (Amoled) RuntimeEnvironment.getApplication();
        // Earlier tests in this sandbox leave event subscribers (their screens) and loaded ad units behind.
        MainScreenTest.clearBus();
        // The app is a subscriber too, because the unlock and add-time tests need rewards to reach
        // it.
        EventBus.getDefault().register(app);
        // Destroying every scene drops units loaded earlier, so isLoaded checks only see what this
        // test loads.
        for (AdScene scene : AdScene.values()) scene.destroy();
        // Config loads and requests below need the module's init to have finished.
        await(() -> app.getAdModule().isInitFinished());
        ConfigStore.INSTANCE.put("pp", true);
        EventBus.getDefault().register(this);
        registered.add(this);
        registered.add(app);
    }

    @After
    public void stop() {
        // Scenes go first. Then only objects still on the bus are unregistered, because screens
        // recorded by open need not have registered at all.
        for (AdScene scene : AdScene.values()) scene.destroy();
        for (Object o : registered) if (EventBus.getDefault().isRegistered(o)) EventBus.getDefault().unregister(o);
        // A result screen's add-time countdown runs on in real time, and would show the ad in a later test.
        for (Object o : registered) if (o instanceof Activity) ((Activity) o).finish();
    }

    /**
     * setup takes the screen through create, start and resume, so its ad requests begin at once.
     * The intent may be null, as most callers pass.
     */
    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        registered.add(activity);
        return activity;
    }

    /**
     * The one-element array lets the lambda hand out the intent it polled. getNextStartedActivity
     * removes that intent from the queue, so each call returns the following start rather than the
     * same one.
     */
    private Intent next() {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    /** A splash whose ad cannot load goes on to main as soon as its chain has failed. */
    @Test
    public void splashWithoutAdGoesOn() {
        // Place 101 has a single "mp" interstitial with an empty ad_id, so the splash's chain
        // fails right away.
        app.getAdModule().loadConfig("[{\"place_id\":\"101\",\"items\":[{\"type\":\"interstitial\",\"provider\":\"mp\",\"ad_id\":\"\"}]}]");
        SplashActivity splash = open(SplashActivity.class, null);
        Intent main = next();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The default here is true, so this passes only if main was started with WITH_AD set to
        // false.
        assertFalse(main.getBooleanExtra("WITH_AD", true));
        assertTrue(splash.isFinishing());
        assertTrue(results.contains("msg_ad_interstitial_all_failed:splash"));
    }

    /** Main loads its banner into its ad container, where it shows; back shows the exit card, a native ad. */
    @Test
    public void mainBannerAndExitCard() {
        MainActivity main = open(MainActivity.class, null);
        ViewGroup container = main.findViewById(R.id.layout_ad_container);
        await(() -> container.getChildCount() > 0 && AdScene.EXIT_APP.isLoaded());
        // The Pangle banner, first of its chain; shows are counted once on screen.
        assertEquals("pangle", AdScene.MAIN_BANNER.getAd().getActiveAd().getNetwork());
        main.onBackKey();
        // Runs the work that back posted, so the exit card's show is counted before the checks.
        ShadowLooper.idleMainLooper();
        // The banner stays in place after back, as the container's only child.
        assertEquals(1, container.getChildCount());
        assertEquals(1, (int) ConfigStore.INSTANCE.get("main_banner_show_count", 0));
        assertEquals(1, (int) ConfigStore.INSTANCE.get("exit_app_show_count", 0));
    }

    /** An AdMob banner loads in another size the config names, here the medium rectangle. */
    @Test
    public void admobBannerOfANamedSizeLoads() {
        // Place 117 with one "am" banner unit that carries a size key.
        app.getAdModule().loadConfig("[{\"place_id\":\"117\",\"items\":[{\"type\":\"banner\",\"provider\":\"am\","
                + "\"ad_id\":\"ca-app-pub-0000000000000000/1000000117\",\"size\":\"MEDIUM_RECTANGLE\"}]}]");
        assertTrue(AdScene.MAIN_BANNER.request(false));
        // Loading goes on in the background after the request, hence the wait.
        await(AdScene.MAIN_BANNER::isLoaded);
        assertEquals("am", AdScene.MAIN_BANNER.getAd().getActiveAd().getNetwork());
    }

    /** The app-open screen asks for its ad, which shows and closes; then the screen closes. */
    @Test
    public void openAdScreen() {
        OpenActivity open = open(OpenActivity.class, null);
        // The open ad loads, shows and closes without help, so the test only waits for the close.
        await(() -> results.contains("msg_ad_open_closed:open"));
        // The load must be the test's first result.
        assertEquals("msg_ad_open_loaded:open", results.get(0));
        assertTrue(open.isFinishing());
    }

    /**
     * A VIP server is unlocked by a rewarded ad: the reward reaches Amoled and main, whose connect
     * goes on. Connected, the connected interstitial shows on the result screen, whose showMessage
     * takes its closing; the disconnect's interstitial closing makes main open the result screen.
     */
    @Test
    public void unlockRewardConnectAndDisconnect() {
        VpnServerBean vip = null;
        // The loop keeps the last VIP server in the list; if there is none, vip stays null.
        for (VpnServerBean server : app.getVpnCache().getAllVpnServerList()) if (server.isVip()) vip = server;
        // A non-zero start, so the check below proves the reward reset the value to 0.
        ConfigStore.INSTANCE.put("rewardedTime", 1L);
        // With a null prepare result, VpnService.prepare reports the permission as granted, so
        // connecting needs no consent screen.
        ShadowVpnService.setPrepareResult(null);
        MainActivity main = open(MainActivity.class, null);
        app.getVpnManager().selectServer(vip);

        CompoundButton connect = main.findViewById(R.id.btn_connect);
        connect.setChecked(true);
        // After this first tap only the rewarded load is awaited. The close and the reward come
        // after the second tap, which is made while the unlock dialog is showing.
        main.findViewById(R.id.layout_unlock).performClick();
        await(() -> results.contains("msg_ad_in_reward_loaded:unlock_server"));
        new UnlockServerDialog(main, vip).show();
        main.findViewById(R.id.layout_unlock).performClick();
        await(() -> results.contains("msg_ad_unlock_close:unlock_server"));
        assertTrue(results.contains("msg_ad_unlock_reward:unlock_server"));
        assertTrue(app.isRewardUnlocked());
        // The value is read with a default of 1, so a missing key fails this check as well.
        assertEquals(0L, (long) ConfigStore.INSTANCE.get("rewardedTime", 1L));
        assertEquals(VpnState.Connecting, app.getVpnManager().getState());

        // The tunnel service is built from the started-service intent, which peek leaves in the
        // queue, and gets one start command. After that the result screen is started.
        Robolectric.buildService(VpnTunnelService.class, shadowOf(app).peekNextStartedService()).create().startCommand(0, 1);
        Intent link = next();
        assertEquals(LinkActivity.class.getName(), link.getComponent().getClassName());
        open(LinkActivity.class, link);
        // The disconnected interstitial must be loaded before disconnecting, so the disconnect has
        // an ad to show.
        await(() -> results.contains("msg_ad_interstitial_closed:connected") && AdScene.DISCONNECTED.isLoaded());

        connect.setChecked(false);
        main.findViewById(R.id.btn_disconnect).performClick();
        link = next();
        // The defaults are 0 and false, so both extras must have been set by the disconnect.
        assertEquals(1, link.getIntExtra("WITH_STATE", 0));
        assertTrue(link.getBooleanExtra("WITH_IN", false));
        assertTrue(results.contains("msg_ad_interstitial_closed:disconnected"));
        assertEquals(VpnState.Stopping, app.getVpnManager().getState());
    }

    /**
     * The result screen without time left offers more: it loads the add-time rewarded ad, counts
     * down, shows it; the reward reaches Amoled, which adds the server's reward minutes.
     */
    @Test
    public void addTimeRewardExtendsTheTime() {
        // The first cached server; its reward minutes set the expected time.
        VpnServerBean server = app.getVpnCache().getAllVpnServerList().get(0);
        app.getVpnManager().selectServer(server);
        // Opened with no intent, so the screen has no time left and offers more.
        LinkActivity link = open(LinkActivity.class, null);
        // Load, countdown and show all run before the reward arrives. The countdown runs in real
        // time, which await's wall-clock polling covers.
        await(() -> results.contains("msg_ad_in_reward_reward:add_time"));
        assertEquals("msg_ad_in_reward_loaded:add_time", results.get(0));
        long added = ConfigStore.INSTANCE.get("rewardedTime", 0L);
        // Minutes become milliseconds: 5 reward minutes would store 300000.
        assertEquals(server.getRewardMinutes() * 60_000L, added);
        assertTrue(link.isFinishing());
    }

    /** Function scenes carry their settings from the config, and count what they track. */
    @Test
    public void functionScenesCarrySettings() {
        // Both values come from the scenes' config as strings.
        assertEquals("5", AdScene.FUNCTION_EXTRA_TIME.getAd().getPlace().getExtra());
        assertEquals("30", AdScene.FUNCTION_ADD_TIME_INTERVAL.getAd().getConfig().getValue());
        assertTrue(AdScene.FUNCTION_GUIDE.getAd().isEnabled());
        assertFalse(AdScene.FUNCTION_EXTRA_TIME.getAd().isEnabled());
        // One track call raises the guide's show count from 0 to 1.
        AdScene.FUNCTION_GUIDE.getAd().getTracker().track();
        assertEquals(1, (int) ConfigStore.INSTANCE.get("function_guide_show_count", 0));
    }

    /**
     * A load walks the chain: links that fail (a MoPub and an AdMob unit without an id) hand on to
     * the next; a chain that runs out says so.
     */
    @Test
    public void loadsWalkTheFallbackChain() {
        AdSdkInitializer module = app.getAdModule();
        // Debug is set before the config loads, and the test later reads the "ad" log tag.
        module.setConfig(new AdSdkInitializer.AdInitConfig().setDebug(true));
        // Place 113 holds a three-link chain that ends in an "am" unit with id "x". Place 112
        // holds one "am" link with an empty id. By the results, 113 serves CONNECTED and 112
        // serves DISCONNECTED.
        module.loadConfig("[{\"place_id\":\"113\",\"items\":["
                + "{\"type\":\"interstitial\",\"provider\":\"mp\",\"ad_id\":\"\"},"
                + "{\"type\":\"interstitial\",\"provider\":\"am\",\"ad_id\":\"\"},"
                + "{\"type\":\"interstitial\",\"provider\":\"am\",\"ad_id\":\"x\"}]},"
                + "{\"place_id\":\"112\",\"items\":[{\"type\":\"interstitial\",\"provider\":\"am\",\"ad_id\":\"\"}]}]");
        // Results from earlier loads are dropped, so the count below covers only these two
        // requests.
        results.clear();

        assertTrue(AdScene.CONNECTED.request(false));
        assertTrue(AdScene.DISCONNECTED.request(false));
        // Waits for exactly three results; only two of them are checked by name.
        await(() -> results.size() == 3);
        assertTrue(results.contains("msg_ad_interstitial_loaded:connected"));
        assertTrue(results.contains("msg_ad_interstitial_all_failed:disconnected"));
        // The connected chain ended on its third link, the "am" unit.
        assertEquals("am", AdScene.CONNECTED.getAd().getActiveAd().getNetwork());
        assertFalse(AdScene.DISCONNECTED.isLoaded());
        assertTrue(ShadowLog.getLogsForTag("ad").stream().anyMatch(log -> log.msg.equals("disconnected: AM_INTERSTITIAL failed with 1")));
    }
}
