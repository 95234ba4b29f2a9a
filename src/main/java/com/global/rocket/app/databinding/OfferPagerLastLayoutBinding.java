/*
 * Binds the offer_pager_last_layout layout, a LinearLayout containing a guide image and a text
 * view. Inflating through either inflate overload and binding an existing view both go through
 * bind. bind requires both children and throws, naming the first missing one.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OfferPagerLastLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivGuideContent;

  @NonNull
  public final TextView tvFree;

  private OfferPagerLastLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivGuideContent, @NonNull TextView tvFree) {
    this.rootView = rootView;
    this.ivGuideContent = ivGuideContent;
    this.tvFree = tvFree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment.
   */
  @NonNull
  public static OfferPagerLastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferPagerLastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment in this method's hands. parent only supplies layout
    // parameters, and addView runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.offer_pager_last_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferPagerLastLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // iv_guide_content is checked before tv_free, so when both are absent the error names
    // iv_guide_content.
    missingId: {
      id = R.id.iv_guide_content;
      AppCompatImageView ivGuideContent = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideContent == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException if the root is another view type.
      return new OfferPagerLastLayoutBinding((LinearLayout) rootView, ivGuideContent, tvFree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
