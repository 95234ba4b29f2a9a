/*
 * Gives typed access to the views of the activity_link layout, all of them required: two
 * AppCompatImageViews, seven LinearLayouts, thirteen TextViews and one MaterialButton. inflate
 * makes the root detached from any parent, attaches it only on request, then passes it to bind.
 * bind looks up the 23 children by id in declaration order inside one labeled block. The first one
 * not found ends the search with a NullPointerException naming it; otherwise the private
 * constructor stores each view in a final field.
 */
package com.global.rocket.app.databinding;

import amoled.open.alpha.cloud.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class ActivityLinkBinding implements ViewBinding {
  /**
   * Root of the layout; getRoot returns it as RelativeLayout, the type bind casts to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCountry;

  @NonNull
  public final LinearLayout layoutC;

  @NonNull
  public final LinearLayout layoutDownload;

  @NonNull
  public final LinearLayout layoutDurationTime;

  @NonNull
  public final LinearLayout layoutIp;

  @NonNull
  public final LinearLayout layoutLastTime;

  @NonNull
  public final LinearLayout layoutTest;

  @NonNull
  public final LinearLayout layoutUpload;

  @NonNull
  public final TextView tvAddTime;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCloseTest;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvDurationTime;

  /**
   * Typed as MaterialButton, unlike the TextView fields around it. The view with id tv_get must
   * therefore be a MaterialButton, or the typed assignment in bind fails.
   */
  @NonNull
  public final MaterialButton tvGet;

  @NonNull
  public final TextView tvLastTime;

  @NonNull
  public final TextView tvReportTitle;

  @NonNull
  public final TextView tvRetryTest;

  @NonNull
  public final TextView tvServerName;

  @NonNull
  public final TextView tvTestDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpload;

  /**
   * Takes one parameter per field, in the same order bind passes them. Adding a view means
   * extending the field list, this signature, the assignments and the bind call together.
   */
  private ActivityLinkBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivCountry,
      @NonNull LinearLayout layoutC, @NonNull LinearLayout layoutDownload,
      @NonNull LinearLayout layoutDurationTime, @NonNull LinearLayout layoutIp,
      @NonNull LinearLayout layoutLastTime, @NonNull LinearLayout layoutTest,
      @NonNull LinearLayout layoutUpload, @NonNull TextView tvAddTime, @NonNull TextView tvClose,
      @NonNull TextView tvCloseTest, @NonNull TextView tvDesc, @NonNull TextView tvDownload,
      @NonNull TextView tvDurationTime, @NonNull MaterialButton tvGet,
      @NonNull TextView tvLastTime, @NonNull TextView tvReportTitle,
      @NonNull TextView tvRetryTest, @NonNull TextView tvServerName, @NonNull TextView tvTestDesc,
      @NonNull TextView tvTitle, @NonNull TextView tvUpload) {
    // Plain assignments with no checks here, because bind has already rejected missing views.
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCountry = ivCountry;
    this.layoutC = layoutC;
    this.layoutDownload = layoutDownload;
    this.layoutDurationTime = layoutDurationTime;
    this.layoutIp = layoutIp;
    this.layoutLastTime = layoutLastTime;
    this.layoutTest = layoutTest;
    this.layoutUpload = layoutUpload;
    this.tvAddTime = tvAddTime;
    this.tvClose = tvClose;
    this.tvCloseTest = tvCloseTest;
    this.tvDesc = tvDesc;
    this.tvDownload = tvDownload;
    this.tvDurationTime = tvDurationTime;
    this.tvGet = tvGet;
    this.tvLastTime = tvLastTime;
    this.tvReportTitle = tvReportTitle;
    this.tvRetryTest = tvRetryTest;
    this.tvServerName = tvServerName;
    this.tvTestDesc = tvTestDesc;
    this.tvTitle = tvTitle;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result stands alone until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the RelativeLayout itself. Passing parent still
    // lets it build layout params from the root's attributes.
    View root = inflater.inflate(R.layout.activity_link, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break skips past the return to the throw, with id left at the failed lookup. Example: if
    // layout_ip is absent, the first five lookups succeed, id holds R.id.layout_ip, and the
    // remaining seventeen are never attempted.
    missingId: {
      id = R.id.iv_back;
      // The generic result takes the declared variable's type, so a view with this id but of
      // another class fails with ClassCastException rather than returning null.
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_country;
      // Both image views must be AppCompatImageView instances, not just any ImageView, to pass
      // this typed assignment.
      AppCompatImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.layout_c;
      LinearLayout layoutC = ViewBindings.findChildViewById(rootView, id);
      if (layoutC == null) {
        break missingId;
      }

      id = R.id.layout_download;
      LinearLayout layoutDownload = ViewBindings.findChildViewById(rootView, id);
      if (layoutDownload == null) {
        break missingId;
      }

      id = R.id.layout_duration_time;
      LinearLayout layoutDurationTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutDurationTime == null) {
        break missingId;
      }

      id = R.id.layout_ip;
      LinearLayout layoutIp = ViewBindings.findChildViewById(rootView, id);
      if (layoutIp == null) {
        break missingId;
      }

      id = R.id.layout_last_time;
      LinearLayout layoutLastTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutLastTime == null) {
        break missingId;
      }

      id = R.id.layout_test;
      LinearLayout layoutTest = ViewBindings.findChildViewById(rootView, id);
      if (layoutTest == null) {
        break missingId;
      }

      id = R.id.layout_upload;
      LinearLayout layoutUpload = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpload == null) {
        break missingId;
      }

      id = R.id.tv_add_time;
      TextView tvAddTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTime == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_close_test;
      TextView tvCloseTest = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseTest == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_duration_time;
      TextView tvDurationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationTime == null) {
        break missingId;
      }

      id = R.id.tv_get;
      MaterialButton tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_last_time;
      TextView tvLastTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTime == null) {
        break missingId;
      }

      id = R.id.tv_report_title;
      TextView tvReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTitle == null) {
        break missingId;
      }

      id = R.id.tv_retry_test;
      TextView tvRetryTest = ViewBindings.findChildViewById(rootView, id);
      if (tvRetryTest == null) {
        break missingId;
      }

      id = R.id.tv_server_name;
      TextView tvServerName = ViewBindings.findChildViewById(rootView, id);
      if (tvServerName == null) {
        break missingId;
      }

      id = R.id.tv_test_desc;
      TextView tvTestDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTestDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup; control reaches the return only after it succeeds.
      id = R.id.tv_upload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Swapping two views of the
      // same type still compiles but binds each field to the wrong view.
      return new ActivityLinkBinding((RelativeLayout) rootView, ivBack, ivCountry, layoutC,
          layoutDownload, layoutDurationTime, layoutIp, layoutLastTime, layoutTest, layoutUpload,
          tvAddTime, tvClose, tvCloseTest, tvDesc, tvDownload, tvDurationTime, tvGet, tvLastTime,
          tvReportTitle, tvRetryTest, tvServerName, tvTestDesc, tvTitle, tvUpload);
    }
    // Resolves the int id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException even though nothing was dereferenced, so
    // callers handling a mismatched layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
