/*
 * Asks the user to accept the terms before entering the app. The privacy link opens
 * ProtocolActivity with PROTOCOL_TYPE 0, and Cancel just finishes the screen. Agree saves "pp" as
 * true in ConfigStore and then opens MainActivity.
 */
package com;

import amoled.open.alpha.cloud.R;

import ad.pangle.MessageEvent;
import ad.pangle.ConfigStore;
import ad.pangle.TaskSign;
import android.content.Intent;
import android.text.Html;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.global.rocket.app.databinding.ActivityTermsBinding;

import dalnerex.base.BaseActivity;

public final class TermsActivity extends BaseActivity<Amoled, ActivityTermsBinding> {


    public static final void openProtocol(TermsActivity termsActivity, View view) {
        Intrinsics.checkNotNullParameter(termsActivity, "this$0");
        var intent = new Intent(termsActivity, ProtocolActivity.class);
        intent.putExtra("PROTOCOL_TYPE", 0);
        termsActivity.startActivity(intent);
    }

    public static final void closeTerms(TermsActivity termsActivity, View view) {
        Intrinsics.checkNotNullParameter(termsActivity, "this$0");
        termsActivity.finish();
    }

    public static final void agreeTerms(TermsActivity termsActivity, View view) {
        Intrinsics.checkNotNullParameter(termsActivity, "this$0");
        // The flag is written before openMain so that it is already stored when MainActivity
        // starts.
        ConfigStore.INSTANCE.put("pp", true);
        termsActivity.openMain();
    }

    public final void openMain() {
        // WITH_OPEN_GUIDE is passed as true on every path into MainActivity from this screen.
        var intent = new Intent(this, MainActivity.class);
        intent.putExtra("WITH_OPEN_GUIDE", true);
        startActivity(intent);
        // Finishing here removes the terms screen from the back stack, so Back from MainActivity
        // does not return to it.
        finish();
    }

    @Override
    public void initData() {
        // Html.fromHtml turns the <u> tag into underline spans, so the label looks like a link.
        binding.tvPrivacy.setText(Html.fromHtml("<u>Privacy Policy</u>"));
        binding.tvPrivacy.setOnClickListener(view -> openProtocol(this, view));
        binding.tvCancel.setOnClickListener(view -> closeTerms(this, view));
        binding.tvAgree.setOnClickListener(view -> agreeTerms(this, view));
    }

    @Override
    public void initViews() {
    }

    @Override
    public int getStatusBarColor() {
        return R.color.app_color_primary;
    }

    @Override
    public void showMessage(int i, String str) {

    }

    @Override
    public void onOtherEvent(MessageEvent messageEvent) {
        Intrinsics.checkNotNullParameter(messageEvent, "messageEvent");
    }

    @Override
    public void onDataEvent(TaskSign taskSign) {

    }
}
