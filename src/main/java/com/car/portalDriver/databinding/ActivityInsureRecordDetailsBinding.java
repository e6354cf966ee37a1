/*
 * Binds the order-detail layout to thirty views: two buttons, five LinearLayout groups and
 * twenty-three text views. inflate builds the tree and hands it to bind, which looks up every view
 * in one fixed order and treats each as required. On success, the views and the root go to a
 * private constructor and are kept in final public fields, so callers reach them directly and the
 * holder never changes. No view is created or modified here; views already in the inflated tree
 * are only located. The first view not found ends binding with an exception naming its id.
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
import com.google.android.material.button.MaterialButton;

/**
 * 我的保险订单 详情页    Binding
 */
public final class ActivityInsureRecordDetailsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is typed LinearLayout because bind casts the inflated root
   * to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnPhonecheck;

  @NonNull
  public final MaterialButton btnSurrender;

  /**
   * These five LinearLayout fields hold groups of views. A caller can change a whole group's
   * visibility or listener through one reference instead of through each TextView inside it.
   */
  @NonNull
  public final LinearLayout llBigType;

  @NonNull
  public final LinearLayout llClausePdf;

  @NonNull
  public final LinearLayout llInsuranceState;

  @NonNull
  public final LinearLayout llSmallType;

  @NonNull
  public final LinearLayout llTop;

  /**
   * The text view fields run in alphabetical order, and bind looks them up in the same order.
   */
  @NonNull
  public final TextView txtApplicant;

  @NonNull
  public final TextView txtBigType;

  @NonNull
  public final TextView txtCarNo;

  @NonNull
  public final TextView txtCoverage;

  @NonNull
  public final TextView txtCreateTime;

  @NonNull
  public final TextView txtDeparture;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtDestination;

  @NonNull
  public final TextView txtElectronic;

  @NonNull
  public final TextView txtElectronicShare;

  @NonNull
  public final TextView txtFreightNo;

  @NonNull
  public final TextView txtGoodsAmount;

  @NonNull
  public final TextView txtGoodsName;

  @NonNull
  public final TextView txtGoodsType;

  @NonNull
  public final TextView txtInsuranceCompany;

  @NonNull
  public final TextView txtInsureType;

  @NonNull
  public final TextView txtOutOrderNo;

  @NonNull
  public final TextView txtOutsideAmount;

  @NonNull
  public final TextView txtPackType;

  @NonNull
  public final TextView txtRecognizee;

  @NonNull
  public final TextView txtSmallType;

  @NonNull
  public final TextView txtStartTime;

  @NonNull
  public final TextView txtStateChar;

  /**
   * Private, so only bind creates instances. Most of the thirty-one parameters share the TextView
   * type, so swapping two arguments at the call site still compiles but binds each field to the
   * wrong view. The argument order in bind must match this parameter list exactly.
   */
  private ActivityInsureRecordDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnPhonecheck, @NonNull MaterialButton btnSurrender,
      @NonNull LinearLayout llBigType, @NonNull LinearLayout llClausePdf,
      @NonNull LinearLayout llInsuranceState, @NonNull LinearLayout llSmallType,
      @NonNull LinearLayout llTop, @NonNull TextView txtApplicant, @NonNull TextView txtBigType,
      @NonNull TextView txtCarNo, @NonNull TextView txtCoverage, @NonNull TextView txtCreateTime,
      @NonNull TextView txtDeparture, @NonNull TextView txtDesc, @NonNull TextView txtDestination,
      @NonNull TextView txtElectronic, @NonNull TextView txtElectronicShare,
      @NonNull TextView txtFreightNo, @NonNull TextView txtGoodsAmount,
      @NonNull TextView txtGoodsName, @NonNull TextView txtGoodsType,
      @NonNull TextView txtInsuranceCompany, @NonNull TextView txtInsureType,
      @NonNull TextView txtOutOrderNo, @NonNull TextView txtOutsideAmount,
      @NonNull TextView txtPackType, @NonNull TextView txtRecognizee, @NonNull TextView txtSmallType,
      @NonNull TextView txtStartTime, @NonNull TextView txtStateChar) {
    this.rootView = rootView;
    this.btnPhonecheck = btnPhonecheck;
    this.btnSurrender = btnSurrender;
    this.llBigType = llBigType;
    this.llClausePdf = llClausePdf;
    this.llInsuranceState = llInsuranceState;
    this.llSmallType = llSmallType;
    this.llTop = llTop;
    this.txtApplicant = txtApplicant;
    this.txtBigType = txtBigType;
    this.txtCarNo = txtCarNo;
    this.txtCoverage = txtCoverage;
    this.txtCreateTime = txtCreateTime;
    this.txtDeparture = txtDeparture;
    this.txtDesc = txtDesc;
    this.txtDestination = txtDestination;
    this.txtElectronic = txtElectronic;
    this.txtElectronicShare = txtElectronicShare;
    this.txtFreightNo = txtFreightNo;
    this.txtGoodsAmount = txtGoodsAmount;
    this.txtGoodsName = txtGoodsName;
    this.txtGoodsType = txtGoodsType;
    this.txtInsuranceCompany = txtInsuranceCompany;
    this.txtInsureType = txtInsureType;
    this.txtOutOrderNo = txtOutOrderNo;
    this.txtOutsideAmount = txtOutsideAmount;
    this.txtPackType = txtPackType;
    this.txtRecognizee = txtRecognizee;
    this.txtSmallType = txtSmallType;
    this.txtStartTime = txtStartTime;
    this.txtStateChar = txtStateChar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact root passed to bind, already narrowed to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityInsureRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsureRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching happens below instead. So parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_insure_record_details, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs. If bind then throws, the root stays in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsureRecordDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves the failing id in place. For
    // example, if every view up to txtDeparture is found but 2131302393 is not, id is 2131302393
    // when control breaks out. The message then names that resource, and txtDestination and
    // everything after it are never looked up. One run therefore reports only the first missing
    // view.
    missingId: {
      // The two buttons are looked up first, so a layout missing both reports btnPhonecheck.
      id = R.id.btn_phonecheck;
      MaterialButton btnPhonecheck = ViewBindings.findChildViewById(rootView, id);
      if (btnPhonecheck == null) {
        break missingId;
      }

      id = R.id.btn_surrender;
      MaterialButton btnSurrender = ViewBindings.findChildViewById(rootView, id);
      if (btnSurrender == null) {
        break missingId;
      }

      // The five group containers come next, before any text view is searched.
      id = R.id.ll_big_type;
      LinearLayout llBigType = ViewBindings.findChildViewById(rootView, id);
      if (llBigType == null) {
        break missingId;
      }

      id = R.id.ll_clause_pdf;
      LinearLayout llClausePdf = ViewBindings.findChildViewById(rootView, id);
      if (llClausePdf == null) {
        break missingId;
      }

      id = R.id.ll_insurance_state;
      LinearLayout llInsuranceState = ViewBindings.findChildViewById(rootView, id);
      if (llInsuranceState == null) {
        break missingId;
      }

      id = R.id.ll_small_type;
      LinearLayout llSmallType = ViewBindings.findChildViewById(rootView, id);
      if (llSmallType == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // The twenty-three text views follow, in the same alphabetical order as their fields.
      id = R.id.txt_applicant;
      TextView txtApplicant = ViewBindings.findChildViewById(rootView, id);
      if (txtApplicant == null) {
        break missingId;
      }

      id = R.id.txt_big_type;
      TextView txtBigType = ViewBindings.findChildViewById(rootView, id);
      if (txtBigType == null) {
        break missingId;
      }

      id = R.id.txt_car_no;
      TextView txtCarNo = ViewBindings.findChildViewById(rootView, id);
      if (txtCarNo == null) {
        break missingId;
      }

      id = R.id.txt_coverage;
      TextView txtCoverage = ViewBindings.findChildViewById(rootView, id);
      if (txtCoverage == null) {
        break missingId;
      }

      id = R.id.txt_create_time;
      TextView txtCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateTime == null) {
        break missingId;
      }

      id = R.id.txt_departure;
      TextView txtDeparture = ViewBindings.findChildViewById(rootView, id);
      if (txtDeparture == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_destination;
      TextView txtDestination = ViewBindings.findChildViewById(rootView, id);
      if (txtDestination == null) {
        break missingId;
      }

      id = R.id.txt_electronic;
      TextView txtElectronic = ViewBindings.findChildViewById(rootView, id);
      if (txtElectronic == null) {
        break missingId;
      }

      id = R.id.txt_electronic_share;
      TextView txtElectronicShare = ViewBindings.findChildViewById(rootView, id);
      if (txtElectronicShare == null) {
        break missingId;
      }

      id = R.id.txt_freight_no;
      TextView txtFreightNo = ViewBindings.findChildViewById(rootView, id);
      if (txtFreightNo == null) {
        break missingId;
      }

      id = R.id.txt_goods_amount;
      TextView txtGoodsAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtGoodsAmount == null) {
        break missingId;
      }

      id = R.id.txt_goodsName;
      TextView txtGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (txtGoodsName == null) {
        break missingId;
      }

      id = R.id.txtGoodsType;
      TextView txtGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (txtGoodsType == null) {
        break missingId;
      }

      id = R.id.txt_insurance_company;
      TextView txtInsuranceCompany = ViewBindings.findChildViewById(rootView, id);
      if (txtInsuranceCompany == null) {
        break missingId;
      }

      id = R.id.txt_insure_type;
      TextView txtInsureType = ViewBindings.findChildViewById(rootView, id);
      if (txtInsureType == null) {
        break missingId;
      }

      id = R.id.txt_out_order_no;
      TextView txtOutOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (txtOutOrderNo == null) {
        break missingId;
      }

      id = R.id.txt_outside_amount;
      TextView txtOutsideAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtOutsideAmount == null) {
        break missingId;
      }

      id = R.id.txt_pack_type;
      TextView txtPackType = ViewBindings.findChildViewById(rootView, id);
      if (txtPackType == null) {
        break missingId;
      }

      id = R.id.txt_recognizee;
      TextView txtRecognizee = ViewBindings.findChildViewById(rootView, id);
      if (txtRecognizee == null) {
        break missingId;
      }

      id = R.id.txt_small_type;
      TextView txtSmallType = ViewBindings.findChildViewById(rootView, id);
      if (txtSmallType == null) {
        break missingId;
      }

      id = R.id.txt_start_time;
      TextView txtStartTime = ViewBindings.findChildViewById(rootView, id);
      if (txtStartTime == null) {
        break missingId;
      }

      id = R.id.txt_state_char;
      TextView txtStateChar = ViewBindings.findChildViewById(rootView, id);
      if (txtStateChar == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeeded. The root must be a LinearLayout, or the
      // cast throws ClassCastException. The arguments follow the constructor's parameter order one
      // for one.
      return new ActivityInsureRecordDetailsBinding((LinearLayout) rootView, btnPhonecheck,
          btnSurrender, llBigType, llClausePdf, llInsuranceState, llSmallType, llTop, txtApplicant,
          txtBigType, txtCarNo, txtCoverage, txtCreateTime, txtDeparture, txtDesc, txtDestination,
          txtElectronic, txtElectronicShare, txtFreightNo, txtGoodsAmount, txtGoodsName,
          txtGoodsType, txtInsuranceCompany, txtInsureType, txtOutOrderNo, txtOutsideAmount,
          txtPackType, txtRecognizee, txtSmallType, txtStartTime, txtStateChar);
    }
    // Reached only through a break. getResourceName converts the failing id into a readable name
    // so the exception identifies the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
