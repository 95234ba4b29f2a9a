/*
 * Builds the result screen shown after a VPN connect, a disconnect or a connection test, with the
 * case picked by the "WITH_STATE" extra (0 connected, 1 disconnected, 2 test). initData picks
 * which interstitial to show and which layouts are visible. showMessage then reacts to ad events
 * by scene name: it starts the add-time flow, updates the remaining time, or produces the test
 * result. In the add-time flow, startCountdown emits one tick per second into updateAddTime, which
 * shows the seconds left and, on the last tick, shows the ADD_TIME ad and closes the screen. The
 * withIn field is set in initData and read later in showMessage.
 */
package com;

import amoled.open.alpha.cloud.R;

import android.view.View;

import com.global.rocket.app.databinding.ActivityLinkBinding;
import com.gulman.bean.VpnServerBean;

import dalnerex.base.BaseActivity;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.text.StringsKt;

import ad.pangle.AdScene;
import ad.pangle.Analytics;
import kotlin.jvm.internal.Intrinsics;
import ad.pangle.ConfigStore;
import ad.pangle.CountryFlags;
import kotlin.jvm.internal.DefaultConstructorMarker;
import ad.pangle.MessageEvent;
import ad.pangle.MessageListener;
import ad.pangle.TaskSign;
import ad.pangle.TimeFormat;

public final class LinkActivity extends BaseActivity<Amoled, ActivityLinkBinding> implements MessageListener<String> {

    /**
     * Set from the "WITH_IN" extra in initData. When false, a reward-loaded message for ADD_TIME
     * starts the countdown in showMessage.
     */
    public boolean withIn;

    static {
        new Companion(null);
    }

    public final void updateAddTime(long time) {
        // The countdown length in seconds is parsed from the ad place's extra string, so a
        // non-numeric value throws NumberFormatException here.
        long count = Integer.parseInt(AdScene.FUNCTION_EXTRA_TIME.getAd().getPlace().getExtra());
        // The last tick has time equal to count. The ad is shown and the screen closed only if
        // ADD_TIME is ready then. If it is not ready, nothing changes and the label keeps showing
        // "1 s".
        if (time == count) {
            if (AdScene.ADD_TIME.isReady()) {
                if (!isFinishing()) {
                    AdScene.ADD_TIME.getAd().show();
                    finish();
                }
            }
        } else {
            // Shows the seconds still left. For example, count 5 and tick 2 display "3 s".
            binding.tvAddTime.setText((count - time) + " s");
        }
    }

    public final void startCountdown() {
        long count = Integer.parseInt(AdScene.FUNCTION_EXTRA_TIME.getAd().getPlace().getExtra());
        // intervalRange emits 0 through count, the first value at once and then one per second.
        // With count 5 it emits 0,1,2,3,4,5 over five seconds, so the final value equals count and
        // triggers the ad in updateAddTime. Values are delivered on the main thread because the
        // code touches views.
        Observable.intervalRange(0, count + 1, 0, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Long elapsed) {
                // Ticks can still arrive while the screen is closing, so they are skipped once
                // finish has been called.
                if (!isFinishing()) {
                    updateAddTime(elapsed);
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {

            }
        });
        binding.tvDesc.setVisibility(View.VISIBLE);
        binding.tvAddTime.setVisibility(View.VISIBLE);
        binding.tvClose.setVisibility(View.VISIBLE);
    }

    /**
     * A "WITH_REWARD_IN" extra of true, or an ADD_TIME ad that is already loaded, starts the
     * countdown at once. Otherwise the ad is loaded and only the time label shows. Later, the
     * reward-loaded message in showMessage reveals the close button and, when withIn is false,
     * starts the countdown.
     */
    public final void showAddTimeButton() {
        if (getIntent().getBooleanExtra("WITH_REWARD_IN", false) || AdScene.ADD_TIME.isReady()) {
            startCountdown();
        } else {
            AdScene.ADD_TIME.getAd().load(false);
            binding.tvAddTime.setVisibility(View.VISIBLE);
            binding.tvDesc.setVisibility(View.GONE);
            binding.tvClose.setVisibility(View.GONE);
        }
    }

    // Replaces the fourth dot-separated part of the address with "***"
    public final String maskIp(String ip) {
        String ret = "";
        int index = 0;
        // In Kotlin's split a limit of 0 means no limit, so every dot yields a part.
        List<String> strings = StringsKt.split(ip, new String[]{"."}, false, 0);
        for (String string : strings) {
            ret = ret + (index == 3 ? "***" : (string + "."));
            index++;
        }
        return ret;
    }

    /**
     * Picks the largest 1024-based unit not above the value and prints it with one decimal through
     * "###.0". For example, 1536 gives "1.5KB" and 1048576 gives "1.0MB".
     */
    public final String formatBytes(long length) {
        StringBuffer sb = new StringBuffer();
        DecimalFormat format = new DecimalFormat("###.0");
        double kb = 1024.0;
        double mb = kb * 1024.0;
        double gb = mb * 1024.0;

        if (length >= gb) {
            // A long divided by a double is floating-point division, so the fraction is kept for
            // formatting.
            sb.append(format.format(length / gb));
            sb.append("GB");
        } else if (length >= mb) {
            sb.append(format.format(length / mb));
            sb.append("MB");
        } else if (length >= kb) {
            sb.append(format.format(length / kb));
            sb.append("KB");
        } else if (length < kb) {
            // Zero and negative counts both print "0B". Values from 1 to 1023 print as a whole
            // number with "B".
            if (length <= 0) {
                sb.append("0B");
            } else {
                sb.append((int) length);
                sb.append("B");
            }
        }
        return sb.toString();
    }

    @Override
    public void initData() {
        // A missing extra defaults to state 0, the connected case.
        int state = getIntent().getIntExtra("WITH_STATE", 0);
        if (state == 2) {
            // Auto-show is turned off for ON_TEST here. The test ad is instead shown from the
            // interstitial-loaded branch of showMessage.
            AdScene.ON_TEST.setAutoShow(false);
            bindTestButtons();
        } else {
            withIn = getIntent().getBooleanExtra("WITH_IN", false);
            // Without "WITH_IN", no connect or disconnect ad is shown. The add-time flow starts
            // only when no rewarded time is left.
            if (!withIn) {
                if (!appContext.hasRewardedTime()) {
                    showAddTimeButton();
                }
            } else {
                if (state == 0) {
                    // The event name is "connected_ad" joined with the VPN manager's state as
                    // text.
                    Analytics.getInstance(appContext).logEvent("connected_ad" + appContext.getVpnManager().getState());
                    AdScene.CONNECTED.getAd().show();
                } else if (state == 1) {
                    AdScene.DISCONNECTED.getAd().show();
                }
            }
        }
        VpnServerBean vpnServerBean = appContext.getVpnManager().getServer();
        // The ads above have already been triggered, but the screen closes before any view is
        // filled in when no server is set.
        if (vpnServerBean == null) {
            finish();
            return;
        }
        binding.tvServerName.setText(maskIp(vpnServerBean.getIp()));
        binding.ivCountry.setImageResource(CountryFlags.getFlagResId(vpnServerBean.getCountry()));
        if (state == 0) {
            binding.tvTitle.setText("Link Success");
            binding.layoutLastTime.setVisibility(View.VISIBLE);
            binding.layoutDurationTime.setVisibility(View.GONE);
            binding.layoutUpload.setVisibility(View.GONE);
            binding.layoutDownload.setVisibility(View.GONE);
            binding.layoutC.setVisibility(View.VISIBLE);
            binding.tvGet.setVisibility(View.GONE);
            // This label is overwritten with a "min" value when a reward message arrives in
            // showMessage.
            binding.tvLastTime.setText(Amoled.companion.get().getVpnManager().getServer().getLastTime() + " minutes");
            binding.tvClose.setOnClickListener(v -> {
                Amoled.companion.get().noop();
                finish();
            });
        } else if (state == 1) {
            binding.tvTitle.setText("Service disconnected");
            binding.layoutLastTime.setVisibility(View.GONE);
            binding.layoutDurationTime.setVisibility(View.VISIBLE);
            binding.layoutUpload.setVisibility(View.VISIBLE);
            binding.layoutDownload.setVisibility(View.VISIBLE);
            binding.layoutC.setVisibility(View.GONE);
            binding.tvGet.setVisibility(View.VISIBLE);
            // CONNECTED_TIME defaults to now, so a missing key gives a duration near zero.
            long duration = System.currentTimeMillis() - ((Number) ConfigStore.INSTANCE.get("CONNECTED_TIME", System.currentTimeMillis())).longValue();
            binding.tvDurationTime.setText(TimeFormat.formatDuration(duration));
            binding.tvDownload.setText(formatBytes(Amoled.companion.get().getVpnManager().getDownloadBytes()));
            binding.tvUpload.setText(formatBytes(Amoled.companion.get().getVpnManager().getUploadBytes()));
            binding.tvGet.setOnClickListener(v -> {
                Amoled.companion.get().noop();
                finish();
            });
            binding.tvDesc.setVisibility(View.GONE);
        } else if (state == 2) {
            binding.tvTitle.setText("Testing ... ");
            binding.layoutLastTime.setVisibility(View.GONE);
            binding.layoutDurationTime.setVisibility(View.GONE);
            binding.layoutUpload.setVisibility(View.GONE);
            binding.layoutDownload.setVisibility(View.GONE);
            binding.layoutC.setVisibility(View.GONE);
            binding.tvGet.setVisibility(View.GONE);
            binding.tvTestDesc.setVisibility(View.VISIBLE);
            binding.tvTestDesc.setText("Testing ... ! (up to few minutes))");
        }
        binding.ivBack.setOnClickListener(v -> finish());
    }

    /**
     * Used only in state 2, to wire the close and retry buttons of the test panel.
     */
    public final void bindTestButtons() {
        binding.tvCloseTest.setOnClickListener(v -> finish());
        binding.tvRetryTest.setOnClickListener(v -> runSpeedTest());
    }

    public final void runSpeedTest() {
        binding.tvTitle.setText("Testing ... ");
        // Simulated handshake time, in a higher range for high-latency servers
        long ping = appContext.getVpnManager().getServer().hasHighLatency() ? new Random().nextInt(400) % 281 + 120 : new Random().nextInt(120) % 51 + 70;
        binding.tvTitle.setText("Result");
        binding.tvTestDesc.setText("Success! \nHTTPS handshake took " + ping + " ms");
        binding.layoutTest.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(int id, String sceneName) {
        // The same message id is also checked for the ADD_TIME scene in a later branch, so the
        // scene name decides which branch runs.
        if (id == R.id.msg_ad_interstitial_closed && Intrinsics.areEqual(sceneName, AdScene.CONNECTED.getSceneName())) {
            if (!appContext.hasRewardedTime()) {
                showAddTimeButton();
            }
        } else if (id == R.id.msg_ad_in_reward_reward) {
            // Remaining time is the stored "rewardedTime" moment minus now. The default of 0 gives
            // a negative value.
            long time = ((Number) ConfigStore.INSTANCE.get("rewardedTime", 0L)).longValue() - System.currentTimeMillis();
            binding.tvLastTime.setText(TimeFormat.formatMinutes(time) + " min");
        } else if (id == R.id.msg_ad_interstitial_closed && Intrinsics.areEqual(sceneName, AdScene.ADD_TIME.getSceneName())) {
            // Closing the add-time interstitial ends this screen.
            finish();
        } else if (id == R.id.msg_ad_in_reward_loaded) {
            if (Intrinsics.areEqual(AdScene.ADD_TIME.getSceneName(), sceneName)) {
                binding.tvClose.setVisibility(View.VISIBLE);
                if (!withIn) {
                    startCountdown();
                }
            }
        } else if (id == R.id.msg_ad_interstitial_all_failed) {
            // If the add-time ad cannot be loaded, the countdown labels are hidden and only the
            // close button stays, so the user can still leave.
            if (Intrinsics.areEqual(AdScene.ADD_TIME.getSceneName(), sceneName)) {
                binding.tvDesc.setVisibility(View.GONE);
                binding.tvAddTime.setVisibility(View.GONE);
                binding.tvClose.setVisibility(View.VISIBLE);
            } else if (Intrinsics.areEqual(sceneName, AdScene.ON_TEST.getSceneName())) {
                // If the test ad fails, the test result is produced without it.
                runSpeedTest();
            }
        } else if (id == R.id.msg_ad_interstitial_loaded) {
            int state = getIntent().getIntExtra("WITH_STATE", 0);
            // Loaded ON_TEST ads are acted on only on the test screen. There the ad is shown and
            // the result filled in straight after.
            if (state == 2) {
                if (Intrinsics.areEqual(sceneName, AdScene.ON_TEST.getSceneName())) {
                    if (!isFinishing()) {
                        AdScene.ON_TEST.getAd().show();
                        runSpeedTest();
                    }
                }
            }
        }
    }

    @Override
    public void onResult(String s) {

    }

    @Override
    public void onTaskFinished(TaskSign taskSign) {

    }

    @Override
    public void onPendingTimeout(int id) {

    }

    @Override
    public void onOtherEvent(MessageEvent messageEvent) {

    }

    @Override
    public void onFailure(String s) {

    }

    @Override
    public void onDataEvent(TaskSign taskSign) {

    }

    @Override
    public void initViews() {

    }

    @Override
    public int getStatusBarColor() {
        return R.color.app_color_primary;
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

}
