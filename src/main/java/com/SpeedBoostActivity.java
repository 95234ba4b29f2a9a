/*
 * Runs a boost animation or a speed test with a random ping, and shows its result screen once.
 * Each flow starts its animation, begins loading an interstitial, and schedules a pending timeout
 * under msg_delay_for_boost. showResult runs on that timeout or on an interstitial being closed or
 * failing. The resultShown flag makes only the first trigger count, and a loaded interstitial is
 * shown only after the result is up. When the VPN is connected, a native ad view is added to its
 * container.
 */
package com;

import amoled.open.alpha.cloud.R;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;

import com.global.rocket.app.databinding.ActivitySpeedBoostBinding;
import com.gulman.shadowsocks.bg.VpnState;

import dalnerex.base.BaseActivity;

import java.util.Random;

import ad.pangle.AdScene;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import ad.pangle.MessageEvent;
import ad.pangle.TaskSign;

public final class SpeedBoostActivity extends BaseActivity<Amoled, ActivitySpeedBoostBinding> {

    /**
     * 0 selects the boost flow and result, 1 the speed test. Any other value makes showResult hide
     * both panels without showing a result.
     */
    public int mode;
    /**
     * Reset to false each time a flow starts, and set once showResult has run. It also gates
     * showing a loaded interstitial in showMessage.
     */
    public boolean resultShown;

    static {
        new Companion(null);
    }

    public final void showBoostAd() {
        // A null view adds nothing. The msg_ad_common_scene_loaded branch calls this again once
        // the native ad loads.
        View view = AdScene.BOOST_NATIVE.getAd().getView();
        if (view != null) {
            binding.layoutAdContainer.addView(view);
        }
    }

    public final void showBoostAnimation() {
        binding.layoutBoost.setVisibility(View.VISIBLE);
        binding.layoutSpeedTest.setVisibility(View.GONE);
        binding.lavBoost.setRepeatCount(ValueAnimator.INFINITE);
        binding.lavBoost.playAnimation();
    }

    public final void startBoost() {
        mode = 0;
        showBoostAnimation();
        AdScene.BOOST.getAd().load(false);
        // 12 * 1000 ms, so the result appears after 12 s at the latest even if no ad event
        // arrives.
        schedulePendingTimeout(12 * 1000, R.id.msg_delay_for_boost);
        resultShown = false;
    }

    public final long randomPing() {
        // nextInt(120) % 41 + 50 gives 50 to 90. For example, a draw of 100 gives 100 % 41 + 50 =
        // 68.
        return (long) new Random().nextInt(120) % 41 + 50;
    }

    public final void showResult() {
        // The first of the timeout, close and failure triggers wins, and later calls return here.
        if (resultShown) {
            return;
        }
        resultShown = true;
        binding.layoutBoost.setVisibility(View.GONE);
        binding.layoutSpeedTest.setVisibility(View.GONE);
        switch (mode) {
            case 0:
                binding.layoutResultBoost.setVisibility(View.VISIBLE);
                binding.layoutResultSpeed.setVisibility(View.GONE);
                binding.lavSuccessBoost.playAnimation();
                break;
            case 1:
                binding.layoutResultSpeed.setVisibility(View.VISIBLE);
                binding.layoutResultBoost.setVisibility(View.GONE);
                binding.lavSuccessSpeed.playAnimation();
                break;
        }
    }

    public final void startSpeedTest() {
        binding.layoutBoost.setVisibility(View.GONE);
        binding.layoutSpeedTest.setVisibility(View.VISIBLE);
        long ping = randomPing();
        // When the VPN is not connected, 50 is added, for a range of 100 to 140 ms, and the text
        // turns red.
        if (appContext.getVpnManager().getState() != VpnState.Connected) {
            binding.tvPing.setTextColor(getResources().getColor(R.color.tt_skip_red));
            ping = ping + 50;
        } else {
            binding.tvPing.setTextColor(getResources().getColor(R.color.app_color_primary));
        }
        binding.tvPing.setText(ping + "ms");
        binding.lavSpeedTest.setRepeatCount(ValueAnimator.INFINITE);
        binding.lavSpeedTest.playAnimation();
    }

    public final void startConnectedTest() {
        mode = 1;
        startSpeedTest();
        // The test ad scene follows the VPN state: OFF_TEST when disconnected, ON_TEST when
        // connected.
        if (appContext.getVpnManager().getState() != VpnState.Connected) {
            AdScene.OFF_TEST.getAd().load(false);
        } else {
            AdScene.ON_TEST.getAd().load(false);
        }
        schedulePendingTimeout(12 * 1000, R.id.msg_delay_for_boost);
        resultShown = false;

    }

    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        // No extras or no "ACTION" gives mode 0, the boost flow. Values other than 0 and 1 start
        // neither flow.
        mode = extras == null ? 0 : extras.getInt("ACTION", 0);
        Intrinsics.checkNotNull(mode);
        switch (mode) {
            case 0:
                startBoost();
                break;
            case 1:
                startConnectedTest();
                break;
        }
        binding.ivBacK.setOnClickListener(v -> finish());
        // A manual retest uses a 3 s timeout and loads no interstitial.
        binding.tvTestSpeed.setOnClickListener(v -> {
            mode = 1;
            startSpeedTest();
            schedulePendingTimeout(3 * 1000, R.id.msg_delay_for_boost);
            resultShown = false;
        });
        binding.tvBoostUp.setOnClickListener(v -> {
            // Boosting needs a connection. Otherwise the screen returns to the caller with the
            // "auto_con" flag set.
            if (appContext.getVpnManager().getState() != VpnState.Connected) {
                // When not connected, the screen returns to the caller with auto_con = true and
                // RESULT_CANCELED.
                getIntent().putExtra("auto_con", true);
                setResult(RESULT_CANCELED, getIntent());
                finish();
            } else {
                // A repeat boost reuses the animation with a 3 s timeout and loads no new ad.
                mode = 0;
                showBoostAnimation();
                schedulePendingTimeout(3 * 1000L, R.id.msg_delay_for_boost);
                resultShown = false;
            }
        });
        // The native ad is shown or loaded only while connected. The loaded view arrives later via
        // msg_ad_common_scene_loaded.
        if (appContext.getVpnManager().getState() == VpnState.Connected) {
            if (AdScene.BOOST_NATIVE.isReady()) {
                showBoostAd();
            } else {
                AdScene.BOOST_NATIVE.getAd().load(false);
            }
        }
    }

    @Override
    public void showMessage(int id, String s) {
        // Messages for any other ad scene are ignored.
        if (!Intrinsics.areEqual(AdScene.BOOST.getSceneName(), s) && !Intrinsics.areEqual(AdScene.ON_TEST.getSceneName(), s) && !Intrinsics.areEqual(AdScene.OFF_TEST.getSceneName(), s) && !Intrinsics.areEqual(AdScene.FAKE_PING.getSceneName(), s) && !Intrinsics.areEqual(AdScene.BOOST_NATIVE.getSceneName(), s)) {
            return;
        }
        switch (id) {
            case R.id.msg_ad_handler_loaded:
                // An interstitial that finishes loading before the result is shown is not
                // displayed.
                if (!resultShown) {
                    return;
                }
                if (Intrinsics.areEqual(s, AdScene.BOOST.getSceneName())) {
                    AdScene.BOOST.getAd().show();
                } else if (Intrinsics.areEqual(s, AdScene.ON_TEST.getSceneName())) {
                    AdScene.ON_TEST.getAd().show();
                } else if (Intrinsics.areEqual(s, AdScene.OFF_TEST.getSceneName())) {
                    AdScene.OFF_TEST.getAd().show();
                } else if (Intrinsics.areEqual(s, AdScene.FAKE_PING.getSceneName())) {
                    AdScene.FAKE_PING.getAd().show();
                }
                break;
            case R.id.msg_ad_interstitial_closed:
            // Closing the ad, or all loads failing, brings up the result, and only the first such
            // call has an effect.
            case R.id.msg_ad_interstitial_all_failed:
                showResult();
                break;
            case R.id.msg_ad_common_scene_loaded:
                if (Intrinsics.areEqual(AdScene.BOOST_NATIVE.getSceneName(), s)) {
                    showBoostAd();
                }
        }
    }

    @Override
    public void onPendingTimeout(int id) {
        // Only the msg_delay_for_boost id scheduled by the flows above leads to the result.
        if (id == R.id.msg_delay_for_boost) {
            showResult();
        }
    }

    @Override
    public void onOtherEvent(MessageEvent messageEvent) {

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
