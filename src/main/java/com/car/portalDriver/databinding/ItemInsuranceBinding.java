/*
 * Binds the item_insurance layout: a logo ImageView, a RelativeLayout and two TextViews under a
 * LinearLayout root. inflate feeds its result into bind, which checks each id in turn and builds
 * the binding only when all four views are present. A missing view aborts with an exception naming
 * its resource, so callers can rely on every public field being non-null.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;

/**
 * A view binding class for the layout R.layout.item_insurance.
 *
 * Provides access to the views in the inflated layout.
 */
public final class ItemInsuranceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogoPicture;

  /**
   * The one container view among the fields. Its RelativeLayout type must match the layout, since
   * the generic lookup result is assigned to this type.
   */
  @NonNull
  public final RelativeLayout rlInsurType;

  @NonNull
  public final TextView txtInsurDesc;

  @NonNull
  public final TextView txtProductName;

  private ItemInsuranceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogoPicture,
      @NonNull RelativeLayout rlInsurType, @NonNull TextView txtInsurDesc,
      @NonNull TextView txtProductName) {
    this.rootView = rootView;
    this.ivLogoPicture = ivLogoPicture;
    this.rlInsurType = rlInsurType;
    this.txtInsurDesc = txtInsurDesc;
    this.txtProductName = txtProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false ensures the returned view is the item's root, not parent, so the cast in
    // bind sees the expected LinearLayout.
    View root = inflater.inflate(R.layout.item_insurance, parent, false);
    // Requires parent to be non-null when true, because parent is dereferenced without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsuranceBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup, so the exception after the block names the first
    // absent view. For example, a tree that has iv_logo_picture and rl_insur_type but lacks
    // txt_insurDesc stops there, and txt_product_name is never searched.
    int id;
    missingId: {
      id = R.id.iv_logo_picture;
      ImageView ivLogoPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoPicture == null) {
        break missingId;
      }

      id = R.id.rl_insur_type;
      RelativeLayout rlInsurType = ViewBindings.findChildViewById(rootView, id);
      if (rlInsurType == null) {
        break missingId;
      }

      id = R.id.txt_insurDesc;
      TextView txtInsurDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtInsurDesc == null) {
        break missingId;
      }

      id = R.id.txt_product_name;
      TextView txtProductName = ViewBindings.findChildViewById(rootView, id);
      if (txtProductName == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root must still be a LinearLayout or this
      // cast throws.
      return new ItemInsuranceBinding((LinearLayout) rootView, ivLogoPicture, rlInsurType,
          txtInsurDesc, txtProductName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
