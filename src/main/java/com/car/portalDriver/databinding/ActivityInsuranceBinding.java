/*
 * Binds the activity_insurance layout. inflate reads it, and bind finds the RecyclerView rv_insur
 * under the LinearLayout root and fails with the missing ID if it is absent.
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

public final class ActivityInsuranceBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout and returned as-is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvInsur;

  @NonNull
  public static ActivityInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; addView follows when attachToParent is true, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.activity_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ActivityInsuranceBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvInsur) {
    this.rootView = rootView;
    this.rvInsur = rvInsur;
  }

  @NonNull
  public static ActivityInsuranceBinding bind(@NonNull View rootView) {
    // Breaking out of the labeled block reports the ID of the missing view.
    int id;
    missingId: {
      id = R.id.rv_insur;
      // Searches descendants of the root, not just its direct children.
      RecyclerView rvInsur = ViewBindings.findChildViewById(rootView, id);
      if (rvInsur == null) {
        break missingId;
      }

      return new ActivityInsuranceBinding((LinearLayout) rootView, rvInsur);
    }
    // Reached only through the break; id still holds R.id.rv_insur, so the message names a
    // resource ending in id/rv_insur.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
