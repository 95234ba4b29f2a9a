/*
 * Gives typed access to the simple_rank_footer layout: a LinearLayout root holding one required
 * text view. The inflate overloads inflate the resource and delegate to bind, which also accepts a
 * root inflated elsewhere.
 */
package com.global.rocket.app.databinding;

import amoled.open.alpha.cloud.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SimpleRankFooterBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView moreTip;

    private SimpleRankFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView moreTip) {
        this.rootView = rootView;
        this.moreTip = moreTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SimpleRankFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimpleRankFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind receives the layout's root rather than the parent. A true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.simple_rank_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SimpleRankFooterBinding bind(@NonNull View rootView) {
        // With one required child there is no labelled block. The id is known here, so a miss
        // throws directly with more_tip in the message.
        TextView moreTip = ViewBindings.findChildViewById(rootView, R.id.more_tip);
        if (moreTip == null) {
            String missingId = rootView.getResources().getResourceName(R.id.more_tip);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a LinearLayout for this cast to succeed.
        return new SimpleRankFooterBinding((LinearLayout) rootView, moreTip);
    }
}
