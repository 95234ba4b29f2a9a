/*
 * Binds offer_pager_layout_2, a LinearLayout whose one required child is the image
 * iv_guide_content. Either inflate overload inflates the layout, attaches it only when asked, and
 * passes the root to bind. bind yields the binding or throws a NullPointerException naming the
 * missing image.
 */
package com.global.rocket.app.databinding;

import amoled.open.alpha.cloud.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OfferPagerLayout2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null on any binding bind returns, since bind throws before construction if the view is
   * absent.
   */
  @NonNull
  public final AppCompatImageView ivGuideContent;

  private OfferPagerLayout2Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivGuideContent) {
    this.rootView = rootView;
    this.ivGuideContent = ivGuideContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferPagerLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferPagerLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout parameters. The addView below does the
    // attaching, and only for attachToParent true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.offer_pager_layout_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferPagerLayout2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Only one id is looked up, so a failure here always reports iv_guide_content.
    missingId: {
      id = R.id.iv_guide_content;
      AppCompatImageView ivGuideContent = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideContent == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new OfferPagerLayout2Binding((LinearLayout) rootView, ivGuideContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
