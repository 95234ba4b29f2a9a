/*
 * Binds the common_title_bar layout: a back image view, a title TextView, and the RelativeLayout
 * root, which is also exposed as commonTitleLayout. inflate builds the tree and delegates to bind.
 * bind resolves the two children by id and throws a NullPointerException naming the first one not
 * found.
 */
package com.global.rocket.app.databinding;

import amoled.open.alpha.cloud.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout at {@code res/layout/common_title_bar.xml}.
 */
public final class CommonTitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView commonBack;

  /**
   * Refers to the same object as rootView, made public so callers can reach the root under this
   * name.
   */
  @NonNull
  public final RelativeLayout commonTitleLayout;

  @NonNull
  public final TextView commonTitleTxt;

  private CommonTitleBarBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView commonBack, @NonNull RelativeLayout commonTitleLayout,
      @NonNull TextView commonTitleTxt) {
    this.rootView = rootView;
    this.commonBack = commonBack;
    this.commonTitleLayout = commonTitleLayout;
    this.commonTitleTxt = commonTitleTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here. Attaching is done by the addView branch,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.common_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can name the missing view.
    int id;
    missingId: {
      id = R.id.common_back;
      AppCompatImageView commonBack = ViewBindings.findChildViewById(rootView, id);
      if (commonBack == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it sits between the two lookups without
      // adding a failure path. If common_back is found but common_title_txt is not, the message
      // names common_title_txt.
      RelativeLayout commonTitleLayout = (RelativeLayout) rootView;

      id = R.id.common_title_txt;
      TextView commonTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleTxt == null) {
        break missingId;
      }

      return new CommonTitleBarBinding((RelativeLayout) rootView, commonBack, commonTitleLayout,
          commonTitleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
