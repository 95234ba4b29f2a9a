/*
 * Displays the app-open ad while this screen is in front, then closes. A ready ad is shown at once
 * with this activity. Otherwise AdScene.OPEN.show() is tried, and the screen closes immediately
 * when that returns false. A 6-second pending timeout, a late "open loaded" message or an "open
 * closed" message each end the screen, and the late-loaded ad is shown as it closes.
 */
package com;

import amoled.open.alpha.cloud.R;

import com.global.rocket.app.databinding.ActivityOpenBinding;

import dalnerex.base.BaseActivity;

import ad.pangle.AdScene;
import kotlin.jvm.internal.DefaultConstructorMarker;
import ad.pangle.MessageEvent;
import ad.pangle.OpenAd;
import ad.pangle.TaskSign;

public final class OpenActivity extends BaseActivity<Amoled, ActivityOpenBinding> {

    static {
        new Companion(null);
    }

    @Override
    public void initData() {
        keyLocked = true;
        if (AdScene.OPEN.isReady()) {
            ((OpenAd) AdScene.OPEN.getAd()).show(this);
        } else {
            if (!AdScene.OPEN.show()) {
                finish();
                return;
            }
        }
        // 6 * 1000L is 6000 ms. The msg_ad_open_wait_delay id comes back through onPendingTimeout
        // below.
        schedulePendingTimeout(6 * 1000L, R.id.msg_ad_open_wait_delay);
    }

    @Override
    public void showMessage(int id, String s) {
        // An ad that loads during the wait is shown after finish is requested, using the show
        // overload without an activity.
        if (id == R.id.msg_ad_open_loaded) {
            finish();
            ((OpenAd) AdScene.OPEN.getAd()).show();
        } else if (id == R.id.msg_ad_open_closed) {
            finish();
        }
    }

    @Override
    public void onPendingTimeout(int id) {
        if (id == R.id.msg_ad_open_wait_delay) {
            finish();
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
