/*
 * Gives typed access to the five views of the notification_vpn_layout layout, a LinearLayout
 * holding a title, content text, icon, icon text and button. The inflate overloads inflate the
 * layout and hand the result to bind, which is also the entry point for a view inflated elsewhere.
 * bind checks the children one by one. It either returns a binding holding all five or throws a
 * NullPointerException naming the first absent id.
 */
package com.global.rocket.app.databinding;

import amoled.open.alpha.cloud.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NotificationVpnLayoutBinding implements ViewBinding {
  /**
   * The LinearLayout given to bind; getRoot exposes it as the layout's top view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView notificationButton;

  @NonNull
  public final TextView notificationContent;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final TextView notificationIconText;

  @NonNull
  public final TextView notificationTitle;

  private NotificationVpnLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView notificationButton, @NonNull TextView notificationContent,
      @NonNull ImageView notificationIcon, @NonNull TextView notificationIconText,
      @NonNull TextView notificationTitle) {
    this.rootView = rootView;
    this.notificationButton = notificationButton;
    this.notificationContent = notificationContent;
    this.notificationIcon = notificationIcon;
    this.notificationIconText = notificationIconText;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container, and the view is left unattached.
   */
  @NonNull
  public static NotificationVpnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater and calling addView afterwards applies the parent's layout
   * parameters while letting bind run on the root alone. attachToParent true needs a non-null
   * parent.
   */
  @NonNull
  public static NotificationVpnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_vpn_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationVpnLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every view is required. One missing id sends control past the return to the throw below,
    // with id naming the one that failed.
    missingId: {
      id = R.id.notification_button;
      TextView notificationButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationButton == null) {
        break missingId;
      }

      id = R.id.notification_content;
      TextView notificationContent = ViewBindings.findChildViewById(rootView, id);
      if (notificationContent == null) {
        break missingId;
      }

      id = R.id.notification_icon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.notification_icon_text;
      TextView notificationIconText = ViewBindings.findChildViewById(rootView, id);
      if (notificationIconText == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      return new NotificationVpnLayoutBinding((LinearLayout) rootView, notificationButton,
          notificationContent, notificationIcon, notificationIconText, notificationTitle);
    }
    // getResourceName turns the int id into its package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
