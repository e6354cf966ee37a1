/*
 * Binds the item_insure_person layout: two nested LinearLayouts and eleven TextViews under a
 * LinearLayout root. Several of the TextViews come in title/value pairs for name, number, phone
 * and address. inflate builds the tree and passes it to bind, which resolves all thirteen ids in
 * declaration order and stops at the first absent one with an exception naming it. Only a complete
 * set reaches the private constructor, so every public field of an existing binding is non-null.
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
 * A view binding class for the layout R.layout.item_insure_person.
 *
 * Provides access to the views in the inflated layout.
 */
public final class ItemInsurePersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * llAddress and llCompany are container views exposed alongside their inner TextViews. Callers
   * can therefore address each group as a whole or its texts one by one.
   */
  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtCompanyName;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNumber;

  @NonNull
  public final TextView txtPhone;

  /**
   * The txtTitle fields are distinct views from the matching value fields, such as txtTitleAddress
   * versus txtAddress, and each has its own id in bind.
   */
  @NonNull
  public final TextView txtTitleAddress;

  @NonNull
  public final TextView txtTitleName;

  @NonNull
  public final TextView txtTitleNumber;

  @NonNull
  public final TextView txtTitlePhone;

  @NonNull
  public final TextView txtType;

  private ItemInsurePersonBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llCompany, @NonNull TextView txtAddress,
      @NonNull TextView txtCompanyName, @NonNull TextView txtName, @NonNull TextView txtNumber,
      @NonNull TextView txtPhone, @NonNull TextView txtTitleAddress,
      @NonNull TextView txtTitleName, @NonNull TextView txtTitleNumber,
      @NonNull TextView txtTitlePhone, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.llAddress = llAddress;
    this.llCompany = llCompany;
    this.txtAddress = txtAddress;
    this.txtCompanyName = txtCompanyName;
    this.txtName = txtName;
    this.txtNumber = txtNumber;
    this.txtPhone = txtPhone;
    this.txtTitleAddress = txtTitleAddress;
    this.txtTitleName = txtTitleName;
    this.txtTitleNumber = txtTitleNumber;
    this.txtTitlePhone = txtTitlePhone;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsurePersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsurePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the item's own root, which bind casts to LinearLayout. A non-null
    // parent still determines the layout params.
    View root = inflater.inflate(R.layout.item_insure_person, parent, false);
    // Only valid with a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsurePersonBinding bind(@NonNull View rootView) {
    // Holds the current lookup's id so the failure path names the view that stopped binding. For
    // example, a tree missing txt_number passes ll_address, ll_company, txt_address,
    // txt_company_name and txt_name, then reports txt_number.
    int id;
    missingId: {
      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_company;
      LinearLayout llCompany = ViewBindings.findChildViewById(rootView, id);
      if (llCompany == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_company_name;
      TextView txtCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyName == null) {
        break missingId;
      }

      // txt_name and txt_phone are also looked up by the fleet-driver binding. Each bind searches
      // only the descendants of its own rootView, so reusing these ids across layouts does not mix
      // their views.
      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_number;
      TextView txtNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txt_title_address;
      TextView txtTitleAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleAddress == null) {
        break missingId;
      }

      id = R.id.txt_title_name;
      TextView txtTitleName = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleName == null) {
        break missingId;
      }

      id = R.id.txt_title_number;
      TextView txtTitleNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleNumber == null) {
        break missingId;
      }

      id = R.id.txt_title_phone;
      TextView txtTitlePhone = ViewBindings.findChildViewById(rootView, id);
      if (txtTitlePhone == null) {
        break missingId;
      }

      id = R.id.txt_type;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // Reached only when all thirteen views were found. The root must be a LinearLayout or this
      // cast throws ClassCastException.
      return new ItemInsurePersonBinding((LinearLayout) rootView, llAddress, llCompany, txtAddress,
          txtCompanyName, txtName, txtNumber, txtPhone, txtTitleAddress, txtTitleName,
          txtTitleNumber, txtTitlePhone, txtType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
