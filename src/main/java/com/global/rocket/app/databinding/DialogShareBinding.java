/*
 * Inflates the dialog_share layout and binds its LinearLayout root and four TextViews. Both
 * inflate overloads funnel into bind, which resolves every child by id and only then calls the
 * private constructor. All four fields are therefore non-null on any returned instance.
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

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final TextView shareDesc;

  @NonNull
  public final TextView shareLaterBtn;

  @NonNull
  public final TextView shareTitle;

  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull TextView shareBtn,
      @NonNull TextView shareDesc, @NonNull TextView shareLaterBtn, @NonNull TextView shareTitle) {
    this.rootView = rootView;
    this.shareBtn = shareBtn;
    this.shareDesc = shareDesc;
    this.shareLaterBtn = shareLaterBtn;
    this.shareTitle = shareTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation: null parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's root instead of
    // the parent and the addView below does the attaching. If attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Checks go share_btn, share_desc, share_later_btn, share_title. For example, if share_desc
    // and share_title are both missing, the error names share_desc.
    missingId: {
      id = R.id.share_btn;
      TextView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.share_desc;
      TextView shareDesc = ViewBindings.findChildViewById(rootView, id);
      if (shareDesc == null) {
        break missingId;
      }

      id = R.id.share_later_btn;
      TextView shareLaterBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareLaterBtn == null) {
        break missingId;
      }

      id = R.id.share_title;
      TextView shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root and throws ClassCastException otherwise, and it
      // runs only after all four children were found.
      return new DialogShareBinding((LinearLayout) rootView, shareBtn, shareDesc, shareLaterBtn,
          shareTitle);
    }
    // getResourceName turns the numeric id left by the failed check into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
