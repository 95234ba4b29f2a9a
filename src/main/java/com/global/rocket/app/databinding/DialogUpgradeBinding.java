/*
 * Inflates the dialog_upgrade layout and binds its LinearLayout root to fourteen children: two
 * LinearLayout sections, two AppCompatImageViews and ten TextViews. Both inflate overloads end in
 * bind, which resolves the children one by one in field order. It calls the private constructor
 * only after the last lookup succeeds, so every public field of a returned instance is non-null. A
 * layout lacking any of the fourteen ids cannot be bound at all, and the error names the first one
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogUpgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout layoutBottom;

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
  public final AppCompatImageView tvSaveBest;

  @NonNull
  public final TextView tvTimeBest;

  @NonNull
  public final TextView tvTry;

  @NonNull
  public final TextView tvUpgradeBgBest;

  @NonNull
  public final TextView tvUpgradePriceBest;

  private DialogUpgradeBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivClose,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutTop, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvCard1, @NonNull TextView tvCard2,
      @NonNull TextView tvCard3, @NonNull TextView tvCard4,
      @NonNull AppCompatImageView tvSaveBest, @NonNull TextView tvTimeBest,
      @NonNull TextView tvTry, @NonNull TextView tvUpgradeBgBest,
      @NonNull TextView tvUpgradePriceBest) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCard1 = tvCard1;
    this.tvCard2 = tvCard2;
    this.tvCard3 = tvCard3;
    this.tvCard4 = tvCard4;
    this.tvSaveBest = tvSaveBest;
    this.tvTimeBest = tvTimeBest;
    this.tvTry = tvTry;
    this.tvUpgradeBgBest = tvUpgradeBgBest;
    this.tvUpgradePriceBest = tvUpgradePriceBest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root the constructor received, which is the LinearLayout cast in bind.
    return rootView;
  }

  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is inflated standalone and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and a given parent only supplies layout params, so the returned
    // view is the layout's root, not the parent.
    View root = inflater.inflate(R.layout.dialog_upgrade, parent, false);
    if (attachToParent) {
      // Attaching happens only here, after inflation. If attachToParent is true with a null
      // parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Fourteen lookups run in a fixed order. For example, if tv_card_3 and tv_try are both
    // missing, the break comes at tv_card_3 and the message names only that id.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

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

      id = R.id.tv_save_best;
      // The tv_save_best view is bound as an AppCompatImageView. Because findChildViewById is
      // generic, a view of another type makes this assignment throw ClassCastException rather than
      // reach the missing-view error.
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

      id = R.id.tv_upgrade_bg_best;
      TextView tvUpgradeBgBest = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeBgBest == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_price_best;
      TextView tvUpgradePriceBest = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradePriceBest == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs only after all fourteen children are found. A wrong
      // root type with a child also missing therefore reports the missing child first.
      return new DialogUpgradeBinding((LinearLayout) rootView, ivClose, layoutBottom, layoutTop,
          tv1, tv2, tvCard1, tvCard2, tvCard3, tvCard4, tvSaveBest, tvTimeBest, tvTry,
          tvUpgradeBgBest, tvUpgradePriceBest);
    }
    // id is left at the failed lookup, and getResourceName turns it into the resource name shown
    // in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
