/*
 * Binds the invitation list item: a ConstraintLayout root with agree and refuse buttons and text
 * views for fleet name, name and remarks. inflate produces the tree, and bind checks for and
 * collects the five children, so listeners and text can be set through the returned fields. A
 * missing child ends bind with a NullPointerException naming it.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;

public final class ItemMyInviteBinding implements ViewBinding {
  /**
   * getRoot returns this with its ConstraintLayout type; bind's cast fails with a
   * ClassCastException for any other root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both buttons are required; bind checks btnAgree before btnRefuse, so if both are missing only
   * btnAgree is reported.
   */
  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnRefuse;

  @NonNull
  public final TextView txtFleetName;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtRemarksFrom;

  private ItemMyInviteBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAgree,
      @NonNull Button btnRefuse, @NonNull TextView txtFleetName, @NonNull TextView txtName,
      @NonNull TextView txtRemarksFrom) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnRefuse = btnRefuse;
    this.txtFleetName = txtFleetName;
    this.txtName = txtName;
    this.txtRemarksFrom = txtRemarksFrom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the item root rather than the parent because attaching is done separately; bind
    // depends on getting that root.
    View root = inflater.inflate(R.layout.item_my_invite, parent, false);
    // Precondition: parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order: btnAgree, btnRefuse, txtFleetName, txtName, then txtRemarksFrom.
   * Example: if only txtName is absent, id is R.id.txtName when the block is left, and
   * txtRemarksFrom is never searched.
   */
  @NonNull
  public static ItemMyInviteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnAgree;
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btnRefuse;
      Button btnRefuse = ViewBindings.findChildViewById(rootView, id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.txtFleetName;
      TextView txtFleetName = ViewBindings.findChildViewById(rootView, id);
      if (txtFleetName == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtRemarksFrom;
      TextView txtRemarksFrom = ViewBindings.findChildViewById(rootView, id);
      if (txtRemarksFrom == null) {
        break missingId;
      }

      return new ItemMyInviteBinding((ConstraintLayout) rootView, btnAgree, btnRefuse,
          txtFleetName, txtName, txtRemarksFrom);
    }
    // Builds the message from the resource name of the first missing id; getResourceName throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
