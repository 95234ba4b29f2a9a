/*
 * Gives typed access to the views of the activity_about layout. inflate builds the layout detached
 * from any parent, adds it only on request, and hands the root to bind. bind looks up eight
 * required children by id, in declaration order, and wraps the title child in its own
 * CommonTitleBarBinding. Only when all eight are found does it build the binding.
 */
package com.global.rocket.app.databinding;

import amoled.open.alpha.cloud.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Top view of the layout; getRoot returns it typed as LinearLayout, the type bind casts it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarBinding aboutTitle;

  @NonNull
  public final TextView aboutUsName;

  @NonNull
  public final TextView aboutUsVersion;

  @NonNull
  public final View hide;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatTextView tvFeedback;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTerms;

  private ActivityAboutBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarBinding aboutTitle, @NonNull TextView aboutUsName,
      @NonNull TextView aboutUsVersion, @NonNull View hide, @NonNull ImageView icon,
      @NonNull AppCompatTextView tvFeedback, @NonNull TextView tvPrivacy,
      @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.aboutTitle = aboutTitle;
    this.aboutUsName = aboutUsName;
    this.aboutUsVersion = aboutUsVersion;
    this.hide = hide;
    this.icon = icon;
    this.tvFeedback = tvFeedback;
    this.tvPrivacy = tvPrivacy;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent,
    // which is the view bind must receive. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so a caller asking to attach must pass a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and falls to the throw, with id left at the
    // lookup that failed. For example, if about_us_version is absent, the message names it and the
    // five lookups after it never run.
    missingId: {
      id = R.id.about_title;
      View aboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (aboutTitle == null) {
        break missingId;
      }
      // The title view is wrapped as soon as it is found, so its binding is built before the
      // remaining lookups.
      CommonTitleBarBinding binding_aboutTitle = CommonTitleBarBinding.bind(aboutTitle);

      id = R.id.about_us_name;
      TextView aboutUsName = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsName == null) {
        break missingId;
      }

      id = R.id.about_us_version;
      TextView aboutUsVersion = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsVersion == null) {
        break missingId;
      }

      id = R.id.hide;
      View hide = ViewBindings.findChildViewById(rootView, id);
      if (hide == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      AppCompatTextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new ActivityAboutBinding((LinearLayout) rootView, binding_aboutTitle, aboutUsName,
          aboutUsVersion, hide, icon, tvFeedback, tvPrivacy, tvTerms);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
