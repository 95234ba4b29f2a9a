/*
 * Displays a web page for the terms or the privacy policy. A "PROTOCOL_TYPE" of 1 loads the terms
 * page. Any other value, including the default 0 when the extra is missing, loads the privacy
 * page. The back icon closes the screen.
 */
package com;

import amoled.open.alpha.cloud.R;

import com.global.rocket.app.databinding.ActivityProtocolBinding;

import dalnerex.base.BaseActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import ad.pangle.MessageEvent;
import ad.pangle.TaskSign;

public final class ProtocolActivity extends BaseActivity<Amoled, ActivityProtocolBinding> {

    static {
        new Companion(null);
    }

    @Override
    public void initData() {
        int type = getIntent().getIntExtra("PROTOCOL_TYPE", 0);
        binding.webProtocol.loadUrl(type == 1 ? "https://sites.example/view/terms" : "https://sites.example/view/privacy");
        binding.ivBacK.setOnClickListener(v -> finish());
    }

    @Override
    public void showMessage(int id, String s) {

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
