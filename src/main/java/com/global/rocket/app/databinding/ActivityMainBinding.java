/*
 * Binds the activity_main layout, a LinearLayout root holding two included sub-layouts, each
 * wrapped in its own binding. inflate creates the root detached, optionally adds it to a parent,
 * and calls bind. bind finds layout_content and then layout_title, wrapping each as soon as it is
 * found.
 */
package com.global.rocket.app.databinding;

import amoled.open.alpha.cloud.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the child with id layout_content, built by AppContentMainBinding.bind rather than
   * kept as a plain view reference.
   */
  @NonNull
  public final AppContentMainBinding layoutContent;

  @NonNull
  public final AppTitleMainBinding layoutTitle;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull AppContentMainBinding layoutContent, @NonNull AppTitleMainBinding layoutTitle) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.layoutTitle = layoutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order matters for errors: layout_content is looked up and wrapped first, so if both children
    // are missing, the message names layout_content.
    missingId: {
      id = R.id.layout_content;
      View layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }
      AppContentMainBinding binding_layoutContent = AppContentMainBinding.bind(layoutContent);

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      AppTitleMainBinding binding_layoutTitle = AppTitleMainBinding.bind(layoutTitle);

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, binding_layoutContent,
          binding_layoutTitle);
    }
    // Reached only through a break, with id at whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
