/*
 * Binds the activity_payselect_item layout: a LinearLayout root, twenty-five child views looked up
 * directly, and one included layout wrapped in its own MytoolerBinding. bind looks up each child
 * by id in declaration order and stops at the first missing one, throwing a NullPointerException
 * that names it. Only when all lookups succeed does it call the private constructor, so no field
 * is ever null. The included layout is found as a plain View and then handed to
 * MytoolerBinding.bind, so its inner views are resolved partway through this sequence.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;
import com.car.portalDriver.view.CicleAddAndSubView;

public final class ActivityPayselectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPayOrderMoney;

  @NonNull
  public final CardView cardEmptyInsurance;

  @NonNull
  public final CardView cardNotice;

  @NonNull
  public final CardView cardPaymentInfo;

  @NonNull
  public final CardView cardRefundDesc;

  @NonNull
  public final CardView cardWarning;

  /**
   * Typed as the app's own CicleAddAndSubView, so the view under R.id.cicle_add must be that class
   * or a subclass.
   */
  @NonNull
  public final CicleAddAndSubView cicleAdd;

  /**
   * editRiskPay is an EditText, but editRiskSafePay below is typed as a plain TextView, so
   * EditText-specific methods are not available through that field despite its name.
   */
  @NonNull
  public final EditText editRiskPay;

  @NonNull
  public final TextView editRiskSafePay;

  @NonNull
  public final ImageView imageView;

  /**
   * Not a view but the nested binding for the layout included under R.id.include2; its views are
   * reached as include2 followed by that binding's own fields.
   */
  @NonNull
  public final MytoolerBinding include2;

  @NonNull
  public final LinearLayout lineCarEmpty;

  @NonNull
  public final LinearLayout lineInfoRisk;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout llEmptyWarning;

  @NonNull
  public final RelativeLayout relatBottom;

  @NonNull
  public final TextView textEndCityPay;

  @NonNull
  public final TextView textMoneyFlag;

  @NonNull
  public final TextView textNotice;

  @NonNull
  public final TextView textOrderMoney;

  @NonNull
  public final TextView textStartCityPay;

  @NonNull
  public final TextView txtEmptyFee;

  @NonNull
  public final TextView txtOrdersNotice;

  @NonNull
  public final TextView txtPayStandard;

  @NonNull
  public final TextView txtRefundDesc;

  @NonNull
  public final TextView txtTitleMoeny;

  /**
   * Private so that bind is the only creator; it receives include2 already wrapped in its binding,
   * not the raw included view.
   */
  private ActivityPayselectItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPayOrderMoney, @NonNull CardView cardEmptyInsurance,
      @NonNull CardView cardNotice, @NonNull CardView cardPaymentInfo,
      @NonNull CardView cardRefundDesc, @NonNull CardView cardWarning,
      @NonNull CicleAddAndSubView cicleAdd, @NonNull EditText editRiskPay,
      @NonNull TextView editRiskSafePay, @NonNull ImageView imageView,
      @NonNull MytoolerBinding include2, @NonNull LinearLayout lineCarEmpty,
      @NonNull LinearLayout lineInfoRisk, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout llEmptyWarning, @NonNull RelativeLayout relatBottom,
      @NonNull TextView textEndCityPay, @NonNull TextView textMoneyFlag,
      @NonNull TextView textNotice, @NonNull TextView textOrderMoney,
      @NonNull TextView textStartCityPay, @NonNull TextView txtEmptyFee,
      @NonNull TextView txtOrdersNotice, @NonNull TextView txtPayStandard,
      @NonNull TextView txtRefundDesc, @NonNull TextView txtTitleMoeny) {
    this.rootView = rootView;
    this.btnPayOrderMoney = btnPayOrderMoney;
    this.cardEmptyInsurance = cardEmptyInsurance;
    this.cardNotice = cardNotice;
    this.cardPaymentInfo = cardPaymentInfo;
    this.cardRefundDesc = cardRefundDesc;
    this.cardWarning = cardWarning;
    this.cicleAdd = cicleAdd;
    this.editRiskPay = editRiskPay;
    this.editRiskSafePay = editRiskSafePay;
    this.imageView = imageView;
    this.include2 = include2;
    this.lineCarEmpty = lineCarEmpty;
    this.lineInfoRisk = lineInfoRisk;
    this.linearLayout3 = linearLayout3;
    this.llEmptyWarning = llEmptyWarning;
    this.relatBottom = relatBottom;
    this.textEndCityPay = textEndCityPay;
    this.textMoneyFlag = textMoneyFlag;
    this.textNotice = textNotice;
    this.textOrderMoney = textOrderMoney;
    this.textStartCityPay = textStartCityPay;
    this.txtEmptyFee = txtEmptyFee;
    this.txtOrdersNotice = txtOrdersNotice;
    this.txtPayStandard = txtPayStandard;
    this.txtRefundDesc = txtRefundDesc;
    this.txtTitleMoeny = txtTitleMoeny;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayselectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no parent's layout parameters are applied to the root and the view
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayselectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so the returned view is the layout root. Attaching
    // happens only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_payselect_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayselectItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup.
    int id;
    // id lives outside the labelled block so that, after any break, it still holds the id of the
    // failed lookup, which the code after the block turns into a name.
    missingId: {
      id = R.id.btn_pay_order_money;
      // Each assignment casts the found view to the declared type, so a view of the wrong class
      // throws ClassCastException here instead of reaching the null check.
      Button btnPayOrderMoney = ViewBindings.findChildViewById(rootView, id);
      if (btnPayOrderMoney == null) {
        break missingId;
      }

      id = R.id.card_emptyInsurance;
      CardView cardEmptyInsurance = ViewBindings.findChildViewById(rootView, id);
      if (cardEmptyInsurance == null) {
        break missingId;
      }

      id = R.id.card_notice;
      CardView cardNotice = ViewBindings.findChildViewById(rootView, id);
      if (cardNotice == null) {
        break missingId;
      }

      id = R.id.card_payment_info;
      CardView cardPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardPaymentInfo == null) {
        break missingId;
      }

      id = R.id.card_refund_desc;
      CardView cardRefundDesc = ViewBindings.findChildViewById(rootView, id);
      if (cardRefundDesc == null) {
        break missingId;
      }

      id = R.id.card_warning;
      CardView cardWarning = ViewBindings.findChildViewById(rootView, id);
      if (cardWarning == null) {
        break missingId;
      }

      id = R.id.cicle_add;
      CicleAddAndSubView cicleAdd = ViewBindings.findChildViewById(rootView, id);
      if (cicleAdd == null) {
        break missingId;
      }

      id = R.id.edit_risk_pay;
      EditText editRiskPay = ViewBindings.findChildViewById(rootView, id);
      if (editRiskPay == null) {
        break missingId;
      }

      id = R.id.edit_risk_safePay;
      TextView editRiskSafePay = ViewBindings.findChildViewById(rootView, id);
      if (editRiskSafePay == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.include2;
      // The included layout is fetched as a plain View because only its root is needed here; its
      // typed children are resolved by MytoolerBinding.bind in the next step.
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so if MytoolerBinding.bind throws, none of the views
      // after include2 are checked.
      MytoolerBinding binding_include2 = MytoolerBinding.bind(include2);

      id = R.id.line_car_empty;
      LinearLayout lineCarEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lineCarEmpty == null) {
        break missingId;
      }

      id = R.id.line_info_risk;
      LinearLayout lineInfoRisk = ViewBindings.findChildViewById(rootView, id);
      if (lineInfoRisk == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.ll_empty_warning;
      LinearLayout llEmptyWarning = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyWarning == null) {
        break missingId;
      }

      id = R.id.relat_bottom;
      RelativeLayout relatBottom = ViewBindings.findChildViewById(rootView, id);
      if (relatBottom == null) {
        break missingId;
      }

      id = R.id.text_end_city_pay;
      TextView textEndCityPay = ViewBindings.findChildViewById(rootView, id);
      if (textEndCityPay == null) {
        break missingId;
      }

      id = R.id.text_money_flag;
      TextView textMoneyFlag = ViewBindings.findChildViewById(rootView, id);
      if (textMoneyFlag == null) {
        break missingId;
      }

      id = R.id.text_notice;
      TextView textNotice = ViewBindings.findChildViewById(rootView, id);
      if (textNotice == null) {
        break missingId;
      }

      id = R.id.text_order_money;
      TextView textOrderMoney = ViewBindings.findChildViewById(rootView, id);
      if (textOrderMoney == null) {
        break missingId;
      }

      id = R.id.text_start_city_pay;
      TextView textStartCityPay = ViewBindings.findChildViewById(rootView, id);
      if (textStartCityPay == null) {
        break missingId;
      }

      id = R.id.txt_empty_fee;
      TextView txtEmptyFee = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyFee == null) {
        break missingId;
      }

      id = R.id.txt_orders_notice;
      TextView txtOrdersNotice = ViewBindings.findChildViewById(rootView, id);
      if (txtOrdersNotice == null) {
        break missingId;
      }

      id = R.id.txt_pay_standard;
      TextView txtPayStandard = ViewBindings.findChildViewById(rootView, id);
      if (txtPayStandard == null) {
        break missingId;
      }

      id = R.id.txt_refund_desc;
      TextView txtRefundDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtRefundDesc == null) {
        break missingId;
      }

      id = R.id.txt_title_moeny;
      TextView txtTitleMoeny = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleMoeny == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups succeed. binding_include2 goes where the
      // constructor expects include2, and the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityPayselectItemBinding((LinearLayout) rootView, btnPayOrderMoney,
          cardEmptyInsurance, cardNotice, cardPaymentInfo, cardRefundDesc, cardWarning, cicleAdd,
          editRiskPay, editRiskSafePay, imageView, binding_include2, lineCarEmpty, lineInfoRisk,
          linearLayout3, llEmptyWarning, relatBottom, textEndCityPay, textMoneyFlag, textNotice,
          textOrderMoney, textStartCityPay, txtEmptyFee, txtOrdersNotice, txtPayStandard,
          txtRefundDesc, txtTitleMoeny);
    }
    // For example, if card_notice and txt_refund_desc are both absent, the break happens at
    // card_notice and id holds R.id.card_notice. The message then ends with a name of the form
    // package:id/card_notice, and txt_refund_desc is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
