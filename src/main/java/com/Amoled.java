/*
 * Application class that builds the VPN manager, the float window and the ad module, and reacts to
 * app-wide events posted on the base application's bus. It keeps a connection deadline,
 * "rewardedTime", in ConfigStore: cleared at startup and when the VPN stops, set to now plus the
 * server's connect minutes on connect, lengthened by in-connection rewarded ads, and cleared by an
 * unlock reward. The unlock reward also sets rewardUnlocked, which stays set until the next
 * connect. An expiry message disconnects only if it carries the current deadline. Process checks
 * keep the heavier setup in the main process.
 */
package com;

import amoled.open.alpha.cloud.R;

import android.content.Context;
import android.content.Intent;

import androidx.multidex.MultiDex;

import com.android.billingclient.api.SkuDetails;
import com.gulman.bean.VpnServerBean;
import com.gulman.shadowsocks.bg.VpnState;

import dalnerex.ads.AdSdkInitializer;
import dalnerex.base.app.BaseApplication;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import kotlin.text.Charsets;

import ad.pangle.Base64Utils;
import ad.pangle.BillingHelper;
import kotlin.jvm.internal.Intrinsics;
import ad.pangle.ConfigStore;
import ad.pangle.FloatWindowManager;
import kotlin.jvm.internal.DefaultConstructorMarker;
import ad.pangle.MessageListener;
import ad.pangle.ModuleDescriptor;
import ad.pangle.OverlayUtils;
import ad.pangle.ProcessUtils;
import ad.pangle.ResultEvent;
import ad.pangle.SdkInitializer;
import ad.pangle.StartupLoader;
import ad.pangle.StringCipher;
import ad.pangle.TaskSign;
import ad.pangle.ToastEvent;
import ad.pangle.VpnCache;
import ad.pangle.VpnManager;

public final class Amoled extends BaseApplication implements MessageListener<Object> {
    public static final Companion companion = new Companion(null);
    public VpnCache vpnCache;
    public VpnManager vpnManager;
    public FloatWindowManager floatWindowManager;
    /**
     * Starts empty; nothing in this class fills it.
     */
    public List<? extends SkuDetails> skuDetails = new ArrayList<>();
    /**
     * Set by the unlock reward in onResultEvent and cleared by the next Connected state update.
     */
    public boolean rewardUnlocked;

    @Override
    public String getEncodedCloudUrl() {
        // Same encoded text that getCloudUrl decodes.
        return "wpPCn8KfwpvCnmVaWsKMwpjCmsKXwpDCj8KOwprCl8Kawp3Cm8KTwprCmcKQWcKeXlnCjMKbWMKewprCoMKfwpPCkMKMwp7Cn1hcWcKMwpjCjMKlwprCmcKMwqLCnlnCjsKawphawo7CmsKdwozCl8KXwozCjVrCjMKXwo7CoQ==";
    }

    @Override
    public boolean isAdEnabled() {
        return true;
    }

    @Override
    public String getAppCode() {
        return "alcv";
    }

    @Override
    public void onConfigLoaded(String adData) {
        Intrinsics.checkNotNullParameter(adData, "adData");
        AdSdkInitializer adModule = getAdModule();
        // The key is the negated app hash, the same value initApp gives StringCipher. The cloud
        // URL is the decoded one from getCloudUrl.
        adModule.setConfig(new AdSdkInitializer.AdInitConfig().setAppCode("alcv").setCloudUrl(getCloudUrl()).setAdEnabled(true).setKey(-getAppHashCode()).setDebug(false).setChannel("").setAdmobAppId("ca-app-pub-0000000000000000~0000000000"));
        adModule.loadConfig(adData);
    }

    /** VIP comes only from an active subscription that the store reports. */
    public final boolean isVip() {
        return BillingHelper.isSubscribed();
    }

    /**
     * Whether an unlock reward waits to be used by the next connection. The rewardedTime deadline
     * is no reward: every connection stores one.
     */
    public final boolean hasRewardedTime() {
        return rewardUnlocked;
    }

    public final boolean isVpnConnected() {
        return getVpnManager().getState() == VpnState.Connected;
    }

    public final String getCloudUrl() {
        byte[] decoded = Base64Utils.decode("wpPCn8KfwpvCnmVaWsKMwpjCmsKXwpDCj8KOwprCl8Kawp3Cm8KTwprCmcKQWcKeXlnCjMKbWMKewprCoMKfwpPCkMKMwp7Cn1hcWcKMwpjCjMKlwprCmcKMwqLCnlnCjsKawphawo7CmsKdwozCl8KXwozCjVrCjMKXwo7CoQ==");
        Intrinsics.checkNotNullExpressionValue(decoded, "decode(BuildConfig.CLOUD_URL)");
        Charset charset = Charsets.UTF_8;
        // The decoded bytes are read as UTF-8 first, so the shift below applies per character, not
        // per byte. The cast back to char keeps the low 16 bits of each difference.
        String encoded = new String(decoded, charset);
        StringBuilder sb = new StringBuilder();
        // every character is shifted by the app hash code
        for (int i = 0; i < encoded.length(); i++) {
            sb.append((char) (encoded.charAt(i) - getAppHashCode()));
        }
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "sb.toString()");
        return result;
    }

    public final String getVpnDomain() {
        // Same steps as getCloudUrl on a different encoded text, with the same shift by the app
        // hash code.
        byte[] decoded = Base64Utils.decode("wpPCn8KfwpvCnmVaWsKMwpjCmsKXwpDCj8KOwprCl8Kawp3Cm8KTwprCmcKQWcKeXlnCjMKbWMKewprCoMKfwpPCkMKMwp7Cn1hcWcKMwpjCjMKlwprCmcKMwqLCnlnCjsKawphawo7CmsKdwozCl8KXwozCjVrCjMKXwo7CocKKwpc=");
        Intrinsics.checkNotNullExpressionValue(decoded, "decode(BuildConfig.VPN_DOMAIN)");
        Charset charset = Charsets.UTF_8;
        String encoded = new String(decoded, charset);
        StringBuilder sb = new StringBuilder();
        // every character is shifted by the app hash code
        for (int i = 0; i < encoded.length(); i++) {
            sb.append((char) (encoded.charAt(i) - getAppHashCode()));
        }
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "sb.toString()");
        return result;
    }

    public static final Amoled getInstance() {
        // Casts whatever instance BaseApplication holds to this class.
        return companion.get();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The VPN and float window managers are built in every process, before the main-process
        // check, so their getters work everywhere. The deadline reset below runs only in the main
        // process.
        setVpnManager(new VpnManager());
        getVpnManager().init(this, MainActivity.class);
        setFloatWindowManager(new FloatWindowManager());
        if (!ProcessUtils.isMainProcess()) {
            return;
        }
        ConfigStore.INSTANCE.put("rewardedTime", 0L);
    }

    @Override
    public ArrayList<ModuleDescriptor> getModuleInfos() {
        ArrayList<ModuleDescriptor> arrayList = new ArrayList<>();
        {
            // The name "ad_module" must match the one getAdModule looks up, or that cast gets the
            // wrong module.
            ModuleDescriptor appModuleInfo = new ModuleDescriptor("ad_module", new AdSdkInitializer(this, "ad_module"));
            appModuleInfo.setSingleProcess(false);
            arrayList.add(appModuleInfo);
        }
        return arrayList;
    }

    @Override
    public void initSubModules() {
    }

    @Override
    public void initApp() throws Exception {
        // Set before the process check, so every process uses the same cipher key.
        StringCipher.setKey(-getAppHashCode());

        if (!ProcessUtils.isMainProcess()) {
            return;
        }

        // The SDK is set up before super.initApp, and vpnCache only after it, so getVpnCache
        // throws if anything reaches it earlier.
        SdkInitializer.getInstance().init(this, false);

        super.initApp();

        setVpnCache(new VpnCache());
        // The loader starts last, after the cache field is set.
        new StartupLoader(this).start(null);
    }

    @Override
    public void onReferrerInfoReady() {
    }

    @Override
    public void onResult(Object result) {
        Intrinsics.checkNotNullParameter(result, "result");
    }

    @Override
    public void onFailure(String s) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public void onTaskFinished(TaskSign taskSign) {
        Intrinsics.checkNotNullParameter(taskSign, "taskSign");
        // Only the task named "loadvpn" is announced on the bus; other finished tasks post
        // nothing.
        if (Intrinsics.areEqual(taskSign.getName(), "loadvpn")) {
            postEvent(new ToastEvent(R.id.msg_app_vpn_list_loaded, null));
        }
    }

    @Override
    public void onToastEvent(ToastEvent msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        switch (msg.getId()) {
            case R.id.msg_base_app_on_start_first:
                // At the app's start, and on each return to it (from the overlay permission's
                // system setting among others), the float window shows if it may.
                postEventCode(R.id.msg_app_overlay_permission_delay);
                return;
            case R.id.msg_base_app_on_start:
                // Besides the float window check, each return to the foreground opens OpenActivity
                // unless the splash screen is showing.
                postEventCode(R.id.msg_app_overlay_permission_delay);
                if (!SplashActivity.Companion.isSplashActive()) {
                    Intent intent = new Intent(this, OpenActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from the
                    // Application context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                return;
            case R.id.msg_app_vpn_state_update: {
                VpnState vpnState = getVpnManager().getState();
                // Stopped clears the deadline; states other than Stopped and Connected leave it
                // unchanged.
                if (vpnState == VpnState.Stopped) {
                    ConfigStore.INSTANCE.put("rewardedTime", 0L);
                    return;
                }
                if (vpnState == VpnState.Connected) {
                    // Example: 30 connect minutes give 30 × 60 × 1000 = 1,800,000 ms after now.
                    // The product is computed as an int, so it stays exact up to 35,791 minutes.
                    int unlockTime = getVpnManager().getCurrentServer().getConnectMinutes() * 60 * 1000;
                    long timeout = System.currentTimeMillis() + unlockTime;
                    ConfigStore.INSTANCE.put("rewardedTime", timeout);
                    // save the last connected time
                    ConfigStore.INSTANCE.put("CONNECTED_TIME", System.currentTimeMillis());
                    // A pending unlock reward is consumed by this connection.
                    rewardUnlocked = false;
                    return;
                }
                return;
            }
            case R.id.msg_app_vpn_connect_expire:

                // The message data must be a Long equal to the stored deadline. Example: deadline
                // T is lengthened by a reward to T + 600,000; a message still carrying T no longer
                // matches, and the connection stays up.
                long lastRewardTime = ((Number) ConfigStore.INSTANCE.get("rewardedTime", 0L)).longValue();

                Object data = msg.getData();
                if (!(data instanceof Long)) {
                    return;
                }
                if (lastRewardTime == (long) data) {
                    // Disconnects only when the current state allows stopping; a failure is
                    // logged, not thrown.
                    if (getVpnManager().getState().canStop()) {
                        try {
                            getVpnManager().disconnect();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                return;
            case R.id.msg_app_overlay_permission_delay:
                // floatWindowEnable defaults to true, so the window shows whenever overlay
                // permission is granted unless the flag holds false. Writing true stores the
                // default explicitly.
                if (OverlayUtils.canDrawOverlays(this) && ConfigStore.INSTANCE.get("floatWindowEnable", true)) {
                    ConfigStore.INSTANCE.put("floatWindowEnable", true);
                    getFloatWindowManager().show(this);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onResultEvent(ResultEvent adEvent) {

        Intrinsics.checkNotNullParameter(adEvent, "adEvent");
        if (adEvent.getId() == R.id.msg_ad_unlock_reward) {
            // Zeroing the deadline alongside the flag leaves no earlier expiry message able to
            // match.
            rewardUnlocked = true;

            ConfigStore.INSTANCE.put("rewardedTime", 0L);
        } else if (adEvent.getId() == R.id.msg_ad_in_reward_reward) {
            VpnServerBean bean = getVpnManager().getCurrentServer();

            ConfigStore store = ConfigStore.INSTANCE;
            long rewardTime = ((Number) store.get("rewardedTime", 0L)).longValue();
            // Example: a server with 10 reward minutes adds 10 × 60 × 1000 = 600,000 ms to the
            // stored deadline.
            rewardTime += bean.getRewardMinutes() * 60 * 1000;
            store.put("rewardedTime", rewardTime);
        }

    }

    public static final class Companion {
        public Companion() {
        }

        public final Amoled get() {
            return (Amoled) BaseApplication.Companion.getInstance();
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final void noop() {
    }

    public final AdSdkInitializer getAdModule() {
        // Looks the module up by the name registered in getModuleInfos and casts it to
        // AdSdkInitializer.
        return (AdSdkInitializer) getModule("ad_module");
    }

    @Override
    public void attachBaseContext(Context base) {
        Intrinsics.checkNotNullParameter(base, "base");
        super.attachBaseContext(base);
        // Installed right after super.attachBaseContext and before onCreate, so classes kept in
        // secondary dex files can load during startup.
        MultiDex.install(this);
    }

    public final boolean isRewardUnlocked() {
        return this.rewardUnlocked;
    }

    public final VpnCache getVpnCache() {
        VpnCache vpnCache = this.vpnCache;
        if (vpnCache != null) {
            return vpnCache;
        }
        // Throws UninitializedPropertyAccessException while the field is null; the return after it
        // is never reached. The other two getters work the same way.
        Intrinsics.throwUninitializedPropertyAccessException("vpnCache");
        return null;
    }

    public final VpnManager getVpnManager() {
        VpnManager vpnManager = this.vpnManager;
        if (vpnManager != null) {
            return vpnManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("vpnManager");
        return null;
    }

    public final FloatWindowManager getFloatWindowManager() {
        FloatWindowManager floatWindowManager = this.floatWindowManager;
        if (floatWindowManager != null) {
            return floatWindowManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("floatWindowManager");
        return null;
    }

    public final void setVpnCache(VpnCache vpnCache) {
        // The setters reject null, so once set, these fields stay non-null.
        Intrinsics.checkNotNullParameter(vpnCache, "<set-?>");
        this.vpnCache = vpnCache;
    }

    public final void setVpnManager(VpnManager vpnManager) {
        Intrinsics.checkNotNullParameter(vpnManager, "<set-?>");
        this.vpnManager = vpnManager;
    }

    public final void setFloatWindowManager(FloatWindowManager floatWindowManager) {
        Intrinsics.checkNotNullParameter(floatWindowManager, "<set-?>");
        this.floatWindowManager = floatWindowManager;
    }

    public final List<SkuDetails> getSkuDetails() {
        return (List<SkuDetails>) this.skuDetails;
    }
}
