/*
 * Binds the item_insurance_title layout, a LinearLayout root with two TextViews. inflate creates
 * the view tree and hands its root to bind. bind finds txt_insuranceRate and then
 * txt_insuranceTitle, and builds the binding only when both exist. Otherwise it throws, naming the
 * first id it could not find.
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

/**
 * A view binding class for the layout R.layout.item_insurance_title.
 *
 * Provides access to the views in the inflated layout.
 */
public final class ItemInsuranceTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtInsuranceRate;

  @NonNull
  public final TextView txtInsuranceTitle;

  private ItemInsuranceTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtInsuranceRate, @NonNull TextView txtInsuranceTitle) {
    this.rootView = rootView;
    this.txtInsuranceRate = txtInsuranceRate;
    this.txtInsuranceTitle = txtInsuranceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsuranceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsuranceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root rather than parent.
    // Attaching, when requested, happens on the next lines.
    View root = inflater.inflate(R.layout.item_insurance_title, parent, false);
    // A true flag needs a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsuranceTitleBinding bind(@NonNull View rootView) {
    // id is set before each search so the code after the block can report which view was absent.
    // For example, if txt_insuranceRate is found but txt_insuranceTitle is not, the second
    // assignment is what the exception names.
    int id;
    missingId: {
      id = R.id.txt_insuranceRate;
      TextView txtInsuranceRate = ViewBindings.findChildViewById(rootView, id);
      if (txtInsuranceRate == null) {
        break missingId;
      }

      id = R.id.txt_insuranceTitle;
      TextView txtInsuranceTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtInsuranceTitle == null) {
        break missingId;
      }

      // Both lookups succeeded here. The root must also be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ItemInsuranceTitleBinding((LinearLayout) rootView, txtInsuranceRate,
          txtInsuranceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
