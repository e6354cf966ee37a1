/*
 * Wraps a LinearLayout-rooted layout containing one ImageView, itemBadge. Both inflate overloads
 * call bind, which resolves the ImageView and fails with an exception naming its ID if it is
 * absent.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.car.portalDriver.R;

public final class ViewMeBadgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemBadge;

  private ViewMeBadgeBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemBadge) {
    this.rootView = rootView;
    this.itemBadge = itemBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMeBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMeBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the inflated root becomes the parent's last child through
    // addView, and the binding still wraps the root rather than the parent.
    View root = inflater.inflate(R.layout.view_me_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMeBadgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_badge;
      ImageView itemBadge = ViewBindings.findChildViewById(rootView, id);
      if (itemBadge == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast even when the ImageView was
      // found.
      return new ViewMeBadgeBinding((LinearLayout) rootView, itemBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
