/*
 * Drives the About screen: initData fills the texts and wires each tappable view, and onClick
 * routes taps to going back, the privacy or terms page, or the hidden developer counter. After ten
 * taps on the hidden view, a tap counter shared by all instances sets the "dev" flag in
 * ConfigStore. From then on, a tap on the version line opens InnerTestActivity instead of showing
 * a toast with the app id. The feedback row starts a mail intent.
 */
package com;

import amoled.open.alpha.cloud.R;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import com.global.rocket.app.databinding.ActivityAboutBinding;

import dalnerex.base.BaseActivity;
import dalnerex.base.app.BaseApplication;

import kotlin.jvm.internal.Intrinsics;
import ad.pangle.ConfigStore;
import kotlin.jvm.internal.DefaultConstructorMarker;
import ad.pangle.MessageEvent;
import ad.pangle.TaskSign;
import ad.pangle.VersionInfo;
import ad.pangle.WidgetUtils;
import kotlin.text.StringsKt;

public final class AboutActivity extends BaseActivity<BaseApplication, ActivityAboutBinding>
        implements View.OnClickListener {
    /**
     * Static, so taps made during earlier openings of this screen still count for as long as the
     * process lives.
     */
    public static int clickCount = 0;
    public static final Companion companion = new Companion(null);

    /**
     * Reads this app's own manifest meta-data, removes every "fb" from the SDK application-id
     * entry and shows the rest after "Lucky is ". A missing entry gives the text "Lucky is null",
     * because stringPlus turns null into that word.
     */
    public static final void showAppId(AboutActivity aboutActivity, View view) {
        try {
            Intrinsics.checkNotNullParameter(aboutActivity, "this$0");
            ApplicationInfo ai = aboutActivity.appContext.getPackageManager().getApplicationInfo(aboutActivity.getPackageName(), PackageManager.GET_META_DATA);
            Intrinsics.checkNotNullExpressionValue(ai, "imContext.packageManager…T_META_DATA\n            )");
            String facebookId = ai.metaData.getString("com.facebook.sdk.ApplicationId");
            WidgetUtils.makeToastText(aboutActivity.appContext, Intrinsics.stringPlus("Lucky is ", facebookId == null ? null : StringsKt.replace(facebookId, "fb", "", false))).show();
        } catch (Throwable thrown) {
            // The package manager lookup can fail with a checked exception; it passes through here
            // unwrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    public static final void feedbackClick(AboutActivity aboutActivity, View view) {
        Intrinsics.checkNotNullParameter(aboutActivity, "this$0");
        aboutActivity.sendFeedback();
    }

    /**
     * Must run after initData sets this activity as the version listener. A View keeps only one
     * click listener, so this later one shows the app id until "dev" is set, then hands the tap on.
     */
    public final void setVersionClickListener() {
        // The dev flag is read on every tap, so setting it takes effect at once, without reopening
        // the screen.
        binding.aboutUsVersion.setOnClickListener(b -> { if (ConfigStore.INSTANCE.get("dev", false)) onClick(b); else showAppId(this, b); });
    }

    @Override
    public int getStatusBarColor() {
        return R.color.app_color_primary;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
        binding.aboutUsName.setText(R.string.app_name);
        binding.aboutUsVersion.setText(Intrinsics.stringPlus("Version:", VersionInfo.getVersionName()));
        binding.aboutTitle.commonTitleTxt.setText(getString(R.string.nav_about));
        binding.tvPrivacy.setText(getString(R.string.about_us_privacy_policy));
        binding.tvTerms.setText("Terms & Conditions");
        binding.aboutTitle.commonBack.setOnClickListener(this);
        binding.hide.setOnClickListener(this);
        binding.aboutUsVersion.setOnClickListener(this);
        binding.tvPrivacy.setOnClickListener(this);
        binding.tvTerms.setOnClickListener(this);
        binding.tvFeedback.setOnClickListener(b -> feedbackClick(this, b));
        setVersionClickListener();
    }

    @Override
    public void showMessage(int i, String str) {
        Intrinsics.checkNotNullParameter(str, "s");
    }

    @Override
    public void onOtherEvent(MessageEvent messageEvent) {
        Intrinsics.checkNotNullParameter(messageEvent, "messageEvent");
    }

    @Override
    public void onDataEvent(TaskSign taskSign) {
        Intrinsics.checkNotNullParameter(taskSign, "taskSign");
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        switch (view.getId()) {
            case R.id.about_us_version:
                if (ConfigStore.INSTANCE.get("dev", false)) {
                    startActivity(new Intent(this, InnerTestActivity.class));
                    break;
                }
                break;
            case R.id.common_back:
                finish();
                break;
            case R.id.hide:
                countDevTaps();
                break;
            case R.id.tv_privacy:
                startActivity(new Intent(this, ProtocolActivity.class));
                break;
            case R.id.tv_terms:
                Intent intent = new Intent(this, ProtocolActivity.class);
                // Only the terms page passes a type; the privacy page starts ProtocolActivity with
                // no extra.
                intent.putExtra("PROTOCOL_TYPE", 1);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    public final void countDevTaps() {
        clickCount++;
        // Uses >= rather than ==, so every tap past the tenth writes true again; nothing in this
        // class sets the flag back to false.
        if (clickCount >= 10) {
            ConfigStore.INSTANCE.put("dev", true);
        }
    }

    public final void sendFeedback() {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:feedback@app.example"));
        intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback");
        try {
            // If no installed app handles a mailto address, startActivity throws. The catch only
            // logs it, so the screen stays open.
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException and the cast is erased, so any
        // Throwable, checked or not, leaves unchanged. The RuntimeException return type lets
        // callers write "throw rethrowUnchecked(...)".
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
