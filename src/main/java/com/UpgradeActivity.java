/*
 * Sells three subscription plans on a screen whose prices and purchase taps are filled in only
 * after billing data arrives. initData asks BillingHelper to query the three subscription ids, and
 * the close icon finishes the screen. When the sku-list-loaded message arrives, onOtherEvent hands
 * each SkuDetails held by appContext to bindSku. bindSku picks the views for that id, writes a
 * price line built by formatPrice and formatPeriod, and wires a click that starts a "subs"
 * purchase. A subscription-on message closes the screen.
 */
package com;

import amoled.open.alpha.cloud.R;

import android.view.View;

import com.android.billingclient.api.SkuDetails;
import com.global.rocket.app.databinding.ActivityUpgradeBinding;

import dalnerex.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ad.pangle.BillingHelper;
import ad.pangle.MessageEvent;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import ad.pangle.TaskSign;

public final class UpgradeActivity extends BaseActivity<Amoled, ActivityUpgradeBinding> implements View.OnClickListener {
    static {
        new Companion(null);
    }

    public static final void closeUpgrade(UpgradeActivity upgradeActivity, View view) {
        Intrinsics.checkNotNullParameter(upgradeActivity, "this$0");
        upgradeActivity.finish();
    }

    /**
     * subscribeYearly, subscribeSixMonths and subscribeBest have the same body. The plans differ
     * only in the SkuDetails that bindSku captures for each listener.
     */
    public static final void subscribeYearly(SkuDetails skuDetail, UpgradeActivity upgradeActivity, View view) {
        Intrinsics.checkNotNullParameter(skuDetail, "$skuDetail");
        Intrinsics.checkNotNullParameter(upgradeActivity, "this$0");
        BillingHelper.purchase(skuDetail, "subs", upgradeActivity);
    }

    public static final void subscribeSixMonths(SkuDetails skuDetail, UpgradeActivity upgradeActivity, View view) {
        Intrinsics.checkNotNullParameter(skuDetail, "$skuDetail");
        Intrinsics.checkNotNullParameter(upgradeActivity, "this$0");
        BillingHelper.purchase(skuDetail, "subs", upgradeActivity);
    }

    public static final void subscribeBest(SkuDetails skuDetail, UpgradeActivity upgradeActivity, View view) {
        Intrinsics.checkNotNullParameter(skuDetail, "$skuDetail");
        Intrinsics.checkNotNullParameter(upgradeActivity, "this$0");
        BillingHelper.purchase(skuDetail, "subs", upgradeActivity);
    }

    @Override
    public void onOtherEvent(MessageEvent messageEvent) {
        Intrinsics.checkNotNullParameter(messageEvent, "messageEvent");
        if (messageEvent.getId() == R.id.msg_app_vpn_sku_list_loaded) {
            // Each loaded SkuDetails goes through bindSku. An id that bindSku does not know is
            // ignored, and receiving the message again just rewrites the same views and listeners.
            for (SkuDetails skuDetails : this.appContext.getSkuDetails()) {
                bindSku(skuDetails);
            }
        } else if (messageEvent.getId() == R.id.msg_app_subscription_on) {
            // Once a subscription is active the screen has nothing left to sell, so it closes.
            finish();
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public void initViews() {
    }


    /**
     * Divides micro-units by one million and keeps two decimals, so 4990000 becomes "4.99".
     * String.format uses the default locale here, so some locales print "4,99".
     */
    public final String formatPrice(SkuDetails skuDetails) {
        // the amount is given in micro-units
        String format = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(((double) skuDetails.getPriceAmountMicros()) / 1000000)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        return format;
    }

    /**
     * The period comes from the billing library as a short code such as "P1M". Lowercasing it lets
     * the switch match "p1m".
     */
    public final String formatPeriod(SkuDetails skuDetails) {
        String period = skuDetails.getSubscriptionPeriod();
        Intrinsics.checkNotNullExpressionValue(period, "sku.subscriptionPeriod");
        String lowerPeriod = period.toLowerCase();
        Intrinsics.checkNotNullExpressionValue(lowerPeriod, "this as java.lang.String).toLowerCase()");
        String str = "";
        switch (lowerPeriod) {
            // One-unit periods return the bare unit word with no count. The 3- and 6-month cases
            // prefix the count, so "p6m" gives "6 " plus the months string. Any other code, such
            // as "p2w", falls through and returns an empty string.
            case "p1m":
                String month = getString(R.string.app_month);
                Intrinsics.checkNotNullExpressionValue(month, "getString(R.string.app_month)");
                return month;
            case "p3m":
                str = "3 " + getString(R.string.app_months);
                break;
            case "p6m":
                str = "6 " + getString(R.string.app_months);
                break;
            case "p1w":
                String week = getString(R.string.app_week);
                Intrinsics.checkNotNullExpressionValue(week, "getString(R.string.app_week)");
                return week;
            case "p1y":
                String year = getString(R.string.app_year);
                Intrinsics.checkNotNullExpressionValue(year, "getString(R.string.app_year)");
                return year;
        }
        return str;
    }

    public final void bindSku(final SkuDetails skuDetails) {
        String sku = skuDetails.getSku();
        // Switches on the id's hashCode and then confirms each case with equals. An id that shares
        // a hash but has different text therefore leaves the screen unchanged.
        switch (sku.hashCode()) {
            case 128203588:
                if (sku.equals("vpn_sub_ultra_trial_year_off_70_alpha")) {
                    // The currency code is joined directly to the amount with no space. For
                    // example, "USD" and 4990000 micros give "USD4.99 / " followed by the year
                    // string.
                    binding.tvUpgradePrice2.setText(skuDetails.getPriceCurrencyCode() + formatPrice(skuDetails) + " / " + formatPeriod(skuDetails));
                    binding.tvUpgradeBg2.setOnClickListener(view -> subscribeYearly(skuDetails, UpgradeActivity.this, view));
                    return;
                }
                return;
            case 751334217:
                if (sku.equals("vpn_sub_ultra_trial_best_alpha")) {
                    // For the best plan, the price label itself is the tap target, unlike the
                    // other two plans, which use a background view. The label shows the
                    // introductory price, and tvTry shows the regular price that applies from the
                    // next month.
                    binding.tvUpgradePriceBest.setText(Intrinsics.stringPlus(skuDetails.getIntroductoryPrice(), " first month"));
                    binding.tvUpgradePriceBest.setOnClickListener(view -> subscribeBest(skuDetails, UpgradeActivity.this, view));
                    binding.tvTry.setText(skuDetails.getPriceCurrencyCode() + formatPrice(skuDetails) + " / " + formatPeriod(skuDetails) + " from next month.");
                    return;
                }
                return;
            case 2105048245:
                if (sku.equals("vpn_sub_ultra_trial_6_month_off_80_alpha")) {
                    binding.tvUpgradePrice1.setText(skuDetails.getPriceCurrencyCode() + formatPrice(skuDetails) + " / " + formatPeriod(skuDetails));
                    binding.tvUpgradeBg1.setOnClickListener(view -> subscribeSixMonths(skuDetails, UpgradeActivity.this, view));
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void initData() {
        keyLocked = true;
        List<String> skuIds = new ArrayList<>();
        skuIds.add("vpn_sub_ultra_trial_best_alpha");
        skuIds.add("vpn_sub_ultra_trial_6_month_off_80_alpha");
        skuIds.add("vpn_sub_ultra_trial_year_off_70_alpha");
        binding.ivClose.setOnClickListener(view -> closeUpgrade(this, view));
        // The query only starts the lookup. Prices and purchase listeners appear later, when the
        // loaded message reaches onOtherEvent. Until then, tapping a plan does not start a
        // purchase.
        BillingHelper.querySkus(skuIds, "subs");
    }

    @Override
    public void showMessage(int i, String str) {
        Intrinsics.checkNotNullParameter(str, "s");
    }

    @Override
    public int getStatusBarColor() {
        return R.color.app_color_primary;
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
    }


    @Override
    public void onDataEvent(TaskSign taskSign) {
        Intrinsics.checkNotNullParameter(taskSign, "taskSign");
    }
}
