/*
 * Gives typed access to the twenty named child views of the recharge layout under view binding.
 * inflate inflates the layout resource detached, optionally adds the result to the given parent,
 * and passes the root to bind. bind looks each child up by id in a fixed order and builds the
 * holder only if every one is found. The first absent view ends the search and is reported by its
 * resource name in a NullPointerException, so a constructed instance never holds a null field.
 * getRoot returns the LinearLayout all lookups were made against.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.navisdk.embed.R;

public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRecharge;

  @NonNull
  public final EditText editWithdrawlmoney;

  @NonNull
  public final ImageView iconAli;

  @NonNull
  public final ImageView iconWx;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final RelativeLayout llAli;

  @NonNull
  public final RelativeLayout llWx;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView txtAli;

  @NonNull
  public final TextView txtBossPhone;

  @NonNull
  public final TextView txtCashPledgeDesc;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtMoneyAli;

  @NonNull
  public final TextView txtMoneyWx;

  @NonNull
  public final TextView txtRealAli;

  @NonNull
  public final TextView txtRealWx;

  @NonNull
  public final TextView txtWx;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, after all twenty lookups succeeded.
   */
  private ActivityRechargeBinding(@NonNull LinearLayout rootView, @NonNull Button btnRecharge,
      @NonNull EditText editWithdrawlmoney, @NonNull ImageView iconAli, @NonNull ImageView iconWx,
      @NonNull View line, @NonNull View line1, @NonNull RelativeLayout llAli,
      @NonNull RelativeLayout llWx, @NonNull TextView textView11, @NonNull TextView textView12,
      @NonNull TextView txtAli, @NonNull TextView txtBossPhone, @NonNull TextView txtCashPledgeDesc,
      @NonNull TextView txtLabel, @NonNull TextView txtMoneyAli, @NonNull TextView txtMoneyWx,
      @NonNull TextView txtRealAli, @NonNull TextView txtRealWx, @NonNull TextView txtWx,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
    this.editWithdrawlmoney = editWithdrawlmoney;
    this.iconAli = iconAli;
    this.iconWx = iconWx;
    this.line = line;
    this.line1 = line1;
    this.llAli = llAli;
    this.llWx = llWx;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.txtAli = txtAli;
    this.txtBossPhone = txtBossPhone;
    this.txtCashPledgeDesc = txtCashPledgeDesc;
    this.txtLabel = txtLabel;
    this.txtMoneyAli = txtMoneyAli;
    this.txtMoneyWx = txtMoneyWx;
    this.txtRealAli = txtRealAli;
    this.txtRealWx = txtRealWx;
    this.txtWx = txtWx;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root stays detached, and its layout params are not
    // generated from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout's own root instead of the
    // parent, which bind must receive. The parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    // attachToParent true needs a non-null parent, because addView is invoked on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. When a break leaves the block, id names exactly
    // the view that was missing.
    missingId: {
      id = R.id.btn_recharge;
      // findChildViewById searches the root's descendants. A null result for any of these ids
      // aborts the whole bind, so later views are not looked up.
      Button btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.edit_withdrawlmoney;
      EditText editWithdrawlmoney = ViewBindings.findChildViewById(rootView, id);
      if (editWithdrawlmoney == null) {
        break missingId;
      }

      id = R.id.icon_ali;
      ImageView iconAli = ViewBindings.findChildViewById(rootView, id);
      if (iconAli == null) {
        break missingId;
      }

      id = R.id.icon_wx;
      ImageView iconWx = ViewBindings.findChildViewById(rootView, id);
      if (iconWx == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = butterknife.R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_ali;
      RelativeLayout llAli = ViewBindings.findChildViewById(rootView, id);
      if (llAli == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      RelativeLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.txt_ali;
      TextView txtAli = ViewBindings.findChildViewById(rootView, id);
      if (txtAli == null) {
        break missingId;
      }

      id = R.id.txt_boss_phone;
      TextView txtBossPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtBossPhone == null) {
        break missingId;
      }

      id = R.id.txt_cash_pledge_desc;
      TextView txtCashPledgeDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtCashPledgeDesc == null) {
        break missingId;
      }

      id = R.id.txt_label;
      TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      id = R.id.txt_money_ali;
      TextView txtMoneyAli = ViewBindings.findChildViewById(rootView, id);
      if (txtMoneyAli == null) {
        break missingId;
      }

      id = R.id.txt_money_wx;
      TextView txtMoneyWx = ViewBindings.findChildViewById(rootView, id);
      if (txtMoneyWx == null) {
        break missingId;
      }

      id = R.id.txt_real_ali;
      TextView txtRealAli = ViewBindings.findChildViewById(rootView, id);
      if (txtRealAli == null) {
        break missingId;
      }

      id = R.id.txt_real_wx;
      TextView txtRealWx = ViewBindings.findChildViewById(rootView, id);
      if (txtRealWx == null) {
        break missingId;
      }

      id = R.id.txt_wx;
      TextView txtWx = ViewBindings.findChildViewById(rootView, id);
      if (txtWx == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null. The views are passed in the same
      // order as the constructor parameters.
      return new ActivityRechargeBinding((LinearLayout) rootView, btnRecharge, editWithdrawlmoney,
          iconAli, iconWx, line, line1, llAli, llWx, textView11, textView12, txtAli, txtBossPhone,
          txtCashPledgeDesc, txtLabel, txtMoneyAli, txtMoneyWx, txtRealAli, txtRealWx, txtWx, view);
    }
    // For example, if btnRecharge and editWithdrawlmoney are found but iconAli is not, id still
    // holds iconAli's id, and the message carries its package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
