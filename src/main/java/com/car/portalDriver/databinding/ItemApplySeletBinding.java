/*
 * Binds the item_apply_selet layout, whose ConstraintLayout root holds two TextViews. Both inflate
 * overloads end in bind, which requires both IDs below the root and throws naming the first one
 * that is absent.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;

public final class ItemApplySeletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtRemarksFrom;

  /**
   * Stores references unchecked; they are non-null only because bind, its sole caller, rejects
   * nulls before calling it.
   */
  private ItemApplySeletBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtName,
      @NonNull TextView txtRemarksFrom) {
    this.rootView = rootView;
    this.txtName = txtName;
    this.txtRemarksFrom = txtRemarksFrom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplySeletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplySeletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_apply_selet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplySeletBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    // If txt_name is missing, the break happens before txt_remarks_from is searched, so the
    // message reports only txt_name even when both are absent.
    missingId: {
      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_remarks_from;
      TextView txtRemarksFrom = ViewBindings.findChildViewById(rootView, id);
      if (txtRemarksFrom == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; otherwise this cast throws ClassCastException even
      // after both lookups succeed.
      return new ItemApplySeletBinding((ConstraintLayout) rootView, txtName, txtRemarksFrom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
