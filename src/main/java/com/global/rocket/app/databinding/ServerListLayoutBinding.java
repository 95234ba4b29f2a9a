/*
 * Binds server_list_layout, a FrameLayout holding a RecyclerView list and a noServer text view.
 * The inflate overloads inflate the layout, attach it only on request, and pass the root to bind.
 * bind requires both children and throws with the resource name of the first one it cannot find.
 */
package com.global.rocket.app.databinding;

import amoled.open.alpha.cloud.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ServerListLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView noServer;

  private ServerListLayoutBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView list,
      @NonNull TextView noServer) {
    this.rootView = rootView;
    this.list = list;
    this.noServer = noServer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServerListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServerListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters at this step. attachToParent true calls
    // addView on it, so parent must then be non-null.
    View root = inflater.inflate(R.layout.server_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServerListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // list is searched before no_server. If list is missing, no_server is never looked up and the
    // message names list.
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.no_server;
      TextView noServer = ViewBindings.findChildViewById(rootView, id);
      if (noServer == null) {
        break missingId;
      }

      // The cast fails with ClassCastException for a root that is not a FrameLayout.
      return new ServerListLayoutBinding((FrameLayout) rootView, list, noServer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
