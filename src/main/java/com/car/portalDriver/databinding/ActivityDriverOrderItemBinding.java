/*
 * Gives typed access to the eleven required children of a RelativeLayout-rooted layout: a
 * BaseTitleView, a CustomNodeListView, a RelativeLayout and eight text views. Both inflate
 * overloads load the same layout resource and forward the root to bind. bind is the only path that
 * calls the private constructor. It checks each child in declaration order and stops at the first
 * one not found, so an instance never holds a null view.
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

import com.baidu.navisdk.embed.R;
import com.car.portalDriver.view.BaseTitleView;
import com.car.portalDriver.view.CustomNodeListView;

public final class ActivityDriverOrderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BaseTitleView baseTitleView;

  @NonNull
  public final CustomNodeListView listview;

  @NonNull
  public final RelativeLayout relaUp;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtCallCompany;

  @NonNull
  public final TextView txtCenter;

  @NonNull
  public final TextView txtCompanyName;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtNowState;

  @NonNull
  public final TextView txtPlace;

  @NonNull
  public final TextView txtPrice;

  private ActivityDriverOrderItemBinding(@NonNull RelativeLayout rootView,
      @NonNull BaseTitleView baseTitleView, @NonNull CustomNodeListView listview,
      @NonNull RelativeLayout relaUp, @NonNull TextView txt, @NonNull TextView txtCallCompany,
      @NonNull TextView txtCenter, @NonNull TextView txtCompanyName, @NonNull TextView txtDate,
      @NonNull TextView txtNowState, @NonNull TextView txtPlace, @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.baseTitleView = baseTitleView;
    this.listview = listview;
    this.relaUp = relaUp;
    this.txt = txt;
    this.txtCallCompany = txtCallCompany;
    this.txtCenter = txtCenter;
    this.txtCompanyName = txtCompanyName;
    this.txtDate = txtDate;
    this.txtNowState = txtNowState;
    this.txtPlace = txtPlace;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriverOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is always the layout root; a parent given
    // here only supplies layout params.
    View root = inflater.inflate(R.layout.activity_driver_order_item, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverOrderItemBinding bind(@NonNull View rootView) {
    // Records the ID currently being looked up, so the code after the labeled block can report it.
    int id;
    // Lookups run in a fixed order, and a null result breaks out at once. Example: if both txtDate
    // and txtPrice are absent, the txtDate lookup fails first. id then holds its value and the
    // error names txtDate only.
    missingId: {
      id = R.id.baseTitleView;
      BaseTitleView baseTitleView = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleView == null) {
        break missingId;
      }

      // Unlike the literal IDs around it, this one is read from the imported R class. It must
      // equal the ID this layout gives the list view.
      id = R.id.listview;
      CustomNodeListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.rela_up;
      RelativeLayout relaUp = ViewBindings.findChildViewById(rootView, id);
      if (relaUp == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txt_call_company;
      TextView txtCallCompany = ViewBindings.findChildViewById(rootView, id);
      if (txtCallCompany == null) {
        break missingId;
      }

      id = R.id.txt_center;
      TextView txtCenter = ViewBindings.findChildViewById(rootView, id);
      if (txtCenter == null) {
        break missingId;
      }

      id = R.id.txt_company;
      TextView txtCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyName == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_now_state;
      TextView txtNowState = ViewBindings.findChildViewById(rootView, id);
      if (txtNowState == null) {
        break missingId;
      }

      id = R.id.txt_place;
      TextView txtPlace = ViewBindings.findChildViewById(rootView, id);
      if (txtPlace == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      // Only reached when all eleven lookups returned views. The cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivityDriverOrderItemBinding((RelativeLayout) rootView, baseTitleView, listview,
          relaUp, txt, txtCallCompany, txtCenter, txtCompanyName, txtDate, txtNowState, txtPlace,
          txtPrice);
    }
    // Turns the last attempted ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
