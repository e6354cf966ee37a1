/*
 * Binds the item_allot_rechange layout, a LinearLayout root with four TextViews and one nested
 * LinearLayout, into typed fields. inflate creates the tree and delegates to bind. bind finds each
 * child by ID, stops at the first one that is absent and throws with its resource name, and
 * otherwise builds the binding through the private constructor.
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

public final class ItemAllotRechangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allotCheckout;

  /**
   * Found by ID beneath the root, so it is a separate nested LinearLayout and never the root
   * itself, even though both share a type.
   */
  @NonNull
  public final LinearLayout allotLayout;

  @NonNull
  public final TextView allotMoney;

  @NonNull
  public final TextView allotNumber;

  @NonNull
  public final TextView allotTime;

  private ItemAllotRechangeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allotCheckout, @NonNull LinearLayout allotLayout,
      @NonNull TextView allotMoney, @NonNull TextView allotNumber, @NonNull TextView allotTime) {
    this.rootView = rootView;
    this.allotCheckout = allotCheckout;
    this.allotLayout = allotLayout;
    this.allotMoney = allotMoney;
    this.allotNumber = allotNumber;
    this.allotTime = allotTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllotRechangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it; the inflater
   * itself always gets false and uses parent only to build layout params.
   */
  @NonNull
  public static ItemAllotRechangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_allot_rechange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllotRechangeBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      // Lookups run in field order: if allot_money is missing, allot_checkout and allot_layout are
      // found first and the error names allot_money, while allot_number and allot_time are never
      // searched.
      id = R.id.allot_checkout;
      TextView allotCheckout = ViewBindings.findChildViewById(rootView, id);
      if (allotCheckout == null) {
        break missingId;
      }

      id = R.id.allot_layout;
      LinearLayout allotLayout = ViewBindings.findChildViewById(rootView, id);
      if (allotLayout == null) {
        break missingId;
      }

      id = R.id.allot_money;
      TextView allotMoney = ViewBindings.findChildViewById(rootView, id);
      if (allotMoney == null) {
        break missingId;
      }

      id = R.id.allot_number;
      TextView allotNumber = ViewBindings.findChildViewById(rootView, id);
      if (allotNumber == null) {
        break missingId;
      }

      id = R.id.allot_time;
      TextView allotTime = ViewBindings.findChildViewById(rootView, id);
      if (allotTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five children are found, so a root of
      // another class fails here with ClassCastException.
      return new ItemAllotRechangeBinding((LinearLayout) rootView, allotCheckout, allotLayout,
          allotMoney, allotNumber, allotTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
