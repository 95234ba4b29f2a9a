/*
 * Opens each screen with Robolectric on the real application and checks what it shows and which
 * screen it asks for next. Before each test it waits until the ad module has finished its init and
 * the server list is loaded. Screen timers run in real time on RxJava's io threads, so await()
 * both advances the main looper and sleeps. started() pops the next requested activity and checks
 * its class; open() builds that intent into a running activity, so a test follows the app from one
 * screen to the next. main() stores "pp" before opening MainActivity so the terms screen doesn't
 * come first.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.android.billingclient.api.SkuDetails;
import com.gulman.shadowsocks.bg.VpnState;
import com.gulman.shadowsocks.bg.VpnTunnelService;
import com.rd.PageIndicatorView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import ad.pangle.ConfigStore;
import ad.pangle.MessageEvent;
import ad.pangle.ResultEvent;
import ad.pangle.AdScene;
import amoled.open.alpha.cloud.R;
import cloud.ConfigServer;

/** Each screen's job, from the app's start or the screen that opens it, on the real application. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private Amoled app;

    @Before
    public void appStarted() {
        app = (Amoled) RuntimeEnvironment.getApplication();
        // Both must hold before any screen is opened: the ad module's init finished and a
        // non-empty server list.
        await(() -> app.getAdModule().isInitFinished() && !app.getVpnCache().getAllVpnServerList().isEmpty());
    }

    static void idle(long ms) {
        // Advances the looper clock by the given milliseconds and runs everything that falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static void await(BooleanSupplier done) {
        // The condition is checked once before any waiting, so one already met costs no time.
        boolean met = done.getAsBoolean();
        // The screens' timers run on RxJava's io threads in real time, so real time passes too.
        for (int i = 0; i < 1000 && !met; i++) {
            idle(100);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            met = done.getAsBoolean();
        }
        assertTrue(met);
    }

    /** The next activity the app asked to start, waiting while the looper runs. */
    Intent started(Class<?> expected) {
        // A one-element array lets the lambda keep the intent it popped, since
        // getNextStartedActivity removes it from the queue.
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        // The activity class comes from the intent's component; setup() takes it to resumed before
        // it is returned.
        return (T) Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    static void tap(Activity activity, int id) {
        // performClick returns true only when a click listener ran, so a view with no handler
        // fails the test.
        assertTrue(activity.findViewById(id).performClick());
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    MainActivity main() {
        // "pp" marks the terms as agreed, so MainActivity opens without the terms screen coming
        // first.
        ConfigStore.INSTANCE.put("pp", true);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Splash plays its animation, loads the splash ad once the SDK is ready and moves on to main. */
    @Test
    public void splashPlaysAndMovesOnWhenTheAdLoads() {
        ConfigStore.INSTANCE.put("pp", true);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // isSplashActive is true while the splash lives and false after destroy.
        assertTrue(SplashActivity.Companion.isSplashActive());
        Intent main = started(MainActivity.class);
        // Main is asked for with WITH_AD set, and the splash finishes itself once it has done so.
        assertTrue(main.getBooleanExtra("WITH_AD", false));
        assertTrue(splash.get().isFinishing());
        LottieAnimationView lottie = splash.get().findViewById(R.id.splash_lottie);
        // Robolectric keeps the window's visibility GONE, so Lottie holds the play until it shows.
        await(() -> lottie.getComposition() != null);
        assertTrue(lottie.getComposition().getImages().containsKey("image_0"));
        splash.destroy();
        assertFalse(SplashActivity.Companion.isSplashActive());
    }

    /** Terms come first until agreed: privacy opens the protocol, agree stores "pp" and opens main, which opens the guide. */
    @Test
    public void termsAgreeOpensMainWithTheGuide() throws Exception {
        // No "pp" is stored, so the splash asks for the terms screen instead of main.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Intent termsIntent = started(TermsActivity.class);
        splash.destroy();
        TermsActivity terms = open(termsIntent);
        tap(terms, R.id.tv_privacy);
        // Privacy opens the protocol screen with type 0.
        assertEquals(0, started(ProtocolActivity.class).getIntExtra("PROTOCOL_TYPE", -1));
        tap(terms, R.id.tv_agree);
        // Agree stores "pp", finishes the terms screen and asks for main; main, on its first run,
        // then asks for the guide.
        assertTrue(ConfigStore.INSTANCE.get("pp", false));
        assertTrue(terms.isFinishing());
        open(started(MainActivity.class));
        started(GuideActivity.class);

        // A second terms screen from the same intent: cancel finishes it and starts nothing.
        TermsActivity again = open(termsIntent);
        tap(again, R.id.tv_cancel);
        assertTrue(again.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** Four offer pages; close shows on the last; free opens main; upgrade comes back to main, which opens the offers. */
    @Test
    public void guidePagesAndUpgrade() throws Exception {
        ConfigStore.INSTANCE.put("pp", true);
        // WITH_OPEN_GUIDE makes main open the guide at once.
        Intent start = new Intent(app, MainActivity.class).putExtra("WITH_OPEN_GUIDE", true);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, start).setup();
        GuideActivity guide = open(started(GuideActivity.class));
        ViewPager pager = guide.findViewById(R.id.offer_pager);
        PageIndicatorView dots = guide.findViewById(R.id.pageIndicatorView);
        assertEquals(4, pager.getAdapter().getCount());
        assertFalse(shown(guide, R.id.iv_close));
        // Index 3 is the last of the four pages; only there is close shown, and the dots follow
        // the pager.
        pager.setCurrentItem(3, false);
        assertEquals(3, dots.getSelection());
        assertTrue(shown(guide, R.id.iv_close));
        // Free asks for main and finishes the guide.
        tap(guide, R.id.tv_free);
        started(MainActivity.class);
        assertTrue(guide.isFinishing());

        guide = open(new Intent(app, GuideActivity.class));
        tap(guide, R.id.tv_upgrade);
        Intent back = started(MainActivity.class);
        // Upgrade returns to main with WITH_OPEN_UPGRADE; delivered through newIntent, it makes
        // main ask for the offers screen.
        assertTrue(back.getBooleanExtra("WITH_OPEN_UPGRADE", false));
        main.newIntent(back);
        started(UpgradeActivity.class);
    }

    /** About: version, privacy and terms pages, feedback mail, the app id; ten taps on the hidden area unlock the developer menu. */
    @Test
    public void aboutLinksAndDeveloperTaps() throws Exception {
        MainActivity main = main();
        tap(main, R.id.iv_menu);
        AboutActivity about = open(started(AboutActivity.class));
        assertEquals("Version:1.0", text(about, R.id.about_us_version));
        tap(about, R.id.tv_privacy);
        // The privacy link passes no PROTOCOL_TYPE, while terms passes 1.
        assertFalse(started(ProtocolActivity.class).hasExtra("PROTOCOL_TYPE"));
        tap(about, R.id.tv_terms);
        assertEquals(1, started(ProtocolActivity.class).getIntExtra("PROTOCOL_TYPE", 0));
        tap(about, R.id.tv_feedback);
        Intent mail = shadowOf(app).getNextStartedActivity();
        // Feedback is a SENDTO intent with a mailto address.
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());

        tap(about, R.id.about_us_version);
        // Until the developer menu is unlocked, a tap on the version only shows a toast.
        assertEquals("Lucky is 0000000000000", ShadowToast.getTextOfLatestToast());
        // clickCount is static and keeps its value between screens and tests, so it is reset
        // before counting: nine taps don't set "dev", the tenth does.
        AboutActivity.clickCount = 0;
        for (int i = 0; i < 9; i++) tap(about, R.id.hide);
        assertFalse(ConfigStore.INSTANCE.get("dev", false));
        tap(about, R.id.hide);
        assertTrue(ConfigStore.INSTANCE.get("dev", false));
        // With "dev" set, the version tap opens the developer menu instead of the toast.
        tap(about, R.id.about_us_version);
        started(InnerTestActivity.class);
    }

    /** Settings rows show the stored values and toggle them; the float window shows, or the overlay permission is asked. */
    @Test
    public void settingsToggles() throws Exception {
        MainActivity main = main();
        tap(main, R.id.tv_setting);
        SettingActivity settings = open(started(SettingActivity.class));
        View ipv6 = settings.findViewById(R.id.rl_ipv6_item);
        View floatRow = settings.findViewById(R.id.rl_float_item);
        // Stored defaults: IPv6 off and the float window on.
        assertFalse(ipv6.isSelected());
        assertTrue(floatRow.isSelected());
        tap(settings, R.id.rl_ipv6_item);
        // Each tap flips both the row's selected state and the stored "ipv6Enable".
        assertTrue(ipv6.isSelected() && ConfigStore.INSTANCE.get("ipv6Enable", false));
        tap(settings, R.id.rl_ipv6_item);
        assertFalse(ipv6.isSelected() || ConfigStore.INSTANCE.get("ipv6Enable", false));

        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(WindowManager.class));
        int before = windows.getViews().size();
        // Turning the float window off stores false.
        tap(settings, R.id.rl_float_item);
        assertFalse(floatRow.isSelected() || ConfigStore.INSTANCE.get("floatWindowEnable", true));
        // With overlays allowed, turning it on adds exactly one window and turning it off removes
        // it.
        ShadowSettings.setCanDrawOverlays(true);
        tap(settings, R.id.rl_float_item);
        assertTrue(floatRow.isSelected());
        assertEquals(before + 1, windows.getViews().size());
        tap(settings, R.id.rl_float_item);
        assertEquals(before, windows.getViews().size());

        ShadowSettings.setCanDrawOverlays(false);
        // Overlays not allowed and the AppOps mode errored: the tap still stores the setting as on
        // and shows a dialog asking for the permission.
        app.getSystemService(AppOpsManager.class).setMode(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, Process.myUid(),
                app.getPackageName(), AppOpsManager.MODE_ERRORED);
        tap(settings, R.id.rl_float_item);
        assertTrue(ConfigStore.INSTANCE.get("floatWindowEnable", false));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // An overlay the user denied (AppOps ignores it) is asked for too.
        ShadowDialog.getLatestDialog().dismiss();
        // This tap turns the setting off again, so the following tap is again one that turns it
        // on.
        tap(settings, R.id.rl_float_item);
        app.getSystemService(AppOpsManager.class).setMode(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, Process.myUid(),
                app.getPackageName(), AppOpsManager.MODE_IGNORED);
        tap(settings, R.id.rl_float_item);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The protocol page loads the terms or the privacy address by PROTOCOL_TYPE; back closes. */
    @Test
    public void protocolLoadsItsPage() throws Exception {
        ProtocolActivity terms = open(new Intent(app, ProtocolActivity.class).putExtra("PROTOCOL_TYPE", 1));
        // Type 1 loads an address ending in /terms; without the extra the page ends in /privacy.
        assertTrue(shadowOf((WebView) terms.findViewById(R.id.web_protocol)).getLastLoadedUrl().endsWith("/terms"));
        ProtocolActivity privacy = open(new Intent(app, ProtocolActivity.class));
        assertTrue(shadowOf((WebView) privacy.findViewById(R.id.web_protocol)).getLastLoadedUrl().endsWith("/privacy"));
        // The back button's id is iv_bacK as the layout names it; the tap finishes the screen.
        tap(privacy, R.id.iv_bacK);
        assertTrue(privacy.isFinishing());
    }

    /** Developer menu: clear rate, fetch cloud through the ad module, and the share dialog. */
    @Test
    public void developerMenu() throws Exception {
        // With "dev" set, the version tap opens the developer menu directly.
        ConfigStore.INSTANCE.put("dev", true);
        AboutActivity about = open(new Intent(app, AboutActivity.class));
        tap(about, R.id.about_us_version);
        InnerTestActivity dev = open(started(InnerTestActivity.class));
        ListView list = dev.findViewById(R.id.list);
        assertEquals(5, list.getAdapter().getCount());

        // Item 0 clears the stored "rate_alive" flag.
        ConfigStore.INSTANCE.put("rate_alive", true);
        shadowOf(list).performItemClick(0);
        assertFalse(ConfigStore.INSTANCE.get("rate_alive", true));

        // Item 2 shows the share dialog; its button starts a chooser wrapping a SEND intent and
        // dismisses the dialog.
        shadowOf(list).performItemClick(2);
        android.app.Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        share.findViewById(R.id.share_btn).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        assertFalse(share.isShowing());

        // One ad place, 111, with one interstitial item; the placements go into cor_ads as a JSON
        // string, and cor_cfg is an empty object.
        String ads = "[{\"place_id\":\"111\",\"items\":[{\"type\":\"interstitial\",\"provider\":\"am\",\"ad_id\":\"x\"}]}]";
        String body = new org.json.JSONObject().put("code", 200).put("version", 2)
                .put("result", new org.json.JSONObject().put("cor_ads", ads).put("cor_cfg", "{}")).toString();
        try (ConfigServer cloud = new ConfigServer(body)) {
            // The system property points the app's cloud fetch at the local ConfigServer while
            // item 4 runs; the ads are in once place 111 can be found.
            System.setProperty("cloud.url", cloud.url());
            shadowOf(list).performItemClick(4);
            await(() -> app.getAdModule().findUnionPlace(111).getPlaceId() == 111);
        } finally {
            // Cleared in finally, so later tests don't reach the closed server.
            System.clearProperty("cloud.url");
        }
    }

    /** Result screen in its three modes: connected (add-time countdown), disconnected (duration, traffic), test (result). */
    @Test
    public void linkModes() throws Exception {
        // main() is opened first so the app has a selected server, whose masked address and 60
        // minutes the connected result shows.
        main();
        // WITH_IN false gives the connected mode, which shows the add-time offer.
        LinkActivity connected = open(new Intent(app, LinkActivity.class).putExtra("WITH_IN", false));
        assertEquals("Link Success", text(connected, R.id.tv_title));
        assertEquals("203.0.113.***", text(connected, R.id.tv_server_name));
        assertEquals("60 minutes", text(connected, R.id.tv_last_time));
        assertTrue(shown(connected, R.id.tv_add_time));
        // A reward extends the stored deadline (the app hears it first), then the remaining minutes show.
        ConfigStore.INSTANCE.put("rewardedTime", System.currentTimeMillis() + 10 * 60_000 + 5_000);
        app.postEvent(new ResultEvent(R.id.msg_ad_in_reward_reward, AdScene.ADD_TIME.getSceneName()));
        long left = ConfigStore.INSTANCE.get("rewardedTime", 0L) - System.currentTimeMillis();
        assertTrue(left > 30 * 60_000);
        assertEquals(left / 60_000 + " min", text(connected, R.id.tv_last_time));
        // The countdown ticks in real time: a slow run may skip a label, never the last before the ad ("1 s").
        await(() -> text(connected, R.id.tv_add_time).matches("[1-4] s"));
        await(connected::isFinishing);

        // Connected 65 s ago, so the disconnected mode shows 00:01:05; with no traffic the
        // download reads 0B, and the remaining-time row is hidden.
        ConfigStore.INSTANCE.put("CONNECTED_TIME", System.currentTimeMillis() - 65_000);
        LinkActivity disconnected = open(new Intent(app, LinkActivity.class).putExtra("WITH_IN", true).putExtra("WITH_STATE", 1));
        assertEquals("Service disconnected", text(disconnected, R.id.tv_title));
        assertEquals("00:01:05", text(disconnected, R.id.tv_duration_time));
        assertEquals("0B", text(disconnected, R.id.tv_download));
        assertFalse(shown(disconnected, R.id.layout_last_time));
        // tv_get closes the screen.
        tap(disconnected, R.id.tv_get);
        assertTrue(disconnected.isFinishing());
        // The add-time ad's closing closes the screen.
        LinkActivity rewarded = open(new Intent(app, LinkActivity.class).putExtra("WITH_IN", true).putExtra("WITH_STATE", 1));
        app.postEvent(new ResultEvent(R.id.msg_ad_interstitial_closed, AdScene.ADD_TIME.getSceneName()));
        assertTrue(rewarded.isFinishing());

        // WITH_STATE 2 gives the test mode; a retry shows "Result" and a ping of 70 to 120.
        LinkActivity test = open(new Intent(app, LinkActivity.class).putExtra("WITH_STATE", 2));
        assertEquals("Testing ... ", text(test, R.id.tv_title));
        tap(test, R.id.tv_retry_test);
        assertEquals("Result", text(test, R.id.tv_title));
        // The ping is read by dropping every non-digit from the description.
        int ping = Integer.parseInt(text(test, R.id.tv_test_desc).replaceAll("\\D", ""));
        assertTrue(ping >= 70 && ping <= 120);
        tap(test, R.id.tv_close_test);
        assertTrue(test.isFinishing());
    }

    /** The address's last part is masked; traffic is shown in 1024-based units with one decimal. */
    @Test
    public void linkMasksTheAddressAndFormatsBytes() throws Exception {
        main();
        LinkActivity link = open(new Intent(app, LinkActivity.class).putExtra("WITH_STATE", 2));
        // Only the part after the last dot is replaced by ***.
        assertEquals("10.0.8.***", link.maskIp("10.0.8.17"));
        // Below zero reads 0B, below 1024 plain bytes, and above that one decimal of 1024-based
        // units: 1536 / 1024 = 1.5KB, 2^20 = 1.0MB, 5 × 2^29 = 2.5 × 2^30 = 2.5GB.
        assertEquals("0B", link.formatBytes(-1));
        assertEquals("1023B", link.formatBytes(1023));
        assertEquals("1.5KB", link.formatBytes(1536));
        assertEquals("1.0MB", link.formatBytes(1 << 20));
        assertEquals("2.5GB", link.formatBytes(5L << 29));
    }

    /** Speed test and boost: animation, result after the wait; boost while idle has main connect; the native ad while connected. */
    @Test
    public void speedTestAndBoost() throws Exception {
        // A null prepare result means consent is held already, so the boost can connect without a
        // consent screen.
        ShadowVpnService.setPrepareResult(null);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        tap(main.get(), R.id.tv_speed_test);
        Intent testIntent = started(SpeedBoostActivity.class);
        ActivityController<SpeedBoostActivity> testScreen = Robolectric.buildActivity(SpeedBoostActivity.class, testIntent).setup();
        SpeedBoostActivity test = testScreen.get();
        assertTrue(shown(test, R.id.layout_speed_test));
        // The ping label, with "ms" removed, must lie in 100 to 140.
        int ping = Integer.parseInt(text(test, R.id.tv_ping).replace("ms", ""));
        assertTrue(ping >= 100 && ping <= 140);
        LottieAnimationView spinner = test.findViewById(R.id.lav_speed_test);
        await(() -> spinner.getComposition() != null);
        await(() -> shown(test, R.id.layout_result_speed));

        // Boost up finishes the test screen with a result; the test delivers that result to main
        // by hand, and main then starts connecting.
        tap(test, R.id.tv_boost_up);
        assertTrue(test.isFinishing());
        shadowOf(main.get()).receiveResult(testIntent, shadowOf(test).getResultCode(), shadowOf(test).getResultIntent());
        testScreen.destroy();
        assertEquals(VpnState.Connecting, app.getVpnManager().getState());
        // The service the app asked for is built by the test, which lets the state reach
        // Connected.
        Robolectric.buildService(VpnTunnelService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        await(() -> app.getVpnManager().getState() == VpnState.Connected);

        // While connected, boost opens the boost mode, which loads a native ad into its container
        // before showing its result.
        tap(main.get(), R.id.tv_boost);
        SpeedBoostActivity boost = open(started(SpeedBoostActivity.class));
        assertTrue(shown(boost, R.id.layout_boost));
        await(() -> ((ViewGroup) boost.findViewById(R.id.layout_ad_container)).getChildCount() == 1);
        await(() -> shown(boost, R.id.layout_result_boost));
        assertFalse(shown(boost, R.id.layout_boost));
    }

    static SkuDetails sku(String id, String micros, String period) throws Exception {
        // Builds the store's offer JSON: price in micros, USD, the subscription period given, and
        // a $0.99 introductory price shared by every offer.
        return new SkuDetails(new org.json.JSONObject().put("productId", id).put("type", "subs").put("price", "$" + micros)
                .put("price_amount_micros", Long.parseLong(micros)).put("price_currency_code", "USD")
                .put("subscriptionPeriod", period).put("introductoryPrice", "$0.99").toString());
    }

    /** Offers: the store can't be reached here, so nobody is VIP; a loaded offer list shows prices and periods; an active subscription closes the screen. */
    @Test
    public void upgradeShowsOffersAndClosesOnSubscription() throws Exception {
        UpgradeActivity upgrade = open(new Intent(app, UpgradeActivity.class));
        idle(1000);
        // Before any offer list loads, the offer button has no click listener, and the app is not
        // VIP.
        assertFalse(upgrade.findViewById(R.id.tv_upgrade_bg_1).performClick());
        assertFalse(app.isVip());
        // Three offers: 9990000 micros (9.99) for P6M, 29990000 (29.99) for P1Y, and the best
        // offer at 4990000 (4.99) for P1M.
        app.skuDetails = java.util.Arrays.asList(sku("vpn_sub_ultra_trial_6_month_off_80_alpha", "9990000", "P6M"),
                sku("vpn_sub_ultra_trial_year_off_70_alpha", "29990000", "P1Y"), sku("vpn_sub_ultra_trial_best_alpha", "4990000", "P1M"));
        app.postEvent(new MessageEvent(R.id.msg_app_vpn_sku_list_loaded, null));
        // Periods read as words, and prices as the currency code followed by the amount; the best
        // offer shows its introductory price first and its regular price from the next month on.
        assertEquals("USD9.99 / 6 months", text(upgrade, R.id.tv_upgrade_price_1));
        assertEquals("USD29.99 / year", text(upgrade, R.id.tv_upgrade_price_2));
        assertEquals("$0.99 first month", text(upgrade, R.id.tv_upgrade_price_best));
        assertEquals("USD4.99 / month from next month.", text(upgrade, R.id.tv_try));
        // With offers loaded the button responds, but without the store the tap changes nothing:
        // the app is still not VIP and the screen stays open.
        tap(upgrade, R.id.tv_upgrade_bg_1);
        idle(1000);
        assertFalse(app.isVip());
        assertFalse(upgrade.isFinishing());
        // The subscription-on event closes the screen without making the app VIP.
        app.postEvent(new MessageEvent(R.id.msg_app_subscription_on, null));
        assertTrue(upgrade.isFinishing());
        assertFalse(app.isVip());
    }

    /** Subscription periods read as words; an unlisted one reads as nothing. */
    @Test
    public void periodFormatting() throws Exception {
        UpgradeActivity upgrade = open(new Intent(app, UpgradeActivity.class));
        // Periods are read regardless of case: "p3m" gives "3 months"; P1M gives "month" and P1W
        // gives "week".
        assertEquals("month", upgrade.formatPeriod(sku("a", "1", "P1M")));
        assertEquals("3 months", upgrade.formatPeriod(sku("a", "1", "p3m")));
        assertEquals("week", upgrade.formatPeriod(sku("a", "1", "P1W")));
        // P2Y isn't a listed period and reads as the empty string.
        assertEquals("", upgrade.formatPeriod(sku("a", "1", "P2Y")));
        // 12500000 micros is 12.5, written with two decimals.
        assertEquals("12.50", upgrade.formatPrice(sku("a", "12500000", "P1M")));
    }
}
