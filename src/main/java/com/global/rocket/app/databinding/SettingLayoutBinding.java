/*
 * Gives typed access to the setting_layout views, all under a LinearLayout root. There are two
 * rows, float and ipv6, each with a RelativeLayout container, an icon, a title and a description
 * text, plus a title bar wrapped in its own CommonTitleBarBinding. The inflate overloads inflate
 * the resource and hand the root to bind. bind resolves the nine children in a fixed order and
 * throws a NullPointerException naming the first missing id. Only a fully resolved tree yields an
 * instance, so every public field is non-null.
 */
package com.global.rocket.app.databinding;

import amoled.open.alpha.cloud.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SettingLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivFloat;

    @NonNull
    public final ImageView ivIpv6;

    @NonNull
    public final RelativeLayout rlFloatItem;

    @NonNull
    public final RelativeLayout rlIpv6Item;

    /**
     * Holds a binding object rather than a plain view, so the title bar's own views are reached
     * through it.
     */
    @NonNull
    public final CommonTitleBarBinding settingId;

    @NonNull
    public final TextView tvFloatDesc;

    @NonNull
    public final TextView tvFloatTitle;

    @NonNull
    public final TextView tvIpv6Desc;

    @NonNull
    public final TextView tvIpv6Title;

    private SettingLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFloat,
            @NonNull ImageView ivIpv6, @NonNull RelativeLayout rlFloatItem,
            @NonNull RelativeLayout rlIpv6Item, @NonNull CommonTitleBarBinding settingId,
            @NonNull TextView tvFloatDesc, @NonNull TextView tvFloatTitle,
            @NonNull TextView tvIpv6Desc, @NonNull TextView tvIpv6Title) {
        this.rootView = rootView;
        this.ivFloat = ivFloat;
        this.ivIpv6 = ivIpv6;
        this.rlFloatItem = rlFloatItem;
        this.rlIpv6Item = rlIpv6Item;
        this.settingId = settingId;
        this.tvFloatDesc = tvFloatDesc;
        this.tvFloatTitle = tvFloatTitle;
        this.tvIpv6Desc = tvIpv6Desc;
        this.tvIpv6Title = tvIpv6Title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is this layout's root for bind. Attaching
        // is done by addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.setting_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error can name the first missing view.
        int id;
        // Lookups run in field order, and the first null breaks out with id naming it. For
        // example, a missing rl_ipv6_item leaves id at R.id.rl_ipv6_item and skips setting_id and
        // all four text views.
        missingId: {
            id = R.id.iv_float;
            ImageView ivFloat = ViewBindings.findChildViewById(rootView, id);
            if (ivFloat == null) {
                break missingId;
            }

            id = R.id.iv_ipv6;
            ImageView ivIpv6 = ViewBindings.findChildViewById(rootView, id);
            if (ivIpv6 == null) {
                break missingId;
            }

            id = R.id.rl_float_item;
            RelativeLayout rlFloatItem = ViewBindings.findChildViewById(rootView, id);
            if (rlFloatItem == null) {
                break missingId;
            }

            id = R.id.rl_ipv6_item;
            RelativeLayout rlIpv6Item = ViewBindings.findChildViewById(rootView, id);
            if (rlIpv6Item == null) {
                break missingId;
            }

            id = R.id.setting_id;
            // Fetched as a plain View because it becomes the root handed to
            // CommonTitleBarBinding.bind on the next line. That nested binding is built before the
            // remaining text views are checked.
            View settingId = ViewBindings.findChildViewById(rootView, id);
            if (settingId == null) {
                break missingId;
            }
            CommonTitleBarBinding binding_settingId = CommonTitleBarBinding.bind(settingId);

            id = R.id.tv_float_desc;
            TextView tvFloatDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvFloatDesc == null) {
                break missingId;
            }

            id = R.id.tv_float_title;
            TextView tvFloatTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFloatTitle == null) {
                break missingId;
            }

            id = R.id.tv_ipv6_desc;
            TextView tvIpv6Desc = ViewBindings.findChildViewById(rootView, id);
            if (tvIpv6Desc == null) {
                break missingId;
            }

            id = R.id.tv_ipv6_title;
            TextView tvIpv6Title = ViewBindings.findChildViewById(rootView, id);
            if (tvIpv6Title == null) {
                break missingId;
            }

            // Requires the layout root to be a LinearLayout; otherwise this cast throws
            // ClassCastException.
            return new SettingLayoutBinding((LinearLayout) rootView, ivFloat, ivIpv6, rlFloatItem,
                    rlIpv6Item, binding_settingId, tvFloatDesc, tvFloatTitle, tvIpv6Desc,
                    tvIpv6Title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
