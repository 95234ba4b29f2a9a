/*
 * Binds the dialog_disconnect layout, a LinearLayout root with two MaterialButtons and a
 * FrameLayout, to public fields. inflate creates the tree, optionally attaches it to a parent, and
 * defers to bind. bind looks up btn_close, btn_disconnect and layout_ad_container in that order
 * and throws a NullPointerException naming the first one absent. Every field of a returned binding
 * is therefore set.
 */
package com.global.rocket.app.databinding;

import amoled.open.alpha.cloud.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

/**
 * A view binding class for the layout at {@code res/layout/dialog_disconnect.xml}.
 */
public final class DialogDisconnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnDisconnect;

  @NonNull
  public final FrameLayout layoutAdContainer;

  /**
   * Reached only from bind after all three lookups succeed, which is what backs the NonNull
   * annotations on the fields.
   */
  private DialogDisconnectBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnClose, @NonNull MaterialButton btnDisconnect,
      @NonNull FrameLayout layoutAdContainer) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDisconnect = btnDisconnect;
    this.layoutAdContainer = layoutAdContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDisconnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDisconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout parameters, but attachToRoot is false, so the
    // addView branch is the only place the root is attached. A true flag with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.dialog_disconnect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDisconnectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can name the missing view.
    int id;
    missingId: {
      id = R.id.btn_close;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_disconnect;
      MaterialButton btnDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (btnDisconnect == null) {
        break missingId;
      }

      id = R.id.layout_ad_container;
      FrameLayout layoutAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdContainer == null) {
        break missingId;
      }

      return new DialogDisconnectBinding((LinearLayout) rootView, btnClose, btnDisconnect,
          layoutAdContainer);
    }
    // For a tree without layout_ad_container, id equals R.id.layout_ad_container here, and the
    // message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
