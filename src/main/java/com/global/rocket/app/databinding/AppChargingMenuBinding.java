/*
 * Binds the app_charging_menu layout, a LinearLayout root with one required text view. inflate
 * delegates to bind, which throws NullPointerException naming menu_setting when that view is
 * missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AppChargingMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView menuSetting;

  private AppChargingMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView menuSetting) {
    this.rootView = rootView;
    this.menuSetting = menuSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppChargingMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppChargingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the LinearLayout root comes back directly; a parent only lends
    // layout params unless attachToParent adds it.
    View root = inflater.inflate(R.layout.app_charging_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppChargingMenuBinding bind(@NonNull View rootView) {
    // Set before the lookup so that, when the block is left early, id names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.menu_setting;
      TextView menuSetting = ViewBindings.findChildViewById(rootView, id);
      if (menuSetting == null) {
        break missingId;
      }

      // Fails with ClassCastException if the bound view is not a LinearLayout.
      return new AppChargingMenuBinding((LinearLayout) rootView, menuSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
