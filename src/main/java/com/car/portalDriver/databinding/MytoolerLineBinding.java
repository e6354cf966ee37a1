/*
 * Wraps a layout whose root is an AppBarLayout holding a Toolbar, giving typed access to both. The
 * inflate overloads build the view tree and pass its root to bind, which looks up the Toolbar by
 * id. If the Toolbar is absent, bind throws a NullPointerException naming the missing id. The root
 * view itself fills the appbar field, so rootView and appbar always refer to the same object.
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

@SuppressWarnings("unused")
public final class MytoolerLineBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public static MytoolerLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MytoolerLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the new root rather than the parent; attaching
    // is then done by hand when asked.
    View root = inflater.inflate(R.layout.mytooler_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public AppBarLayout getRoot() {
    return rootView;
  }

  private MytoolerLineBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static MytoolerLineBinding bind(@NonNull View rootView) {
    // The root is cast as is and doubles as appbar; a root of another type fails here with
    // ClassCastException before any lookup.
    AppBarLayout appbar = (AppBarLayout) rootView;

    int id;
    missingId: {
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }

      return new MytoolerLineBinding((AppBarLayout) rootView, appbar, toolbar);
    }
    // Turns the numeric id into its resource name so the exception message says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
