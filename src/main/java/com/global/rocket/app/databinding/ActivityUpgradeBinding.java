/*
 * Binds the activity_upgrade layout, whose root is a LinearLayout, to twenty-two final fields: two
 * image views, three LinearLayouts and seventeen text views. The inflate overloads inflate the
 * layout and delegate to bind. bind resolves each field by id in the order the fields are declared
 * and constructs the holder once every lookup succeeds. The first failed lookup ends the search
 * and is reported as a NullPointerException carrying that view's resource name, so a layout change
 * that drops or renames an id fails at bind time rather than later on first use of the field.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityUpgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutCenter;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCard1;

  @NonNull
  public final TextView tvCard2;

  @NonNull
  public final TextView tvCard3;

  @NonNull
  public final TextView tvCard4;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSave1;

  @NonNull
  public final TextView tvSave2;

  /**
   * Unlike the other tv-prefixed fields this is an AppCompatImageView, so the view with id
   * tv_save_best must be an image view for bind to succeed.
   */
  @NonNull
  public final AppCompatImageView tvSaveBest;

  @NonNull
  public final TextView tvTimeBest;

  @NonNull
  public final TextView tvTry;

  @NonNull
  public final TextView tvUpgradeBg1;

  @NonNull
  public final TextView tvUpgradeBg2;

  @NonNull
  public final TextView tvUpgradeBgBest;

  @NonNull
  public final TextView tvUpgradePrice1;

  @NonNull
  public final TextView tvUpgradePrice2;

  @NonNull
  public final TextView tvUpgradePriceBest;

  /**
   * Parameter order must match the argument list in bind exactly. Several neighbours share the
   * TextView type, so a swap would compile but wire the wrong view to a field.
   */
  private ActivityUpgradeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutCenter, @NonNull LinearLayout layoutTop, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvCard1, @NonNull TextView tvCard2,
      @NonNull TextView tvCard3, @NonNull TextView tvCard4, @NonNull TextView tvDesc,
      @NonNull TextView tvSave1, @NonNull TextView tvSave2,
      @NonNull AppCompatImageView tvSaveBest, @NonNull TextView tvTimeBest,
      @NonNull TextView tvTry, @NonNull TextView tvUpgradeBg1, @NonNull TextView tvUpgradeBg2,
      @NonNull TextView tvUpgradeBgBest, @NonNull TextView tvUpgradePrice1,
      @NonNull TextView tvUpgradePrice2, @NonNull TextView tvUpgradePriceBest) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutBottom = layoutBottom;
    this.layoutCenter = layoutCenter;
    this.layoutTop = layoutTop;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCard1 = tvCard1;
    this.tvCard2 = tvCard2;
    this.tvCard3 = tvCard3;
    this.tvCard4 = tvCard4;
    this.tvDesc = tvDesc;
    this.tvSave1 = tvSave1;
    this.tvSave2 = tvSave2;
    this.tvSaveBest = tvSaveBest;
    this.tvTimeBest = tvTimeBest;
    this.tvTry = tvTry;
    this.tvUpgradeBg1 = tvUpgradeBg1;
    this.tvUpgradeBg2 = tvUpgradeBg2;
    this.tvUpgradeBgBest = tvUpgradeBgBest;
    this.tvUpgradePrice1 = tvUpgradePrice1;
    this.tvUpgradePrice2 = tvUpgradePrice2;
    this.tvUpgradePriceBest = tvUpgradePriceBest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent. The root then gets no layout params from a container
    // until it is attached elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, which bind needs. Passing
    // true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_upgrade, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; a null parent in that case throws
      // NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpgradeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_close;
      // findChildViewById searches the views below rootView rather than rootView itself. Its
      // generic return is cast to the declared type at this assignment, so a view of the wrong
      // class throws ClassCastException before the null check.
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_center;
      LinearLayout layoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCenter == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      // Lookups continue in declaration order. Moving one changes which id is reported when
      // several are missing, but not the result when all are present.
      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_card_1;
      TextView tvCard1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCard1 == null) {
        break missingId;
      }

      id = R.id.tv_card_2;
      TextView tvCard2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCard2 == null) {
        break missingId;
      }

      id = R.id.tv_card_3;
      TextView tvCard3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCard3 == null) {
        break missingId;
      }

      id = R.id.tv_card_4;
      TextView tvCard4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCard4 == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_save_1;
      TextView tvSave1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSave1 == null) {
        break missingId;
      }

      id = R.id.tv_save_2;
      TextView tvSave2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSave2 == null) {
        break missingId;
      }

      id = R.id.tv_save_best;
      // Declared as AppCompatImageView despite its prefix. If the layout placed a TextView under
      // this id, the assignment would fail with ClassCastException, not the missing-view
      // exception.
      AppCompatImageView tvSaveBest = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveBest == null) {
        break missingId;
      }

      id = R.id.tv_time_best;
      TextView tvTimeBest = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeBest == null) {
        break missingId;
      }

      id = R.id.tv_try;
      TextView tvTry = ViewBindings.findChildViewById(rootView, id);
      if (tvTry == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_bg_1;
      TextView tvUpgradeBg1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeBg1 == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_bg_2;
      TextView tvUpgradeBg2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeBg2 == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_bg_best;
      TextView tvUpgradeBgBest = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeBgBest == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_price_1;
      TextView tvUpgradePrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradePrice1 == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_price_2;
      TextView tvUpgradePrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradePrice2 == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_price_best;
      TextView tvUpgradePriceBest = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradePriceBest == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups returned non-null. The cast requires the bound
      // root to be a LinearLayout.
      return new ActivityUpgradeBinding((LinearLayout) rootView, ivClose, layoutBottom, layoutCenter,
          layoutTop, tv1, tv2, tvCard1, tvCard2, tvCard3, tvCard4, tvDesc, tvSave1, tvSave2,
          tvSaveBest, tvTimeBest, tvTry, tvUpgradeBg1, tvUpgradeBg2, tvUpgradeBgBest,
          tvUpgradePrice1, tvUpgradePrice2, tvUpgradePriceBest);
    }
    // id still holds the value set just before the failed lookup. For example, if tv_desc is
    // absent, lookups stop there and the message names tv_desc whatever follows it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
