/*
 * Wraps the app_main layout, whose root is a LinearLayout and which exposes no child views. The
 * inflate overloads create the view tree and hand it to bind, which only checks the root for null
 * and casts it.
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

/**
 * A view binding class for the layout at {@code res/layout/app_main.xml}.
 */
public final class AppMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AppMainBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, supplies layout parameters for the root, while attaching is left to
    // the addView step below. Because of that step, attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.app_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppMainBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AppMainBinding((LinearLayout) rootView);
  }
}
