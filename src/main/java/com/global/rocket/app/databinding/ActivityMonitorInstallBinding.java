/*
 * Wraps the activity_monitor_install layout, whose root is a LinearLayout, and holds typed
 * references to seven required descendant views. Both inflate methods and a direct call to bind
 * end in bind. Bind looks up every view, fails on the first one missing, and otherwise builds the
 * instance through the private constructor. The fields are final, so each reference stays tied to
 * the tree it was found in.
 */
package com.global.rocket.app.databinding;

import amoled.open.alpha.cloud.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMonitorInstallBinding implements ViewBinding {
  /**
   * The tree's top view, returned by getRoot so a caller can place the whole layout on screen.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.ad_container inside this root only. The uninstall binding uses the same id,
   * but each binding searches its own tree.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView appInstallDesc;

  @NonNull
  public final TextView appInstallSize;

  @NonNull
  public final TextView appInstallTitle;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView installAppName;

  @NonNull
  public final ImageView installAppNameIcon;

  /**
   * Private, so instances come only from bind, which has already rejected any null lookup result.
   */
  private ActivityMonitorInstallBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull TextView appInstallDesc,
      @NonNull TextView appInstallSize, @NonNull TextView appInstallTitle,
      @NonNull ImageView close, @NonNull TextView installAppName,
      @NonNull ImageView installAppNameIcon) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.appInstallDesc = appInstallDesc;
    this.appInstallSize = appInstallSize;
    this.appInstallTitle = appInstallTitle;
    this.close = close;
    this.installAppName = installAppName;
    this.installAppNameIcon = installAppNameIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonitorInstallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonitorInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. Parent only lets the inflater build the root's layout params,
    // and any attaching is done afterwards by addView.
    View root = inflater.inflate(R.layout.activity_monitor_install, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonitorInstallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so after a null result breaks out of the block, id still
    // holds the missing view. The checks run in field order, so only the first absence is
    // reported: if close and install_app_name are both absent, the message names close.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.app_install_desc;
      TextView appInstallDesc = ViewBindings.findChildViewById(rootView, id);
      if (appInstallDesc == null) {
        break missingId;
      }

      id = R.id.app_install_size;
      TextView appInstallSize = ViewBindings.findChildViewById(rootView, id);
      if (appInstallSize == null) {
        break missingId;
      }

      id = R.id.app_install_title;
      TextView appInstallTitle = ViewBindings.findChildViewById(rootView, id);
      if (appInstallTitle == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.install_app_name;
      TextView installAppName = ViewBindings.findChildViewById(rootView, id);
      if (installAppName == null) {
        break missingId;
      }

      id = R.id.install_app_name_icon;
      ImageView installAppNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (installAppNameIcon == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMonitorInstallBinding((LinearLayout) rootView, adContainer, appInstallDesc,
          appInstallSize, appInstallTitle, close, installAppName, installAppNameIcon);
    }
    // Turns the numeric id into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
