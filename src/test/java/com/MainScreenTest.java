/*
 * Runs the main screen end to end, starting at SplashActivity and building each activity the app
 * asks for until MainActivity is up, agreeing to the terms on the way. The test acts as host:
 * idle() advances the main looper and starts or destroys VpnTunnelService as the app asks,
 * consent() answers the VPN permission request, and drain() throws away pending activity starts so
 * checks see only new ones. App time moves only as the looper idles, so deadlines expire by
 * idling. The one-second refresh and some countdowns run on background timers, which await() polls
 * in real time.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ad.pangle.AdScene;
import ad.pangle.AdStrategyFactory;
import ad.pangle.ConfigStore;
import ad.pangle.DataEvent;
import ad.pangle.ToastEvent;
import amoled.open.alpha.cloud.R;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.global.rocket.app.databinding.AppContentMainBinding;
import com.gulman.shadowsocks.bg.VpnState;
import com.gulman.shadowsocks.bg.VpnTunnelService;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowTrafficStats;
import org.robolectric.shadows.ShadowVpnService;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * The main screen's jobs from the app's start: the launcher runs, the screens it opens are started
 * until MainActivity shows, and the test acts as the user and as the host (it answers the VPN
 * consent screen and runs the VPN service the app starts). The app's clock is the main looper's, so
 * a connection's deadline passes as the looper idles.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"ad.pangle", "com.Amoled", "com.MainActivity"})
public class MainScreenTest {
    // The app's own Application, cast to reach its VPN manager, ad module, events and reward flag.
    private final Amoled app = (Amoled) RuntimeEnvironment.getApplication();
    // Every activity the test built, in order; closeScreens finishes and destroys each one.
    private final List<ActivityController<?>> screens = new ArrayList<>();
    // The single VpnTunnelService run on the app's behalf, or null when none runs; idle() uses it
    // to decide whether to start one or watch for a stop.
    private ServiceController<VpnTunnelService> service;
    private MainActivity main;
    private AppContentMainBinding ui;
    // Names of finished tasks from DataEvents, used only for the start-up wait.
    private final List<String> tasks = new ArrayList<>();

    @Subscribe
    public void onTaskFinished(DataEvent event) {
        tasks.add(event.getData().getName());
    }

    @Before
    public void startApp() throws Exception {
        // Earlier tests in this sandbox leave event subscribers, ad units and strategies behind.
        clearBus();
        EventBus.getDefault().register(app);
        EventBus.getDefault().register(this);
        // With the strategy cache cleared and every scene's ad destroyed, ads loaded in earlier
        // tests can't answer here.
        AdStrategyFactory.cache = null;
        for (AdScene scene : AdScene.values()) scene.destroy();

        // Each round idles one second (which also runs any service asked for), builds the next
        // activity asked for, and taps agree on the terms screen; the isFinishing check keeps
        // agree from being tapped again on a terms screen that has already closed.
        Activity current = start(new Intent(app, SplashActivity.class));
        while (!(current instanceof MainActivity)) {
            idle(1);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) current = start(next);
            if (current instanceof TermsActivity && !current.isFinishing()) current.findViewById(R.id.tv_agree).performClick();
        }
        main = (MainActivity) current;
        ui = main.binding.layoutContent;
        // The servers loaded on background threads by the app's start and by main: main sets up its list again on each.
        await(() -> tasks.contains("loadvpn") && tasks.contains("fetch_vpn"));
        idle(2);
        // Throws away the screens asked for during start, so every later check of started
        // activities sees only what the test itself caused.
        drain();
    }

    @After
    public void closeScreens() throws Exception {
        // Finished first: a result screen's add-time countdown runs on in real time, and would show the ad in a later test.
        for (ActivityController<?> screen : screens) {
            ((Activity) screen.get()).finish();
            screen.destroy();
        }
        clearBus();
    }

    public static void clearBus() throws Exception {
        // The default instance is a static field on EventBus, reached by reflection; setting it to
        // null makes the next getDefault create a fresh bus.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    @SuppressWarnings("unchecked")
    private Activity start(Intent intent) throws Exception {
        // The intent names its activity by class name; the class is loaded from it and the
        // unchecked cast is where the type check is suppressed.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so it is ready for clicks;
        // it is kept in screens for closeScreens.
        ActivityController<?> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return (Activity) screen.get();
    }

    /** Runs the looper; as the host, runs the VPN service the app starts and ends the one it stops. */
    private void idle(long seconds) {
        // Advances the app's clock first, so a start or stop the app asks for in that time is seen
        // by the checks below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        Intent started = shadowOf(app).peekNextStartedService();
        // Only one service runs at a time: one is built from a pending start only when none runs;
        // peek leaves that start pending, so it is cleared after the service ends, else the same
        // intent would start it again.
        if (service == null && started != null) {
            service = Robolectric.buildService(VpnTunnelService.class, started).create().startCommand(0, 1);
        } else if (service != null && shadowOf(app).getNextStoppedService() != null) {
            service.destroy();
            service = null;
            shadowOf(app).clearStartedServices();
        }
        // Runs what the service's start or stop posted, without moving the clock further.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the screen's one-second refresh, which runs on a background timer. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 100 checks 50 ms apart, about 5 s of real time, running due looper work between
        // them; it throws rather than returning, so a caller never goes on with an unmet
        // condition.
        for (int i = 0; i < 100; i++) {
            if (condition.getAsBoolean()) return;
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        throw new AssertionError("not reached in 5 s");
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private static int imageOf(View row, int id) {
        // Reads the resource id the drawable was created from, so rows can be compared with
        // R.drawable ids.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private View pick(int position) {
        // Scrolling to a row also picks it: after pick(1) the current server is Germany; the two
        // seconds let the scroll settle so the holder for that position exists.
        ui.rvServer.smoothScrollToPosition(position);
        idle(2);
        return ui.rvServer.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Answers the consent screen the toggle asked for. */
    private void consent() {
        // Request code 1 is the one the toggle's consent request uses; answering RESULT_OK lets
        // the connection start.
        ShadowActivity.IntentForResult consent = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(1, consent.requestCode);
        shadowOf(main).receiveResult(consent.intent, Activity.RESULT_OK, null);
    }

    private void connect() {
        // Clicking, answering consent and two seconds of idling are enough for Connected, because
        // idle() runs the service the app starts; drain then discards the result screen and other
        // starts.
        ui.btnConnect.performClick();
        consent();
        idle(2);
        assertEquals(VpnState.Connected, app.getVpnManager().getState());
        drain();
    }

    private void drain() {
        while (shadowOf(main).getNextStartedActivityForResult() != null) ;
        while (shadowOf(app).getNextStartedActivity() != null) ;
    }

    private long deadline() {
        // The stored connection deadline, 0 when there is none; tests compare it with
        // CONNECTED_TIME plus the server's or reward's minutes.
        return ConfigStore.INSTANCE.get("rewardedTime", 0L);
    }

    private void assertButton(boolean checked, boolean enabled, String text) {
        assertEquals(checked, ui.btnConnect.isChecked());
        assertEquals(enabled, ui.btnConnect.isEnabled());
        // The on-label is compared because the toggle stays checked while its label changes among
        // ON, WAITING and STOPPING.
        assertEquals(text, ui.btnConnect.getTextOn().toString());
    }

    private void assertStopped() {
        assertEquals(VpnState.Stopped, app.getVpnManager().getState());
        assertEquals("NO CONNECTION", text(ui.tvConnectionState));
        assertButton(false, true, "ON");
        // A stop also clears the stored deadline back to 0.
        assertEquals(0, deadline());
    }

    /** The servers load at start; the default one is selected; rows show flag, name, VIP mark, check; a non-VIP pick applies. */
    @Test
    public void serverListShowsTheServersWithTheDefaultSelected() {
        // Five bundled servers; the default, id 1 (United States), is selected and named at the
        // top.
        assertEquals(5, ui.rvServer.getAdapter().getItemCount());
        assertEquals(1, app.getVpnManager().getCurrentServer().getId());
        assertEquals("United States", text(ui.tvName));
        View us = pick(0);
        assertEquals("United States", text(us.findViewById(R.id.tv_name)));
        assertEquals(R.drawable.flag_us, imageOf(us, R.id.iv_country));
        // The selected row shows the check image, and non-VIP rows hide the upgrade mark; row 3 is
        // VIP and shows it.
        assertEquals(R.drawable.ic_server_check, imageOf(us, R.id.iv_check));
        assertEquals(View.GONE, us.findViewById(R.id.iv_upgrade).getVisibility());
        assertEquals(View.VISIBLE, pick(3).findViewById(R.id.iv_upgrade).getVisibility());

        // Row 1 is not VIP, so picking it applies at once, changing both the current server and
        // the name shown.
        pick(1);
        assertEquals("Germany", app.getVpnManager().getCurrentServer().getName());
        assertEquals("Germany", text(ui.tvName));
    }

    /** The toggle asks for consent, then Connecting (dialog, WAITING) → Connected with the deadline, result screen, speeds and "Last time". */
    @Test
    public void connectGoesThroughConsentToConnected() throws Exception {
        // The click alone only asks for consent; the state stays Stopped until consent is
        // answered.
        ui.btnConnect.performClick();
        assertEquals(VpnState.Stopped, app.getVpnManager().getState());
        consent();
        assertEquals(VpnState.Connecting, app.getVpnManager().getState());
        assertEquals("CONNECTING...", text(ui.tvConnectionState));
        assertButton(true, false, "WAITING");
        // While connecting, the layout with id lv is shown, and it is gone once Connected.
        assertNotNull(main.findViewById(R.id.lv));

        idle(1);
        assertEquals(VpnState.Connected, app.getVpnManager().getState());
        assertButton(true, true, "ON");
        assertNull(main.findViewById(R.id.lv));
        // The deadline is the connect time plus the selected server's 60 minutes (60 × 60000 ms).
        assertEquals(ConfigStore.INSTANCE.get("CONNECTED_TIME", 0L) + 60 * 60_000, deadline());
        assertEquals("CONNECTED", text(ui.tvConnectionState).toUpperCase());
        // The result screen offers more time once the connected ad has closed.
        LinkActivity result = (LinkActivity) start(shadowOf(app).getNextStartedActivity());
        idle(1);
        assertEquals(View.VISIBLE, result.findViewById(R.id.tv_add_time).getVisibility());

        idle(10);
        // Adds 2048 received bytes to the current total; after one sampled second the download
        // rate reads "2.0KB /s".
        ShadowTrafficStats.setTotalRxBytes((int) android.net.TrafficStats.getTotalRxBytes() + 2048);
        idle(1);
        // About 13 s of looper time have passed since connecting, so the remaining time reads
        // 00:59:4x; the refresh that writes these labels runs on a background timer, hence await.
        await(() -> text(ui.tvTime).startsWith("Last time 00:59:4") && text(ui.tvSpeedDownload).equals("2.0KB /s"));
    }

    /**
     * Unchecking opens DisconnectDialog with the ask ad; closing keeps the connection and the toggle on;
     * confirming shows the DISCONNECTED ad, stops (Stopping → Stopped) and opens the result screen.
     */
    @Test
    public void disconnectThroughTheDialogStopsAndOpensTheResult() throws Exception {
        connect();
        idle(2);
        // The ask ad shown by the dialog is the DISCONNECTED one, loaded within two seconds of
        // connecting.
        assertTrue(AdScene.DISCONNECTED.isLoaded());
        ui.btnConnect.performClick();
        // The dialog is found through its close button's parent; its ad container must hold one
        // view.
        View dialog = (View) main.findViewById(R.id.btn_close).getParent();
        assertEquals(1, ((ViewGroup) dialog.findViewById(R.id.layout_ad_container)).getChildCount());
        main.findViewById(R.id.btn_close).performClick();
        assertEquals(VpnState.Connected, app.getVpnManager().getState());
        assertButton(true, true, "ON");
        ui.btnConnect.performClick();
        main.findViewById(R.id.btn_disconnect).performClick();
        // Only one second of looper time passes here, without idle(), so the service is still
        // running and the state is Stopping.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(VpnState.Stopping, app.getVpnManager().getState());
        assertEquals("DISCONNECTING...", text(ui.tvConnectionState));
        assertButton(true, false, "STOPPING");
        Intent result = shadowOf(app).getNextStartedActivity();
        // WITH_STATE 1 asks the result screen for its disconnected mode; the intent is kept and
        // built only after the stop.
        assertEquals(1, result.getIntExtra("WITH_STATE", 0));
        idle(1);
        assertStopped();
        assertTrue(start(result) instanceof LinkActivity);
    }

    /** Refusing the VPN consent starts no connection and leaves the toggle off; the next tap asks again. */
    @Test
    public void refusedConsentStartsNoConnection() {
        ui.btnConnect.performClick();
        // Cancelling the consent leaves nothing to start; after idling the state, label, toggle
        // and deadline are all as before.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        idle(2);
        assertStopped();
        ui.btnConnect.performClick();
        // consent() checks that the second tap made a new request with code 1.
        consent();
    }

    /** Without a DISCONNECTED ad, confirming stops at once and the result screen follows after 3 s. */
    @Test
    public void disconnectWithoutAdFallsBackAfterThreeSeconds() throws InterruptedException {
        connect();
        // With the ad destroyed, confirming the disconnect stops at once, and no result screen is
        // asked for until a delay has run in real time.
        AdScene.DISCONNECTED.destroy();
        ui.btnConnect.performClick();
        main.findViewById(R.id.btn_disconnect).performClick();
        idle(1);
        assertStopped();
        assertNull(shadowOf(app).getNextStartedActivity());
        await(() -> {
            Intent result = shadowOf(app).getNextStartedActivity();
            return result != null && result.getIntExtra("WITH_STATE", 0) == 1;
        });
    }

    /** The connection stops by itself once its deadline passes. */
    @Test
    public void connectionStopsWhenItsDeadlinePasses() {
        connect();
        // 59 minutes of looper time stay inside the 60-minute deadline.
        idle(59 * 60);
        assertEquals(VpnState.Connected, app.getVpnManager().getState());
        // 61 more seconds pass the deadline; the extra second lets the service's stop be handled
        // so Stopped is reported.
        idle(61);
        idle(1);
        assertStopped();
    }

    /** A VIP server without reward opens UnlockServerDialog; closing resets the toggle; the UNLOCK_SERVER reward applies it and connects. */
    @Test
    public void vipServerIsUnlockedByARewardedAd() {
        // Row 3 is a VIP server, so picking it without a reward leaves server 1 selected.
        pick(3);
        assertEquals(1, app.getVpnManager().getCurrentServer().getId());
        ui.btnConnect.performClick();
        // The toggle opens the unlock dialog naming the picked server, and the toggle waits,
        // checked and disabled, until the dialog closes.
        assertEquals("Japan", text(main.findViewById(R.id.tv_1)));
        assertButton(true, false, "WAITING");
        main.findViewById(R.id.iv_close).performClick();
        idle(2);
        assertNull(main.findViewById(R.id.layout_unlock));
        assertButton(false, true, "ON");

        ui.btnConnect.performClick();
        // Consent given before: prepare asks nothing more and the connection starts at once.
        ShadowVpnService.setPrepareResult(null);
        // The unlock area earns the UNLOCK_SERVER reward, which applies the VIP server and
        // connects.
        main.findViewById(R.id.layout_unlock).performClick();
        idle(2);
        assertEquals(VpnState.Connected, app.getVpnManager().getState());
        assertEquals("Japan", app.getVpnManager().getCurrentServer().getName());
        // The unlock is used up by this connection; its time is the server's 30 minutes.
        assertFalse(app.rewardUnlocked);
        assertEquals(ConfigStore.INSTANCE.get("CONNECTED_TIME", 0L) + 30 * 60_000, deadline());
    }

    /** Back opens one ExitDialog however often it is pressed; exit finishes the screen. */
    @Test
    public void backOpensOneExitDialogAndExitFinishes() {
        ViewGroup content = main.findViewById(android.R.id.content);
        // Counts the content's child views, since each dialog is added to the content as one more
        // layer.
        int layers = content.getChildCount();
        // Two back presses must add only one layer.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(layers + 1, content.getChildCount());
        main.findViewById(R.id.tv_cancel).performClick();
        assertEquals(layers, content.getChildCount());
        // Back with the dialog open again doesn't finish the screen; only exit does.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(main.isFinishing());
        main.findViewById(R.id.tv_exit).performClick();
        assertTrue(main.isFinishing());
    }

    private View floatWindow() {
        // The float window is added through the window manager, so it is searched among that
        // manager's views by its countdown text.
        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(WindowManager.class));
        for (View view : windows.getViews()) {
            if (view.findViewById(R.id.count_down_txt) != null) return view;
        }
        return null;
    }

    /** With overlay permission, the settings' float row shows the window over other apps with the remaining time; off again hides it. */
    @Test
    public void floatWindowShowsTheRemainingTimeUntilSwitchedOff() throws Exception {
        // With overlays allowed, the float row can show the window directly, without asking.
        ShadowSettings.setCanDrawOverlays(true);
        connect();
        main.findViewById(R.id.tv_setting).performClick();
        Activity settings = start(shadowOf(main).getNextStartedActivityForResult().intent);
        // The float setting is on by default, so the first tap turns it off and the second turns
        // it back on and shows the window.
        settings.findViewById(R.id.rl_float_item).performClick();
        assertNull(floatWindow());
        settings.findViewById(R.id.rl_float_item).performClick();
        TextView countDown = floatWindow().findViewById(R.id.count_down_txt);
        assertTrue(text(countDown).startsWith("00:59:"));
        // Half an hour of looper time later the countdown has gone from 00:59 to 00:29.
        idle(30 * 60);
        assertTrue(text(countDown).startsWith("00:29:"));
        settings.findViewById(R.id.rl_float_item).performClick();
        assertNull(floatWindow());
    }

    /** The float window is on by default: with the overlay allowed, it shows once the app comes to the front. */
    @Test
    public void floatWindowShowsByDefaultWhenTheAppComesToTheFront() {
        ShadowSettings.setCanDrawOverlays(true);
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // A process stop followed by a start counts as the app coming to the front.
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        assertNotNull(floatWindow());
    }

    /** Taps while Connecting or Stopping do nothing; connected, a row asks to disconnect and boost opens the boost screen; idle, boost connects. */
    @Test
    public void tapsFollowTheState() {
        // Row 2's root view is kept, so the same row can be tapped in each state.
        View row = pick(2).findViewById(R.id.root);
        // Boost while stopped starts a connection, so consent is asked for.
        ui.tvBoost.performClick();
        consent();
        assertEquals(VpnState.Connecting, app.getVpnManager().getState());
        // A row tap while Connecting asks for nothing.
        row.performClick();
        assertNull(shadowOf(main).getNextStartedActivityForResult());
        idle(2);
        drain();
        // Once Connected, boost opens SpeedBoostActivity and a row tap opens the disconnect
        // dialog, which is closed again.
        ui.tvBoost.performClick();
        assertEquals(SpeedBoostActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        row.performClick();
        assertNotNull(main.findViewById(R.id.btn_disconnect));
        main.findViewById(R.id.btn_close).performClick();

        app.getVpnManager().disconnect();
        drain();
        ui.tvBoost.performClick();
        // A boost tap while Stopping neither changes the state nor asks for consent.
        assertEquals(VpnState.Stopping, app.getVpnManager().getState());
        assertNull(shadowOf(main).getNextStartedActivityForResult());
        idle(1);
        assertStopped();
    }

    /** Add time and the rewarded ADD_TIME ad extend the deadline; an expiry carrying an earlier deadline is ignored. */
    @Test
    public void rewardsExtendTheDeadlineAndStaleExpiriesAreIgnored() {
        connect();
        long first = deadline();
        // Add time extends the deadline by 10 minutes and then disables itself.
        ui.tvAddTime.performClick();
        idle(2);
        assertEquals(first + 10 * 60_000, deadline());
        assertFalse(ui.tvAddTime.isEnabled());
        // The rewarded ADD_TIME ad adds 30 more minutes, 40 in all.
        AdScene.ADD_TIME.request(true);
        idle(2);
        assertEquals(first + 40 * 60_000, deadline());

        // An expiry event carrying the first deadline, which has since moved, must not stop the
        // connection; after 61 minutes it is still Connected.
        app.postEvent(new ToastEvent(R.id.msg_app_vpn_connect_expire, first));
        idle(61 * 60);
        assertEquals(VpnState.Connected, app.getVpnManager().getState());
        // 40 more minutes pass the connect time plus 100 minutes, the current deadline, and the
        // connection stops.
        idle(40 * 60);
        idle(1);
        assertStopped();
    }
}
