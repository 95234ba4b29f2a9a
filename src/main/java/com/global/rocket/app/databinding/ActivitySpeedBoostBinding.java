/*
 * Wraps the activity_speed_boost layout, a RelativeLayout root with thirteen required descendants.
 * They are one back image, four Lottie animation views, three FrameLayouts, two LinearLayouts, two
 * MaterialButtons and one AppCompatTextView. The inflate methods and bind share one path: inflate
 * builds the tree, and bind resolves each view by id in a fixed order. Bind throws on the first
 * absent view; otherwise it passes all thirteen views plus the root to the private constructor.
 * The public fields are final, so the references cannot be swapped after binding.
 */
package com.global.rocket.app.databinding;

import amoled.open.alpha.cloud.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public final class ActivitySpeedBoostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found through R.id.iv_bacK, the same id the protocol layout uses. Each lookup searches only
   * this binding's own root.
   */
  @NonNull
  public final AppCompatImageView ivBacK;

  /**
   * One of four fields of the same Lottie type. They differ only by the id each was found under,
   * so they must be kept apart by name, not by type.
   */
  @NonNull
  public final LottieAnimationView lavBoost;

  @NonNull
  public final LottieAnimationView lavSpeedTest;

  @NonNull
  public final LottieAnimationView lavSuccessBoost;

  @NonNull
  public final LottieAnimationView lavSuccessSpeed;

  /**
   * Found through R.id.layout_ad_container, which is a different id from the ad_container used by
   * the monitor layouts.
   */
  @NonNull
  public final FrameLayout layoutAdContainer;

  @NonNull
  public final FrameLayout layoutBoost;

  @NonNull
  public final LinearLayout layoutResultBoost;

  @NonNull
  public final LinearLayout layoutResultSpeed;

  @NonNull
  public final FrameLayout layoutSpeedTest;

  @NonNull
  public final MaterialButton tvBoostUp;

  @NonNull
  public final AppCompatTextView tvPing;

  @NonNull
  public final MaterialButton tvTestSpeed;

  /**
   * Several parameters share a type (four LottieAnimationView, three FrameLayout, two
   * LinearLayout, two MaterialButton), so swapping two of them would still compile. The argument
   * order in bind must match this list exactly.
   */
  private ActivitySpeedBoostBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivBacK, @NonNull LottieAnimationView lavBoost,
      @NonNull LottieAnimationView lavSpeedTest, @NonNull LottieAnimationView lavSuccessBoost,
      @NonNull LottieAnimationView lavSuccessSpeed, @NonNull FrameLayout layoutAdContainer,
      @NonNull FrameLayout layoutBoost, @NonNull LinearLayout layoutResultBoost,
      @NonNull LinearLayout layoutResultSpeed, @NonNull FrameLayout layoutSpeedTest,
      @NonNull MaterialButton tvBoostUp, @NonNull AppCompatTextView tvPing,
      @NonNull MaterialButton tvTestSpeed) {
    this.rootView = rootView;
    this.ivBacK = ivBacK;
    this.lavBoost = lavBoost;
    this.lavSpeedTest = lavSpeedTest;
    this.lavSuccessBoost = lavSuccessBoost;
    this.lavSuccessSpeed = lavSuccessSpeed;
    this.layoutAdContainer = layoutAdContainer;
    this.layoutBoost = layoutBoost;
    this.layoutResultBoost = layoutResultBoost;
    this.layoutResultSpeed = layoutResultSpeed;
    this.layoutSpeedTest = layoutSpeedTest;
    this.tvBoostUp = tvBoostUp;
    this.tvPing = tvPing;
    this.tvTestSpeed = tvTestSpeed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeedBoostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeedBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Parent only shapes the root's layout params, and addView
    // attaches the root when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_speed_boost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeedBoostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Thirteen lookups run in field order, from iv_bacK down to tv_test_speed, and each sets id
    // before searching. A null result breaks out at once, so later views are never searched. If
    // lav_speed_test and tv_ping are both missing, id stops at lav_speed_test and only that name
    // reaches the message.
    missingId: {
      id = R.id.iv_bacK;
      AppCompatImageView ivBacK = ViewBindings.findChildViewById(rootView, id);
      if (ivBacK == null) {
        break missingId;
      }

      id = R.id.lav_boost;
      LottieAnimationView lavBoost = ViewBindings.findChildViewById(rootView, id);
      if (lavBoost == null) {
        break missingId;
      }

      id = R.id.lav_speed_test;
      LottieAnimationView lavSpeedTest = ViewBindings.findChildViewById(rootView, id);
      if (lavSpeedTest == null) {
        break missingId;
      }

      id = R.id.lav_success_boost;
      LottieAnimationView lavSuccessBoost = ViewBindings.findChildViewById(rootView, id);
      if (lavSuccessBoost == null) {
        break missingId;
      }

      id = R.id.lav_success_speed;
      LottieAnimationView lavSuccessSpeed = ViewBindings.findChildViewById(rootView, id);
      if (lavSuccessSpeed == null) {
        break missingId;
      }

      // This lookup can only be reached after the five earlier views were all found.
      id = R.id.layout_ad_container;
      FrameLayout layoutAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdContainer == null) {
        break missingId;
      }

      id = R.id.layout_boost;
      FrameLayout layoutBoost = ViewBindings.findChildViewById(rootView, id);
      if (layoutBoost == null) {
        break missingId;
      }

      id = R.id.layout_result_boost;
      LinearLayout layoutResultBoost = ViewBindings.findChildViewById(rootView, id);
      if (layoutResultBoost == null) {
        break missingId;
      }

      id = R.id.layout_result_speed;
      LinearLayout layoutResultSpeed = ViewBindings.findChildViewById(rootView, id);
      if (layoutResultSpeed == null) {
        break missingId;
      }

      id = R.id.layout_speed_test;
      FrameLayout layoutSpeedTest = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpeedTest == null) {
        break missingId;
      }

      id = R.id.tv_boost_up;
      MaterialButton tvBoostUp = ViewBindings.findChildViewById(rootView, id);
      if (tvBoostUp == null) {
        break missingId;
      }

      id = R.id.tv_ping;
      AppCompatTextView tvPing = ViewBindings.findChildViewById(rootView, id);
      if (tvPing == null) {
        break missingId;
      }

      id = R.id.tv_test_speed;
      MaterialButton tvTestSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvTestSpeed == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. The root must be a RelativeLayout,
      // or the cast throws ClassCastException.
      return new ActivitySpeedBoostBinding((RelativeLayout) rootView, ivBacK, lavBoost, lavSpeedTest,
          lavSuccessBoost, lavSuccessSpeed, layoutAdContainer, layoutBoost, layoutResultBoost,
          layoutResultSpeed, layoutSpeedTest, tvBoostUp, tvPing, tvTestSpeed);
    }
    // Turns the id of the first missing view into its full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
