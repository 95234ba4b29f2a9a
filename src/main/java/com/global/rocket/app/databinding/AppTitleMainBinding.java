/*
 * Binds the app_title_main layout to typed fields for its two image views and its RelativeLayout
 * root. inflate builds the view tree and passes it to bind, which looks up each required child by
 * id. If any child is absent, bind throws, so a returned binding always holds non-null views.
 */
package com.global.rocket.app.databinding;

import amoled.open.alpha.cloud.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout at {@code res/layout/app_title_main.xml}.
 */
public final class AppTitleMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final AppCompatImageView ivUpgrade;

  @NonNull
  public final RelativeLayout mainTitleLayout;

  private AppTitleMainBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView ivMenu,
      @NonNull AppCompatImageView ivUpgrade, @NonNull RelativeLayout mainTitleLayout) {
    this.rootView = rootView;
    this.ivMenu = ivMenu;
    this.ivUpgrade = ivUpgrade;
    this.mainTitleLayout = mainTitleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppTitleMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppTitleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_title_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppTitleMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can name the missing view.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was missing.
    // Lookups run in field order, so if both views are absent only iv_menu is reported.
    missingId: {
      id = R.id.iv_menu;
      AppCompatImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_upgrade;
      AppCompatImageView ivUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (ivUpgrade == null) {
        break missingId;
      }

      // mainTitleLayout is the root view itself, so it needs no lookup and cannot fail.
      RelativeLayout mainTitleLayout = (RelativeLayout) rootView;

      return new AppTitleMainBinding((RelativeLayout) rootView, ivMenu, ivUpgrade,
          mainTitleLayout);
    }
    // getResourceName turns the int id into its package:type/entry name, for example one ending in
    // id/iv_upgrade when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
