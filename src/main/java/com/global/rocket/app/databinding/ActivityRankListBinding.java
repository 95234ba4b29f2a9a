/*
 * Wraps the activity_rank_list layout: a LinearLayout root holding a title TextView and a
 * RecyclerView. Both inflate methods route through bind, and bind either returns a binding with
 * both views resolved or throws on the first one it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRankListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rankListTitle;

  @NonNull
  public final RecyclerView rankListView;

  /**
   * Private constructor. Bind is the only caller, and it passes views it has already found under
   * this same root.
   */
  private ActivityRankListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rankListTitle, @NonNull RecyclerView rankListView) {
    this.rootView = rootView;
    this.rankListTitle = rankListTitle;
    this.rankListView = rankListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the layout params come from parent. With attachToParent true, the
    // root is added to parent afterwards.
    View root = inflater.inflate(R.layout.activity_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The title is looked up before the list, and id is updated before each search. If
    // rank_list_view alone is missing, the first lookup passes, the second breaks out, and the
    // message names rank_list_view.
    missingId: {
      id = R.id.rank_list_title;
      TextView rankListTitle = ViewBindings.findChildViewById(rootView, id);
      if (rankListTitle == null) {
        break missingId;
      }

      id = R.id.rank_list_view;
      RecyclerView rankListView = ViewBindings.findChildViewById(rootView, id);
      if (rankListView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new ActivityRankListBinding((LinearLayout) rootView, rankListTitle, rankListView);
    }
    // Reached only through the break, with id holding the absent view, which is turned into a
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
