/*
 * Binds the money-record list item: a RelativeLayout root with ten text views. These are paired
 * value and title views for available, commission and frozen money, plus name, remarks, start name
 * and time. inflate builds the tree from the layout and passes it to bind, which looks up each
 * child in field order and stops at the first missing one with a NullPointerException carrying its
 * resource name. On success all ten views are stored in final fields, so callers set text through
 * the binding instead of calling findViewById.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;

public final class ItemMoneyOrcordBinding implements ViewBinding {
  /**
   * getRoot returns this with its concrete RelativeLayout type, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtAvailableMoney;

  /**
   * Each Title view is separate from its value view, so bind requires both members of every pair
   * to be present.
   */
  @NonNull
  public final TextView txtAvailableMoneyTitle;

  @NonNull
  public final TextView txtCommissionMoney;

  @NonNull
  public final TextView txtCommissionMoneyTitle;

  @NonNull
  public final TextView txtFrozenMoney;

  @NonNull
  public final TextView txtFrozenMoneyTitle;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtRemarks;

  @NonNull
  public final TextView txtStartName;

  @NonNull
  public final TextView txtTime;

  /**
   * Private, so every instance comes from bind, which has already confirmed each argument was
   * found.
   */
  private ItemMoneyOrcordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txtAvailableMoney, @NonNull TextView txtAvailableMoneyTitle,
      @NonNull TextView txtCommissionMoney, @NonNull TextView txtCommissionMoneyTitle,
      @NonNull TextView txtFrozenMoney, @NonNull TextView txtFrozenMoneyTitle,
      @NonNull TextView txtName, @NonNull TextView txtRemarks, @NonNull TextView txtStartName,
      @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.txtAvailableMoney = txtAvailableMoney;
    this.txtAvailableMoneyTitle = txtAvailableMoneyTitle;
    this.txtCommissionMoney = txtCommissionMoney;
    this.txtCommissionMoneyTitle = txtCommissionMoneyTitle;
    this.txtFrozenMoney = txtFrozenMoney;
    this.txtFrozenMoneyTitle = txtFrozenMoneyTitle;
    this.txtName = txtName;
    this.txtRemarks = txtRemarks;
    this.txtStartName = txtStartName;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoneyOrcordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoneyOrcordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach, so the inflater
    // always returns the layout's own root. If the parent were returned instead, bind would search
    // and cast the wrong view.
    View root = inflater.inflate(R.layout.item_money_orcord, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: a layout lacking only txtRemarks passes the first seven lookups and leaves the block
   * with id set to R.id.txtRemarks. The thrown message ends with that id's resource name, and
   * txtStartName and txtTime are never looked up.
   */
  @NonNull
  public static ItemMoneyOrcordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.txtAvailableMoney;
      TextView txtAvailableMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtAvailableMoney == null) {
        break missingId;
      }

      id = R.id.txtAvailableMoneyTitle;
      TextView txtAvailableMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAvailableMoneyTitle == null) {
        break missingId;
      }

      id = R.id.txtCommissionMoney;
      TextView txtCommissionMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtCommissionMoney == null) {
        break missingId;
      }

      id = R.id.txtCommissionMoneyTitle;
      TextView txtCommissionMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCommissionMoneyTitle == null) {
        break missingId;
      }

      id = R.id.txtFrozenMoney;
      TextView txtFrozenMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtFrozenMoney == null) {
        break missingId;
      }

      id = R.id.txtFrozenMoneyTitle;
      TextView txtFrozenMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFrozenMoneyTitle == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtRemarks;
      TextView txtRemarks = ViewBindings.findChildViewById(rootView, id);
      if (txtRemarks == null) {
        break missingId;
      }

      id = R.id.txtStartName;
      TextView txtStartName = ViewBindings.findChildViewById(rootView, id);
      if (txtStartName == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The cast requires the root element to be a RelativeLayout; otherwise a ClassCastException
      // is thrown here.
      return new ItemMoneyOrcordBinding((RelativeLayout) rootView, txtAvailableMoney,
          txtAvailableMoneyTitle, txtCommissionMoney, txtCommissionMoneyTitle, txtFrozenMoney,
          txtFrozenMoneyTitle, txtName, txtRemarks, txtStartName, txtTime);
    }
    // getResourceName gives the package:type/entry form of the id and throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
