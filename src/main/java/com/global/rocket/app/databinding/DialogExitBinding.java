/*
 * Binds the dialog_exit layout: a LinearLayout root containing a FrameLayout, two MaterialButtons
 * and an AppCompatTextView. The layout can be inflated, or an existing tree can be passed to bind.
 * bind resolves the four children by id in field order and either builds the binding or throws,
 * naming the first id missing. No state is kept besides the view references.
 */
package com.global.rocket.app.databinding;

import amoled.open.alpha.cloud.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

/**
 * A view binding class for the layout at {@code res/layout/dialog_exit.xml}.
 */
public final class DialogExitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutAdContainer;

  /**
   * The view under R.id.tv_cancel must be a MaterialButton. Otherwise the assignment in bind
   * throws ClassCastException before the null check runs.
   */
  @NonNull
  public final MaterialButton tvCancel;

  @NonNull
  public final MaterialButton tvExit;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogExitBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutAdContainer, @NonNull MaterialButton tvCancel,
      @NonNull MaterialButton tvExit, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.layoutAdContainer = layoutAdContainer;
    this.tvCancel = tvCancel;
    this.tvExit = tvExit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the dialog content detached and without parent layout parameters. The caller
    // attaches getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can name the missing view.
    int id;
    // Lookups run in the order layout_ad_container, tv_cancel, tv_exit, tv_title. A tree lacking
    // only tv_title passes three checks, then breaks with id set to R.id.tv_title.
    missingId: {
      id = R.id.layout_ad_container;
      FrameLayout layoutAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdContainer == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      MaterialButton tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      MaterialButton tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a LinearLayout. The binding keeps it as
      // rootView for getRoot.
      return new DialogExitBinding((LinearLayout) rootView, layoutAdContainer, tvCancel, tvExit,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
