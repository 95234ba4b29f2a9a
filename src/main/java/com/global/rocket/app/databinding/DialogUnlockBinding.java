/*
 * Inflates the dialog_unlock layout and binds its LinearLayout root to eight children of mixed
 * types: a ProgressBar, three AppCompatImageViews, a RelativeLayout, a LinearLayout and two
 * TextViews. Each inflate path ends in bind, which resolves the children in field order. It builds
 * the instance through the private constructor only when all eight are found, and otherwise throws
 * with the first missing id.
 */
package com.global.rocket.app.databinding;

import amoled.open.alpha.cloud.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogUnlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar adLoadProgress;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final RelativeLayout layoutTap;

  @NonNull
  public final LinearLayout layoutUnlock;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvUpgrade;

  private DialogUnlockBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar adLoadProgress,
      @NonNull AppCompatImageView iv1, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivLocation, @NonNull RelativeLayout layoutTap,
      @NonNull LinearLayout layoutUnlock, @NonNull TextView tv1, @NonNull TextView tvUpgrade) {
    this.rootView = rootView;
    this.adLoadProgress = adLoadProgress;
    this.iv1 = iv1;
    this.ivClose = ivClose;
    this.ivLocation = ivLocation;
    this.layoutTap = layoutTap;
    this.layoutUnlock = layoutUnlock;
    this.tv1 = tv1;
    this.tvUpgrade = tvUpgrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the layout's own root comes back, and a given parent only
    // supplies layout params. If attachToParent is true, that parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlockBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each lookup searches the views below the root. The first null breaks out with id still
    // naming that view.
    missingId: {
      id = R.id.ad_load_progress;
      ProgressBar adLoadProgress = ViewBindings.findChildViewById(rootView, id);
      if (adLoadProgress == null) {
        break missingId;
      }

      id = R.id.iv_1;
      AppCompatImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_location;
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.layout_tap;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment.
      // If layout_tap exists but is not a RelativeLayout, a ClassCastException is thrown instead
      // of the missing-view error.
      RelativeLayout layoutTap = ViewBindings.findChildViewById(rootView, id);
      if (layoutTap == null) {
        break missingId;
      }

      id = R.id.layout_unlock;
      LinearLayout layoutUnlock = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnlock == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_upgrade;
      TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and this cast runs only after all eight children are
      // found.
      return new DialogUnlockBinding((LinearLayout) rootView, adLoadProgress, iv1, ivClose,
          ivLocation, layoutTap, layoutUnlock, tv1, tvUpgrade);
    }
    // getResourceName turns the failed id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
