/*
 * Binds a layout whose root is an AppBarLayout containing a Toolbar. bind casts the root first,
 * then looks up the single required Toolbar child. It either builds the binding or throws, naming
 * the missing ID.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.navisdk.embed.R;
import com.google.android.material.appbar.AppBarLayout;

public final class MytoolerBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * The same object as rootView; it is exposed as a public field, while rootView is reached only
   * through getRoot.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Toolbar toolbar;

  private MytoolerBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MytoolerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MytoolerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // toolbar layout resource
    View root = inflater.inflate(R.layout.mytooler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MytoolerBinding bind(@NonNull View rootView) {
    // The root view itself is the app bar
    AppBarLayout appbar = (AppBarLayout) rootView;

    // The cast above runs before any lookup, so a root of another type fails with
    // ClassCastException before the toolbar is searched.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      // When the toolbar is absent, id still holds R.id.toolbar, so the message names that
      // resource.
      if (toolbar == null) {
        break missingId;
      }

      return new MytoolerBinding((AppBarLayout) rootView, appbar, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
