/*
 * Binds the dialog_connecting layout: a LinearLayout root holding a LottieAnimationView and a
 * TextView. Callers either inflate the layout, optionally adding it to a parent, or bind an
 * existing tree. bind checks both children by id and throws instead of returning a binding with a
 * missing view.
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

import com.airbnb.lottie.LottieAnimationView;

/**
 * A view binding class for the layout at {@code res/layout/dialog_connecting.xml}.
 */
public final class DialogConnectingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * If the view under R.id.lv is not a LottieAnimationView, the assignment in bind throws
   * ClassCastException before the null check runs.
   */
  @NonNull
  public final LottieAnimationView lv;

  @NonNull
  public final TextView tvDesc1;

  private DialogConnectingBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView lv,
      @NonNull TextView tvDesc1) {
    this.rootView = rootView;
    this.lv = lv;
    this.tvDesc1 = tvDesc1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConnectingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's parent-dependent layout attributes are not applied, and the
    // view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_connecting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConnectingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can name the missing view.
    int id;
    // A break from this block skips the constructor, and the id at that moment is the one
    // reported. For example, tv_desc_1 is reported when lv exists but the text view does not.
    missingId: {
      id = R.id.lv;
      LottieAnimationView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.tv_desc_1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      return new DialogConnectingBinding((LinearLayout) rootView, lv, tvDesc1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
