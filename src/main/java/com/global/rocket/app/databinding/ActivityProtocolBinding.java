/*
 * Wraps the activity_protocol layout: a LinearLayout root holding the iv_bacK image view and the
 * web_protocol WebView. The two inflate methods delegate to bind, which resolves both views by id
 * and throws a NullPointerException naming the first one it cannot find.
 */
package com.global.rocket.app.databinding;

import amoled.open.alpha.cloud.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBacK;

  @NonNull
  public final WebView webProtocol;

  /**
   * Private, so the two view references always come from a successful bind.
   */
  private ActivityProtocolBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBacK, @NonNull WebView webProtocol) {
    this.rootView = rootView;
    this.ivBacK = ivBacK;
    this.webProtocol = webProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false gives the root layout params without adding it. The
    // addView call attaches it only on request.
    View root = inflater.inflate(R.layout.activity_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtocolBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Looks up iv_bacK first, then web_protocol. If both are absent, id still holds iv_bacK when
    // the break leaves the block, so only that name is reported.
    missingId: {
      id = R.id.iv_bacK;
      AppCompatImageView ivBacK = ViewBindings.findChildViewById(rootView, id);
      if (ivBacK == null) {
        break missingId;
      }

      id = R.id.web_protocol;
      WebView webProtocol = ViewBindings.findChildViewById(rootView, id);
      if (webProtocol == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException.
      return new ActivityProtocolBinding((LinearLayout) rootView, ivBacK, webProtocol);
    }
    // Converts the id of the failed lookup into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
