/*
 * Binds the charing_main layout to public final fields: a RelativeLayout root holding fifteen
 * child views, which include layout groups, text views, image views and a FrameLayout. Callers
 * either inflate the layout or pass an existing tree to bind. bind resolves every child by id in a
 * fixed order and either returns a fully populated binding or throws, naming the first id it could
 * not find. The binding keeps no state beyond these view references.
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

/**
 * A view binding class for the layout at {@code res/layout/charing_main.xml}.
 */
public final class CharingMainBinding implements ViewBinding {
  /**
   * Kept apart from the children so getRoot can return the tree's top view with its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final RelativeLayout adFrame;

  @NonNull
  public final LinearLayout batteryLayout;

  @NonNull
  public final TextView batteryTitle;

  @NonNull
  public final RelativeLayout memoryLayout;

  @NonNull
  public final TextView memoryTitle;

  @NonNull
  public final TextView memoryValue;

  @NonNull
  public final TextView smartChargingDate;

  @NonNull
  public final ImageView smartChargingMemoryBg;

  @NonNull
  public final ImageView smartChargingStorageBg;

  @NonNull
  public final TextView smartChargingTime;

  @NonNull
  public final RelativeLayout storageLayout;

  @NonNull
  public final TextView storageTitle;

  @NonNull
  public final TextView storageValue;

  @NonNull
  public final ImageView toolMenu;

  /**
   * Private, so instances come only from bind, which has confirmed every argument is non-null
   * before calling it.
   */
  private CharingMainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull RelativeLayout adFrame, @NonNull LinearLayout batteryLayout,
      @NonNull TextView batteryTitle, @NonNull RelativeLayout memoryLayout,
      @NonNull TextView memoryTitle, @NonNull TextView memoryValue,
      @NonNull TextView smartChargingDate, @NonNull ImageView smartChargingMemoryBg,
      @NonNull ImageView smartChargingStorageBg, @NonNull TextView smartChargingTime,
      @NonNull RelativeLayout storageLayout, @NonNull TextView storageTitle,
      @NonNull TextView storageValue, @NonNull ImageView toolMenu) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adFrame = adFrame;
    this.batteryLayout = batteryLayout;
    this.batteryTitle = batteryTitle;
    this.memoryLayout = memoryLayout;
    this.memoryTitle = memoryTitle;
    this.memoryValue = memoryValue;
    this.smartChargingDate = smartChargingDate;
    this.smartChargingMemoryBg = smartChargingMemoryBg;
    this.smartChargingStorageBg = smartChargingStorageBg;
    this.smartChargingTime = smartChargingTime;
    this.storageLayout = storageLayout;
    this.storageTitle = storageTitle;
    this.storageValue = storageValue;
    this.toolMenu = toolMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that was passed to bind, typed more narrowly than the View
    // declared by the ViewBinding interface.
    return rootView;
  }

  @NonNull
  public static CharingMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CharingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from the
    // parent without attaching. Attaching happens only through addView below, and with
    // attachToParent true a null parent would fail there.
    View root = inflater.inflate(R.layout.charing_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CharingMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can name the missing view.
    int id;
    // The labeled block acts as a single failure exit. Any null lookup jumps past the constructor
    // call straight to the throw after the block.
    missingId: {
      // Lookups run in the same order as the constructor parameters, and the first missing view
      // ends the search. For example, a tree lacking both ad_container and tool_menu is reported
      // as missing ad_container.
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ad_frame;
      RelativeLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.battery_layout;
      LinearLayout batteryLayout = ViewBindings.findChildViewById(rootView, id);
      if (batteryLayout == null) {
        break missingId;
      }

      id = R.id.battery_title;
      TextView batteryTitle = ViewBindings.findChildViewById(rootView, id);
      if (batteryTitle == null) {
        break missingId;
      }

      id = R.id.memory_layout;
      RelativeLayout memoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (memoryLayout == null) {
        break missingId;
      }

      id = R.id.memory_title;
      TextView memoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (memoryTitle == null) {
        break missingId;
      }

      id = R.id.memory_value;
      TextView memoryValue = ViewBindings.findChildViewById(rootView, id);
      if (memoryValue == null) {
        break missingId;
      }

      id = R.id.smart_charging_date;
      TextView smartChargingDate = ViewBindings.findChildViewById(rootView, id);
      if (smartChargingDate == null) {
        break missingId;
      }

      id = R.id.smart_charging_memory_bg;
      ImageView smartChargingMemoryBg = ViewBindings.findChildViewById(rootView, id);
      if (smartChargingMemoryBg == null) {
        break missingId;
      }

      id = R.id.smart_charging_storage_bg;
      ImageView smartChargingStorageBg = ViewBindings.findChildViewById(rootView, id);
      if (smartChargingStorageBg == null) {
        break missingId;
      }

      id = R.id.smart_charging_time;
      TextView smartChargingTime = ViewBindings.findChildViewById(rootView, id);
      if (smartChargingTime == null) {
        break missingId;
      }

      id = R.id.storage_layout;
      RelativeLayout storageLayout = ViewBindings.findChildViewById(rootView, id);
      if (storageLayout == null) {
        break missingId;
      }

      id = R.id.storage_title;
      TextView storageTitle = ViewBindings.findChildViewById(rootView, id);
      if (storageTitle == null) {
        break missingId;
      }

      id = R.id.storage_value;
      TextView storageValue = ViewBindings.findChildViewById(rootView, id);
      if (storageValue == null) {
        break missingId;
      }

      id = R.id.tool_menu;
      ImageView toolMenu = ViewBindings.findChildViewById(rootView, id);
      if (toolMenu == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. A tree whose root is another type makes this cast
      // throw ClassCastException, even after all fifteen lookups succeed.
      return new CharingMainBinding((RelativeLayout) rootView, adContainer, adFrame, batteryLayout,
          batteryTitle, memoryLayout, memoryTitle, memoryValue, smartChargingDate,
          smartChargingMemoryBg, smartChargingStorageBg, smartChargingTime, storageLayout,
          storageTitle, storageValue, toolMenu);
    }
    // Reached only from a break, so id holds the failed lookup's id. getResourceName converts it
    // to the readable package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
