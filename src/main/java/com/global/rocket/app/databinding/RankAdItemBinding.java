/*
 * Binds rank_ad_item, whose root is a FrameLayout and which exposes no child views, so bind only
 * checks for null and casts.
 */
package com.global.rocket.app.databinding;

import amoled.open.alpha.cloud.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class RankAdItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private RankAdItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Like the one-argument overload, but parent shapes layout parameters, and addView runs only
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.rank_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankAdItemBinding bind(@NonNull View rootView) {
    // A null root is reported with the parameter's name before the cast. With no required
    // children, this check and the FrameLayout cast are the only ways bind can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RankAdItemBinding((FrameLayout) rootView);
  }
}
