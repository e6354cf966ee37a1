/*
 * Binds an inflated layout to typed view references. inflate builds the view tree and passes it to
 * bind, which looks up the one RecyclerView child by its resource id. bind then stores that child
 * and the root in an immutable holder. If the child is missing, binding stops with an exception
 * that names the id.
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

/**
 * 我的保险订单    Binding
 */
public final class ActivityInsuranceRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvInsurRecorf;

  private ActivityInsuranceRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvInsurRecorf) {
    this.rootView = rootView;
    this.rvInsurRecorf = rvInsurRecorf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsuranceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsuranceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create layout params for the root, and
    // attaching is done separately below. So parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_insurance_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsuranceRecordBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block jumps to the exception while id still holds the id that
    // was not found.
    missingId: {
      id = R.id.rv_insur_recorf;
      RecyclerView rvInsurRecorf = ViewBindings.findChildViewById(rootView, id);
      if (rvInsurRecorf == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityInsuranceRecordBinding((LinearLayout) rootView, rvInsurRecorf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
