/*
 * Binds the policyholder list layout. inflate produces the view tree, and bind finds the
 * RecyclerView and then the TextView, storing both with the root in final public fields. A missing
 * view ends binding with a NullPointerException that names its resource.
 */
package com.car.portalDriver.databinding;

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
import com.car.portalDriver.R;

/**
 * 保险投保人列表
 */
public final class ActivityInsurePersonListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerPerson;

  @NonNull
  public final TextView txtAddPrtson;

  private ActivityInsurePersonListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerPerson, @NonNull TextView txtAddPrtson) {
    this.rootView = rootView;
    this.recyclerPerson = recyclerPerson;
    this.txtAddPrtson = txtAddPrtson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsurePersonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsurePersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens separately. attachToParent set
    // to true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_insure_person_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsurePersonListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_person;
      RecyclerView recyclerPerson = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPerson == null) {
        break missingId;
      }

      // Checked only after recyclerPerson was found. If both views are missing, the message names
      // the RecyclerView's id, not this one.
      id = R.id.txt_add_prtson;
      TextView txtAddPrtson = ViewBindings.findChildViewById(rootView, id);
      if (txtAddPrtson == null) {
        break missingId;
      }

      // Both lookups succeeded. The root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new ActivityInsurePersonListBinding((LinearLayout) rootView, recyclerPerson,
          txtAddPrtson);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
