/*
 * Gives typed access to the vpn_rank_item_layout views, all under a RelativeLayout root: a
 * progress bar, name and city texts, an info container, two image views, and rank number and speed
 * texts. Both inflate overloads inflate the resource and delegate to bind, which can also take a
 * root inflated elsewhere. bind looks up the eight children in a fixed order and throws a
 * NullPointerException naming the first missing id, so each field of a built instance is non-null.
 */
package com.global.rocket.app.databinding;

import amoled.open.alpha.cloud.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VpnRankItemLayoutBinding implements ViewBinding {

    /**
     * Exposed through getRoot as the RelativeLayout type, so callers need no cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar speedBar;

    @NonNull
    public final TextView vpnCity;

    @NonNull
    public final LinearLayout vpnInfo;

    @NonNull
    public final TextView vpnName;

    @NonNull
    public final ImageView vpnRankMe;

    @NonNull
    public final ImageView vpnRankMedal;

    @NonNull
    public final TextView vpnRankNum;

    @NonNull
    public final TextView vpnRankSpeed;

    private VpnRankItemLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ProgressBar speedBar, @NonNull TextView vpnCity,
            @NonNull LinearLayout vpnInfo, @NonNull TextView vpnName,
            @NonNull ImageView vpnRankMe, @NonNull ImageView vpnRankMedal,
            @NonNull TextView vpnRankNum, @NonNull TextView vpnRankSpeed) {
        this.rootView = rootView;
        this.speedBar = speedBar;
        this.vpnCity = vpnCity;
        this.vpnInfo = vpnInfo;
        this.vpnName = vpnName;
        this.vpnRankMe = vpnRankMe;
        this.vpnRankMedal = vpnRankMedal;
        this.vpnRankNum = vpnRankNum;
        this.vpnRankSpeed = vpnRankSpeed;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VpnRankItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VpnRankItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout's root, which
        // bind requires, while parent still supplies layout params. A true attachToParent needs a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.vpn_rank_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VpnRankItemLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error can name the first missing view.
        int id;
        // Each lookup sets id first, so the labelled break leaves it naming the failure. For
        // example, if speed_bar, vpn_city and vpn_info resolve but vpn_name does not, the error
        // names id/vpn_name and the four remaining lookups are skipped.
        missingId: {
            id = R.id.speed_bar;
            ProgressBar speedBar = ViewBindings.findChildViewById(rootView, id);
            if (speedBar == null) {
                break missingId;
            }

            id = R.id.vpn_city;
            TextView vpnCity = ViewBindings.findChildViewById(rootView, id);
            if (vpnCity == null) {
                break missingId;
            }

            id = R.id.vpn_info;
            // vpn_info must resolve to a LinearLayout. findChildViewById returns its generic type
            // unchecked, so a different widget with this id fails with ClassCastException at this
            // assignment.
            LinearLayout vpnInfo = ViewBindings.findChildViewById(rootView, id);
            if (vpnInfo == null) {
                break missingId;
            }

            id = R.id.vpn_name;
            TextView vpnName = ViewBindings.findChildViewById(rootView, id);
            if (vpnName == null) {
                break missingId;
            }

            id = R.id.vpn_rank_me;
            ImageView vpnRankMe = ViewBindings.findChildViewById(rootView, id);
            if (vpnRankMe == null) {
                break missingId;
            }

            id = R.id.vpn_rank_medal;
            ImageView vpnRankMedal = ViewBindings.findChildViewById(rootView, id);
            if (vpnRankMedal == null) {
                break missingId;
            }

            id = R.id.vpn_rank_num;
            TextView vpnRankNum = ViewBindings.findChildViewById(rootView, id);
            if (vpnRankNum == null) {
                break missingId;
            }

            id = R.id.vpn_rank_speed;
            TextView vpnRankSpeed = ViewBindings.findChildViewById(rootView, id);
            if (vpnRankSpeed == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout.
            return new VpnRankItemLayoutBinding((RelativeLayout) rootView, speedBar, vpnCity,
                    vpnInfo, vpnName, vpnRankMe, vpnRankMedal, vpnRankNum, vpnRankSpeed);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
