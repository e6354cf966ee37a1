/*
 * Holds direct references to the views of the job-list item layout, so a caller can fill one row
 * without looking views up again. Either inflate overload builds the view tree and hands its root
 * to bind. bind finds each required child by id, throws a NullPointerException naming the first
 * one that is missing, and otherwise builds the holder. All fields are final and set once in the
 * private constructor, so a binding always reflects the one tree it was built from.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;

public final class ItemJobListBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it is given to CardView, so a layout whose top
   * element has another type fails there with a ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnRefund;

  @NonNull
  public final TextView txtDrivingExperience;

  @NonNull
  public final TextView txtJobDescription;

  @NonNull
  public final TextView txtJobType;

  @NonNull
  public final TextView txtLicenseType;

  @NonNull
  public final TextView txtPublisherName;

  @NonNull
  public final TextView txtResidentCity;

  @NonNull
  public final TextView txtStatus;

  /**
   * Private, so instances only come from bind, which reaches this call only after every lookup has
   * found its view.
   */
  private ItemJobListBinding(@NonNull CardView rootView, @NonNull Button btnRefund,
      @NonNull TextView txtDrivingExperience, @NonNull TextView txtJobDescription,
      @NonNull TextView txtJobType, @NonNull TextView txtLicenseType,
      @NonNull TextView txtPublisherName, @NonNull TextView txtResidentCity,
      @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.btnRefund = btnRefund;
    this.txtDrivingExperience = txtDrivingExperience;
    this.txtJobDescription = txtJobDescription;
    this.txtJobType = txtJobType;
    this.txtLicenseType = txtLicenseType;
    this.txtPublisherName = txtPublisherName;
    this.txtResidentCity = txtResidentCity;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_* attributes have nothing to resolve against
   * and the view is returned detached.
   */
  @NonNull
  public static ItemJobListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built for the root; attachToParent is
    // always false here. That way the inflater returns the layout's own root, not the parent, and
    // bind searches and casts the right tree.
    View root = inflater.inflate(R.layout.item_job_list, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the eight children in a fixed order, btnRefund first and txtStatus last. Example: if
   * only txtJobType is absent, the first three lookups succeed, id holds R.id.txtJobType when the
   * block is left, and the last four are never searched.
   */
  @NonNull
  public static ItemJobListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnRefund;
      Button btnRefund = ViewBindings.findChildViewById(rootView, id);
      if (btnRefund == null) {
        break missingId;
      }

      id = R.id.txtDrivingExperience;
      TextView txtDrivingExperience = ViewBindings.findChildViewById(rootView, id);
      if (txtDrivingExperience == null) {
        break missingId;
      }

      id = R.id.txtJobDescription;
      TextView txtJobDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtJobDescription == null) {
        break missingId;
      }

      id = R.id.txtJobType;
      TextView txtJobType = ViewBindings.findChildViewById(rootView, id);
      if (txtJobType == null) {
        break missingId;
      }

      id = R.id.txtLicenseType;
      TextView txtLicenseType = ViewBindings.findChildViewById(rootView, id);
      if (txtLicenseType == null) {
        break missingId;
      }

      id = R.id.txtPublisherName;
      TextView txtPublisherName = ViewBindings.findChildViewById(rootView, id);
      if (txtPublisherName == null) {
        break missingId;
      }

      id = R.id.txtResidentCity;
      TextView txtResidentCity = ViewBindings.findChildViewById(rootView, id);
      if (txtResidentCity == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      return new ItemJobListBinding((CardView) rootView, btnRefund, txtDrivingExperience,
          txtJobDescription, txtJobType, txtLicenseType, txtPublisherName, txtResidentCity,
          txtStatus);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message; it
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
