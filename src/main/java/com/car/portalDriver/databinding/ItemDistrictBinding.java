/*
 * Binds the item_district row, a LinearLayout with one district text view. inflate builds the root
 * and calls bind, which checks the single child inline and throws at once when it is missing.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;

public final class ItemDistrictBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView districtItemText;

  private ItemDistrictBinding(@NonNull LinearLayout rootView,
      @NonNull TextView districtItemText) {
    this.rootView = rootView;
    this.districtItemText = districtItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDistrictBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container LayoutParams are applied and the row stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build LayoutParams. Attaching is done by the explicit addView, which
    // throws NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_district, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDistrictBinding bind(@NonNull View rootView) {
    // The lookup searches the views inside rootView. A miss throws NullPointerException naming
    // district_item_text.
    int id = R.id.district_item_text;
    TextView districtItemText = ViewBindings.findChildViewById(rootView, id);
    if (districtItemText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The cast requires a LinearLayout root; any other type throws ClassCastException.
    return new ItemDistrictBinding((LinearLayout) rootView, districtItemText);
  }
}
