/*
 * Keeps references to the five views of the server_item layout: a LinearLayout root with texts for
 * reward time, location, name and speed, plus a country image. Both inflate overloads inflate the
 * layout, optionally attach it, and finish in bind, which also accepts views inflated elsewhere.
 * bind resolves the children in order and throws naming the first missing one. A returned binding
 * therefore always has all five fields set.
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

public final class ServerItemBinding implements ViewBinding {
  /**
   * The view passed to bind, returned by getRoot as the item's top-level LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rewardTime;

  @NonNull
  public final ImageView vpnCountry;

  @NonNull
  public final TextView vpnLocation;

  @NonNull
  public final TextView vpnName;

  @NonNull
  public final TextView vpnSpeed;

  private ServerItemBinding(@NonNull LinearLayout rootView, @NonNull TextView rewardTime,
      @NonNull ImageView vpnCountry, @NonNull TextView vpnLocation, @NonNull TextView vpnName,
      @NonNull TextView vpnSpeed) {
    this.rootView = rootView;
    this.rewardTime = rewardTime;
    this.vpnCountry = vpnCountry;
    this.vpnLocation = vpnLocation;
    this.vpnName = vpnName;
    this.vpnSpeed = vpnSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater only reads the parent's layout parameters. Attachment,
    // if requested, is the explicit addView below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.server_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order is reward_time, vpn_country, vpn_location, vpn_name, vpn_speed. For example, if only
    // vpn_name is absent, the first three succeed, id is left at vpn_name, and vpn_speed is never
    // searched.
    missingId: {
      id = R.id.reward_time;
      TextView rewardTime = ViewBindings.findChildViewById(rootView, id);
      if (rewardTime == null) {
        break missingId;
      }

      id = R.id.vpn_country;
      ImageView vpnCountry = ViewBindings.findChildViewById(rootView, id);
      if (vpnCountry == null) {
        break missingId;
      }

      id = R.id.vpn_location;
      TextView vpnLocation = ViewBindings.findChildViewById(rootView, id);
      if (vpnLocation == null) {
        break missingId;
      }

      id = R.id.vpn_name;
      TextView vpnName = ViewBindings.findChildViewById(rootView, id);
      if (vpnName == null) {
        break missingId;
      }

      id = R.id.vpn_speed;
      TextView vpnSpeed = ViewBindings.findChildViewById(rootView, id);
      if (vpnSpeed == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ServerItemBinding((LinearLayout) rootView, rewardTime, vpnCountry, vpnLocation,
          vpnName, vpnSpeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
