/*
 * Inflates float_window_layout and binds its RelativeLayout root with three TextViews and an inner
 * RelativeLayout. bind resolves them in order and feeds the private constructor, or throws with
 * the first missing id. The root is exposed twice, through getRoot and through floatWinndowBg.
 */
package com.global.rocket.app.databinding;

import amoled.open.alpha.cloud.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FloatWindowLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countDownTxt;

  @NonNull
  public final TextView downloadTxt;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final RelativeLayout floatWinndowBg;

  @NonNull
  public final RelativeLayout trafficLayout;

  @NonNull
  public final TextView uploadTxt;

  private FloatWindowLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView countDownTxt, @NonNull TextView downloadTxt,
      @NonNull RelativeLayout floatWinndowBg, @NonNull RelativeLayout trafficLayout,
      @NonNull TextView uploadTxt) {
    this.rootView = rootView;
    this.countDownTxt = countDownTxt;
    this.downloadTxt = downloadTxt;
    this.floatWinndowBg = floatWinndowBg;
    this.trafficLayout = trafficLayout;
    this.uploadTxt = uploadTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached during inflation. If attachToParent is true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.float_window_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatWindowLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.count_down_txt;
      TextView countDownTxt = ViewBindings.findChildViewById(rootView, id);
      if (countDownTxt == null) {
        break missingId;
      }

      id = R.id.download_txt;
      TextView downloadTxt = ViewBindings.findChildViewById(rootView, id);
      if (downloadTxt == null) {
        break missingId;
      }

      // The root view itself is taken by cast, since findChildViewById searches the root's
      // children, not the root. The cast comes after the first two lookups, so a
      // non-RelativeLayout root with count_down_txt missing reports the missing view rather than
      // ClassCastException.
      RelativeLayout floatWinndowBg = (RelativeLayout) rootView;

      id = R.id.traffic_layout;
      RelativeLayout trafficLayout = ViewBindings.findChildViewById(rootView, id);
      if (trafficLayout == null) {
        break missingId;
      }

      id = R.id.upload_txt;
      TextView uploadTxt = ViewBindings.findChildViewById(rootView, id);
      if (uploadTxt == null) {
        break missingId;
      }

      // Reached only when all four looked-up children exist.
      return new FloatWindowLayoutBinding((RelativeLayout) rootView, countDownTxt, downloadTxt,
          floatWinndowBg, trafficLayout, uploadTxt);
    }
    // id names the first failed lookup, in the order count_down_txt, download_txt, traffic_layout,
    // upload_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
