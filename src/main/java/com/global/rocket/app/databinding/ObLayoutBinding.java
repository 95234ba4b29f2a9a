/*
 * Wraps the ob_layout layout, whose only bound view is its LinearLayout root, so the binding
 * carries no child fields and bind does no id lookups.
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

public final class ObLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ObLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ob_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObLayoutBinding bind(@NonNull View rootView) {
    // The explicit check fails at once with the message rootView. No children are looked up, so
    // this and the LinearLayout cast below are the only ways bind can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ObLayoutBinding((LinearLayout) rootView);
  }
}
