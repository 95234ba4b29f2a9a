/*
 * Holds direct references to the views of the item_server layout, whose top view is a
 * ShadowLayout. Callers either inflate the layout through one of the two inflate methods or pass
 * an already inflated view to bind. Both paths end in bind, which looks up each child view by id.
 * It builds the binding only when all five are present, and otherwise throws with the missing id's
 * resource name.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;

public final class ItemServerBinding implements ViewBinding {
  /**
   * The top-level view passed to bind, cast to ShadowLayout. getRoot returns this, not the
   * separate root field below.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final AppCompatImageView ivCountry;

  @NonNull
  public final AppCompatImageView ivUpgrade;

  /**
   * The RelativeLayout with id root inside the ShadowLayout, distinct from the private rootView.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemServerBinding(@NonNull ShadowLayout rootView, @NonNull AppCompatImageView ivCheck,
      @NonNull AppCompatImageView ivCountry, @NonNull AppCompatImageView ivUpgrade,
      @NonNull RelativeLayout root, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivCountry = ivCountry;
    this.ivUpgrade = ivUpgrade;
    this.root = root;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent is passed to the inflater only to shape layout parameters. The view is attached
   * by addView afterwards and only when attachToParent is true, which then requires a non-null
   * parent.
   */
  @NonNull
  public static ItemServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first null. If iv_check is found but iv_country
    // is not, id still holds iv_country, so the message names it and iv_upgrade is never searched.
    missingId: {
      id = R.id.iv_check;
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_country;
      AppCompatImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.iv_upgrade;
      AppCompatImageView ivUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (ivUpgrade == null) {
        break missingId;
      }

      id = R.id.root;
      RelativeLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed view is not a ShadowLayout, even when all
      // children were found.
      return new ItemServerBinding((ShadowLayout) rootView, ivCheck, ivCountry, ivUpgrade, root,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
