/*
 * Wraps the activity_monitor_uninstall layout, a LinearLayout root with five required descendants:
 * a FrameLayout, a RelativeLayout, two ImageViews and a TextView. Inflating and binding work as in
 * the other bindings: every path ends in bind, which either finds all five views or throws.
 */
package com.global.rocket.app.databinding;

import amoled.open.alpha.cloud.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMonitorUninstallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final RelativeLayout adContainerFather;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView uninstallDesc;

  @NonNull
  public final ImageView uninstallIcon;

  /**
   * Private, so only bind can construct this class, and only after all five lookups have
   * succeeded.
   */
  private ActivityMonitorUninstallBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull RelativeLayout adContainerFather,
      @NonNull ImageView close, @NonNull TextView uninstallDesc, @NonNull ImageView uninstallIcon) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adContainerFather = adContainerFather;
    this.close = close;
    this.uninstallDesc = uninstallDesc;
    this.uninstallIcon = uninstallIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonitorUninstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonitorUninstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach. When attachToParent is true, the root is added by addView
    // only after inflation has built layout params from parent.
    View root = inflater.inflate(R.layout.activity_monitor_uninstall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonitorUninstallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order ad_container, ad_container_father, close, uninstall_desc,
    // uninstall_icon. Id is set before each one, so when a lookup breaks out, id names the first
    // view that is absent. If only uninstall_icon is missing, the four earlier lookups succeed and
    // the message names uninstall_icon.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ad_container_father;
      RelativeLayout adContainerFather = ViewBindings.findChildViewById(rootView, id);
      if (adContainerFather == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.uninstall_desc;
      TextView uninstallDesc = ViewBindings.findChildViewById(rootView, id);
      if (uninstallDesc == null) {
        break missingId;
      }

      id = R.id.uninstall_icon;
      ImageView uninstallIcon = ViewBindings.findChildViewById(rootView, id);
      if (uninstallIcon == null) {
        break missingId;
      }

      // Works only if the layout's root is a LinearLayout; any other type makes the cast throw
      // ClassCastException.
      return new ActivityMonitorUninstallBinding((LinearLayout) rootView, adContainer,
          adContainerFather, close, uninstallDesc, uninstallIcon);
    }
    // Reached only through a break. The resource name of the missing id becomes part of the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
