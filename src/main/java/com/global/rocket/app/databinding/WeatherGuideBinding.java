/*
 * Gives typed access to the weather_guide layout, whose only bound view, lottieContainer, is the
 * LinearLayout root itself. Inflation through either overload ends in bind, which does no child
 * lookup.
 */
package com.global.rocket.app.databinding;

import amoled.open.alpha.cloud.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class WeatherGuideBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout lottieContainer;

    private WeatherGuideBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout lottieContainer) {
        this.rootView = rootView;
        this.lottieContainer = lottieContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WeatherGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WeatherGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the result is the layout's own root. A true attachToParent
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.weather_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WeatherGuideBinding bind(@NonNull View rootView) {
        // A null root is rejected with a NullPointerException whose message is rootView, because
        // the casts below would otherwise pass null through.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Both fields get the same object, so rootView and lottieContainer refer to one view. A
        // root that is not a LinearLayout throws ClassCastException here.
        LinearLayout lottieContainer = (LinearLayout) rootView;

        return new WeatherGuideBinding((LinearLayout) rootView, lottieContainer);
    }
}
