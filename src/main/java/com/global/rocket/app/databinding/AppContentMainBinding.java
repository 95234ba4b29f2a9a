/*
 * Binds the app_content_main layout, whose root is a RelativeLayout, to twenty-one required views.
 * These include a CorSwitchButton, a LottieAnimationView, three ShadowLayouts, a RecyclerView, a
 * FrameLayout and a LinearLayout, and the rest are image and text views. inflate inflates the
 * layout without attaching it, optionally adds it to a parent, and hands the root to bind. bind
 * checks every id in declaration order and returns a fully populated holder, or throws
 * NullPointerException for the first missing one. Because every field is final and non-null after
 * construction, callers can use any field without null checks.
 */
package com.global.rocket.app.databinding;

import amoled.open.alpha.cloud.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lihang.ShadowLayout;

import dalnerex.base.widget.CorSwitchButton;

public final class AppContentMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CorSwitchButton btnConnect;

  @NonNull
  public final AppCompatImageView ivCountry;

  @NonNull
  public final AppCompatImageView ivLocation;

  /**
   * The view under lav_boost must be a LottieAnimationView or a subclass of it; any other class
   * fails the cast inside bind.
   */
  @NonNull
  public final LottieAnimationView lavBoost;

  @NonNull
  public final FrameLayout layoutAdContainer;

  @NonNull
  public final LinearLayout layoutAddTime;

  @NonNull
  public final ShadowLayout layoutBoost;

  /**
   * Only tool 1 and tool 3 are bound; there is no field for a tool 2 view, so the layout may omit
   * one without breaking bind.
   */
  @NonNull
  public final ShadowLayout layoutTool1;

  @NonNull
  public final ShadowLayout layoutTool3;

  @NonNull
  public final RecyclerView rvServer;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvAddTime;

  @NonNull
  public final TextView tvAddTimeWatch;

  @NonNull
  public final TextView tvBoost;

  @NonNull
  public final TextView tvConnectionState;

  /**
   * Typed as AppCompatTextView, unlike the plain TextView fields, so the view under tv_name must
   * be an AppCompatTextView.
   */
  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvSpeedDownload;

  @NonNull
  public final TextView tvSpeedTest;

  @NonNull
  public final TextView tvSpeedUp;

  @NonNull
  public final TextView tvTap;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters run in the same order as the lookups in bind, and the call in bind must keep that
   * order. Many adjacent parameters share a type, so a swap would still compile.
   */
  private AppContentMainBinding(@NonNull RelativeLayout rootView,
      @NonNull CorSwitchButton btnConnect, @NonNull AppCompatImageView ivCountry,
      @NonNull AppCompatImageView ivLocation, @NonNull LottieAnimationView lavBoost,
      @NonNull FrameLayout layoutAdContainer, @NonNull LinearLayout layoutAddTime,
      @NonNull ShadowLayout layoutBoost, @NonNull ShadowLayout layoutTool1,
      @NonNull ShadowLayout layoutTool3, @NonNull RecyclerView rvServer, @NonNull TextView tv3,
      @NonNull TextView tvAddTime, @NonNull TextView tvAddTimeWatch, @NonNull TextView tvBoost,
      @NonNull TextView tvConnectionState, @NonNull AppCompatTextView tvName,
      @NonNull TextView tvSpeedDownload, @NonNull TextView tvSpeedTest, @NonNull TextView tvSpeedUp,
      @NonNull TextView tvTap, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.ivCountry = ivCountry;
    this.ivLocation = ivLocation;
    this.lavBoost = lavBoost;
    this.layoutAdContainer = layoutAdContainer;
    this.layoutAddTime = layoutAddTime;
    this.layoutBoost = layoutBoost;
    this.layoutTool1 = layoutTool1;
    this.layoutTool3 = layoutTool3;
    this.rvServer = rvServer;
    this.tv3 = tv3;
    this.tvAddTime = tvAddTime;
    this.tvAddTimeWatch = tvAddTimeWatch;
    this.tvBoost = tvBoost;
    this.tvConnectionState = tvConnectionState;
    this.tvName = tvName;
    this.tvSpeedDownload = tvSpeedDownload;
    this.tvSpeedTest = tvSpeedTest;
    this.tvSpeedUp = tvSpeedUp;
    this.tvTap = tvTap;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the RelativeLayout root that bind casts. With
    // true, inflate would return the parent.
    View root = inflater.inflate(R.layout.app_content_main, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppContentMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_connect;
      // The generic result is cast to CorSwitchButton here, so a view of another class under
      // btn_connect throws ClassCastException rather than breaking out of the block.
      CorSwitchButton btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.iv_country;
      AppCompatImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.iv_location;
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.lav_boost;
      LottieAnimationView lavBoost = ViewBindings.findChildViewById(rootView, id);
      if (lavBoost == null) {
        break missingId;
      }

      id = R.id.layout_ad_container;
      FrameLayout layoutAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdContainer == null) {
        break missingId;
      }

      id = R.id.layout_add_time;
      LinearLayout layoutAddTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddTime == null) {
        break missingId;
      }

      id = R.id.layout_boost;
      ShadowLayout layoutBoost = ViewBindings.findChildViewById(rootView, id);
      if (layoutBoost == null) {
        break missingId;
      }

      id = R.id.layout_tool_1;
      ShadowLayout layoutTool1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTool1 == null) {
        break missingId;
      }

      id = R.id.layout_tool_3;
      ShadowLayout layoutTool3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTool3 == null) {
        break missingId;
      }

      // The RecyclerView is only located here; its adapter and layout manager are not set by this
      // class.
      id = R.id.rv_server;
      RecyclerView rvServer = ViewBindings.findChildViewById(rootView, id);
      if (rvServer == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_add_time;
      TextView tvAddTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTime == null) {
        break missingId;
      }

      id = R.id.tv_add_time_watch;
      TextView tvAddTimeWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTimeWatch == null) {
        break missingId;
      }

      id = R.id.tv_boost;
      TextView tvBoost = ViewBindings.findChildViewById(rootView, id);
      if (tvBoost == null) {
        break missingId;
      }

      id = R.id.tv_connection_state;
      TextView tvConnectionState = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectionState == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_speed_download;
      TextView tvSpeedDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedDownload == null) {
        break missingId;
      }

      id = R.id.tv_speed_test;
      TextView tvSpeedTest = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedTest == null) {
        break missingId;
      }

      id = R.id.tv_speed_up;
      TextView tvSpeedUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedUp == null) {
        break missingId;
      }

      id = R.id.tv_tap;
      TextView tvTap = ViewBindings.findChildViewById(rootView, id);
      if (tvTap == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Only reached with all twenty-one views non-null. The root cast fails with
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new AppContentMainBinding((RelativeLayout) rootView, btnConnect, ivCountry,
          ivLocation, lavBoost, layoutAdContainer, layoutAddTime, layoutBoost, layoutTool1,
          layoutTool3, rvServer, tv3, tvAddTime, tvAddTimeWatch, tvBoost, tvConnectionState, tvName,
          tvSpeedDownload, tvSpeedTest, tvSpeedUp, tvTap, tvTime);
    }
    // getResourceName turns the stored id into its package:id/entry name. If both tv_speed_test
    // and tv_time are absent, only tv_speed_test is reported, because the search stops at the
    // first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
