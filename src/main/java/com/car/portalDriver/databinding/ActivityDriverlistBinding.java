/*
 * Binds a LinearLayout-rooted layout to its two required children, a plain View and a
 * RecyclerView. inflate hands the root to bind, which returns a holder only when both are found
 * and throws otherwise.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.car.portalDriver.R;

public final class ActivityDriverlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View anchor;

  @NonNull
  public final RecyclerView recyDriverList;

  private ActivityDriverlistBinding(@NonNull LinearLayout rootView, @NonNull View anchor,
      @NonNull RecyclerView recyDriverList) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.recyDriverList = recyDriverList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriverlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back. When attachToParent is true, parent
    // must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_driverlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverlistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.anchor;
      // Typed as plain View, so any view with this ID satisfies the lookup.
      View anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.recy_driverList;
      RecyclerView recyDriverList = ViewBindings.findChildViewById(rootView, id);
      if (recyDriverList == null) {
        break missingId;
      }

      // Both lookups succeeded. The cast needs the root to be a LinearLayout.
      return new ActivityDriverlistBinding((LinearLayout) rootView, anchor, recyDriverList);
    }
    // id holds whichever lookup failed last, so the message names the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
