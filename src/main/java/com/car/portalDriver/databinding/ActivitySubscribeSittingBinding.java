/*
 * Wraps the views of the activity_subscribe_sitting layout, including the included toolbar layout,
 * in one object whose final fields hold each button, text and container. inflate creates the tree
 * and passes its root to bind. bind looks up each view by ID in a fixed order and, for the
 * include, wraps the found view in its own MytoolerBinding. The first missing view aborts with a
 * NullPointerException naming its resource ID.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;

public final class ActivitySubscribeSittingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPayOrdermoney;

  /**
   * This field holds a nested binding rather than a view, and its views are reached through
   * include2's own fields.
   */
  @NonNull
  public final MytoolerBinding include2;

  @NonNull
  public final RelativeLayout relatBottom;

  @NonNull
  public final TextView textMoneyFlag;

  @NonNull
  public final TextView textNotice;

  @NonNull
  public final TextView textOrderMoney;

  @NonNull
  public final TextView txtOrdersNotice;

  @NonNull
  public final TextView txtTitleMoeny;

  /**
   * The parameter order must match the call at the end of bind, because several TextView
   * parameters could be swapped without a compile error.
   */
  private ActivitySubscribeSittingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPayOrdermoney, @NonNull MytoolerBinding include2,
      @NonNull RelativeLayout relatBottom, @NonNull TextView textMoneyFlag,
      @NonNull TextView textNotice, @NonNull TextView textOrderMoney,
      @NonNull TextView txtOrdersNotice, @NonNull TextView txtTitleMoeny) {
    this.rootView = rootView;
    this.btnPayOrdermoney = btnPayOrdermoney;
    this.include2 = include2;
    this.relatBottom = relatBottom;
    this.textMoneyFlag = textMoneyFlag;
    this.textNotice = textNotice;
    this.textOrderMoney = textOrderMoney;
    this.txtOrdersNotice = txtOrdersNotice;
    this.txtTitleMoeny = txtTitleMoeny;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeSittingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeSittingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, the addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_subscribe_sitting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeSittingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its ID.
    int id;
    // A break jumps past the return to the throw, with id set to the view that was not found.
    missingId: {
      id = R.id.btn_pay_ordermoney;
      Button btnPayOrdermoney = ViewBindings.findChildViewById(rootView, id);
      if (btnPayOrdermoney == null) {
        break missingId;
      }

      id = R.id.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      // MytoolerBinding.bind runs before relat_bottom is checked. A view missing inside the
      // include therefore fails there with that binding's own error, before this layout's later
      // IDs are tried.
      MytoolerBinding binding_include2 = MytoolerBinding.bind(include2);

      id = R.id.relat_bottom;
      RelativeLayout relatBottom = ViewBindings.findChildViewById(rootView, id);
      if (relatBottom == null) {
        break missingId;
      }

      id = R.id.textMoneyFlag;
      TextView textMoneyFlag = ViewBindings.findChildViewById(rootView, id);
      if (textMoneyFlag == null) {
        break missingId;
      }

      id = R.id.text_notice;
      TextView textNotice = ViewBindings.findChildViewById(rootView, id);
      if (textNotice == null) {
        break missingId;
      }

      id = R.id.textOrderMoney;
      TextView textOrderMoney = ViewBindings.findChildViewById(rootView, id);
      if (textOrderMoney == null) {
        break missingId;
      }

      id = R.id.txt_orders_notice;
      TextView txtOrdersNotice = ViewBindings.findChildViewById(rootView, id);
      if (txtOrdersNotice == null) {
        break missingId;
      }

      id = R.id.txt_title_moeny;
      TextView txtTitleMoeny = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleMoeny == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root passed in is a LinearLayout. The
      // arguments follow the constructor order, with the nested binding in place of the include's
      // raw view.
      return new ActivitySubscribeSittingBinding((LinearLayout) rootView, btnPayOrdermoney,
          binding_include2, relatBottom, textMoneyFlag, textNotice, textOrderMoney, txtOrdersNotice,
          txtTitleMoeny);
    }
    // id still holds the last ID tried, so the message names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
