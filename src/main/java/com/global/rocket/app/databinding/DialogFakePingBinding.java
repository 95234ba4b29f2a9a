/*
 * Inflates the dialog_fake_ping layout and holds typed references to its LinearLayout root, a
 * MaterialButton and two TextViews. Both inflate overloads end in bind, which finds each child by
 * id and passes them to the private constructor. An instance therefore exists only when every view
 * is present.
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

import com.google.android.material.button.MaterialButton;

public final class DialogFakePingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton tvGet;

  @NonNull
  public final TextView tvReportTitle;

  @NonNull
  public final TextView tvTestDesc;

  private DialogFakePingBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton tvGet,
      @NonNull TextView tvReportTitle, @NonNull TextView tvTestDesc) {
    this.rootView = rootView;
    this.tvGet = tvGet;
    this.tvReportTitle = tvReportTitle;
    this.tvTestDesc = tvTestDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFakePingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root is inflated standalone and attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFakePingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and a given parent only supplies layout params, so the
    // returned view is the layout's own root. If attachToParent is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.dialog_fake_ping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFakePingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run in field order, so when several views are missing only the first one's id
    // reaches the message.
    missingId: {
      id = R.id.tv_get;
      MaterialButton tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_report_title;
      TextView tvReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTitle == null) {
        break missingId;
      }

      id = R.id.tv_test_desc;
      TextView tvTestDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTestDesc == null) {
        break missingId;
      }

      return new DialogFakePingBinding((LinearLayout) rootView, tvGet, tvReportTitle, tvTestDesc);
    }
    // id still holds the id that was not found, and its resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
