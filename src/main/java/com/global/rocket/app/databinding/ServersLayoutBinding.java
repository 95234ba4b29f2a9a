/*
 * Gives typed access to the servers_layout views: a text view, a tab bar and a view pager under a
 * LinearLayout root. Both inflate overloads end in bind, which can also take a root inflated
 * elsewhere. bind resolves each child by id and throws a NullPointerException naming the first one
 * missing, so a built instance never holds a null field.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class ServersLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView goPreBtn;

    @NonNull
    public final TabLayout myTablayout;

    @NonNull
    public final ViewPager myViewpager;

    private ServersLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView goPreBtn, @NonNull TabLayout myTablayout, @NonNull ViewPager myViewpager) {
        this.rootView = rootView;
        this.goPreBtn = goPreBtn;
        this.myTablayout = myTablayout;
        this.myViewpager = myViewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ServersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ServersLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the parent supply layout params while the returned
        // view stays the layout's own root, which bind needs. A true attachToParent requires a
        // non-null parent, since addView is called on it directly.
        View root = inflater.inflate(R.layout.servers_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ServersLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error can name the first missing view.
        int id;
        // A failed lookup breaks to the throw with id still set. If my_tablayout is absent, the
        // message ends in id/my_tablayout and my_viewpager is never searched.
        missingId: {
            id = R.id.go_pre_btn;
            TextView goPreBtn = ViewBindings.findChildViewById(rootView, id);
            if (goPreBtn == null) {
                break missingId;
            }

            id = R.id.my_tablayout;
            TabLayout myTablayout = ViewBindings.findChildViewById(rootView, id);
            if (myTablayout == null) {
                break missingId;
            }

            id = R.id.my_viewpager;
            ViewPager myViewpager = ViewBindings.findChildViewById(rootView, id);
            if (myViewpager == null) {
                break missingId;
            }

            // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
            return new ServersLayoutBinding((LinearLayout) rootView, goPreBtn, myTablayout,
                    myViewpager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
