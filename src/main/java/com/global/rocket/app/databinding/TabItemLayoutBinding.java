/*
 * Gives typed access to the tab_item_layout views: an image view and a title text under a
 * RelativeLayout root. Inflation through either overload ends in bind. bind checks both children
 * by id, tab_new_flag before tab_title, and throws a NullPointerException naming whichever is
 * missing first.
 */
package com.global.rocket.app.databinding;

import amoled.open.alpha.cloud.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TabItemLayoutBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView tabNewFlag;

    @NonNull
    public final TextView tabTitle;

    private TabItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView tabNewFlag,
            @NonNull TextView tabTitle) {
        this.rootView = rootView;
        this.tabNewFlag = tabNewFlag;
        this.tabTitle = tabTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so the returned view stays this layout's root.
        // Attaching is left to addView, which needs a non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.tab_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabItemLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error can name the first missing view.
        int id;
        // If both children are missing, only tab_new_flag is reported, since the first failed
        // lookup breaks here with id still set to it.
        missingId: {
            id = R.id.tab_new_flag;
            ImageView tabNewFlag = ViewBindings.findChildViewById(rootView, id);
            if (tabNewFlag == null) {
                break missingId;
            }

            id = R.id.tab_title;
            TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
            if (tabTitle == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast.
            return new TabItemLayoutBinding((RelativeLayout) rootView, tabNewFlag, tabTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
