/*
 * Gives typed access to the six required views of the activity_guide layout, including a ViewPager
 * and a PageIndicatorView. inflate produces the root detached from any parent, adds it only when
 * asked, and passes it to bind. bind finds each child by id in declaration order and throws on the
 * first one that is absent. The constructor is private, so every instance comes from bind with all
 * fields non-null.
 */
package com.global.rocket.app.databinding;

import amoled.open.alpha.cloud.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.rd.PageIndicatorView;

public final class ActivityGuideBinding implements ViewBinding {
  /**
   * Root of the layout, cast to FrameLayout in bind and returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView guideTip;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ViewPager offerPager;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final TextView tvRestore;

  @NonNull
  public final MaterialButton tvUpgrade;

  private ActivityGuideBinding(@NonNull FrameLayout rootView, @NonNull TextView guideTip,
      @NonNull AppCompatImageView ivClose, @NonNull ViewPager offerPager,
      @NonNull PageIndicatorView pageIndicatorView, @NonNull TextView tvRestore,
      @NonNull MaterialButton tvUpgrade) {
    this.rootView = rootView;
    this.guideTip = guideTip;
    this.ivClose = ivClose;
    this.offerPager = offerPager;
    this.pageIndicatorView = pageIndicatorView;
    this.tvRestore = tvRestore;
    this.tvUpgrade = tvUpgrade;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and no attach. The root's layout attributes then get no parent
    // to turn them into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    // With attachToParent true, parent must be non-null or addView throws, so callers pass a
    // parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: a layout lacking tv_restore gets through four lookups and breaks at the fifth, so
    // the throw names tv_restore and tv_upgrade is never searched.
    missingId: {
      id = R.id.guide_tip;
      TextView guideTip = ViewBindings.findChildViewById(rootView, id);
      if (guideTip == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.offer_pager;
      ViewPager offerPager = ViewBindings.findChildViewById(rootView, id);
      if (offerPager == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.tv_restore;
      TextView tvRestore = ViewBindings.findChildViewById(rootView, id);
      if (tvRestore == null) {
        break missingId;
      }

      id = R.id.tv_upgrade;
      MaterialButton tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a FrameLayout.
      return new ActivityGuideBinding((FrameLayout) rootView, guideTip, ivClose, offerPager,
          pageIndicatorView, tvRestore, tvUpgrade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
