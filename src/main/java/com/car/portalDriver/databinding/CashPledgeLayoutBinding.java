/*
 * Binds cash_pledge_layout, a LinearLayout root with eighteen child views. They include an amount
 * EditText, a recharge button, two RelativeLayout rows llAli and llWx, icon and text views named
 * to match them, separators and further text views. inflate builds the tree, and bind resolves
 * every child in the fixed order of the fields, stopping at the first one that cannot be found.
 * Every field is final and non-null after construction, so code using the binding never needs to
 * null-check one of these views.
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

import com.car.portalDriver.R;

public final class CashPledgeLayoutBinding implements ViewBinding {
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

  /**
   * line, line1 and view are typed only as View, so no widget-specific methods are available on
   * them without a cast.
   */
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
   * Parameter order matches the lookup order in bind. Swapping two arguments of the same type,
   * such as two of the TextViews, would compile but bind the wrong views to the fields.
   */
  private CashPledgeLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnRecharge,
      @NonNull EditText editWithdrawlmoney, @NonNull ImageView iconAli, @NonNull ImageView iconWx,
      @NonNull View line, @NonNull View line1, @NonNull RelativeLayout llAli,
      @NonNull RelativeLayout llWx, @NonNull TextView textView11, @NonNull TextView textView12,
      @NonNull TextView txtAli, @NonNull TextView txtLabel, @NonNull TextView txtMoneyAli,
      @NonNull TextView txtMoneyWx, @NonNull TextView txtRealAli, @NonNull TextView txtRealWx,
      @NonNull TextView txtWx, @NonNull View view) {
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
  public static CashPledgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashPledgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation and attachment are split: the parent shapes the layout params, and addView below
    // attaches only when asked to.
    View root = inflater.inflate(R.layout.cash_pledge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashPledgeLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Each step sets id before its lookup, so at any break id names the view that was not found.
      // With eighteen lookups, a layout missing only txt_wx gets through sixteen successful finds
      // before failing on the seventeenth.
      id = R.id.btn_recharge;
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

      // This ID comes from another library's R class rather than the app's own. The lookup only
      // succeeds if the layout's view carries that exact ID; if the ID changes, bind throws here.
      id = com.baidu.navisdk.embed.R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // line1 is resolved the same way, through an ID taken from a library's R class rather than
      // the app's own.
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

      // Reached only when all eighteen lookups returned non-null; the cast requires the root to be
      // a LinearLayout.
      return new CashPledgeLayoutBinding((LinearLayout) rootView, btnRecharge, editWithdrawlmoney,
          iconAli, iconWx, line, line1, llAli, llWx, textView11, textView12, txtAli, txtLabel,
          txtMoneyAli, txtMoneyWx, txtRealAli, txtRealWx, txtWx, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
