/*
 * Binds the goods-order insurance form's layout to typed fields, so callers reach its check box,
 * button, spinners, editable inputs and labels without their own lookups. inflate creates the view
 * tree from a fixed layout resource and hands it to bind. bind fetches forty-five children in a
 * fixed order and, only when all are present, passes them with the root to the private
 * constructor. The fields are final and set once, so a binding keeps pointing at the views it was
 * built from even if the tree is later changed. Any absent child stops binding with a
 * NullPointerException naming that id.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.car.portalDriver.R;

public final class ActivityGoodsOrderInsureBinding implements ViewBinding {
  /**
   * The top of the inflated tree and the object returned by getRoot; bind takes it from the
   * caller's view by a cast, so no copy is made.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox boxOk;

  @NonNull
  public final Button btnInsure;

  /**
   * Typed as plain View, so whatever class sits at this id satisfies the lookup; only View methods
   * are available on it without a cast.
   */
  @NonNull
  public final View lineGoodsSecond;

  @NonNull
  public final View linePersonAddress;

  /**
   * Twelve LinearLayout fields follow, and bind requires every one of them, so a layout lacking
   * any of these ids cannot be bound at all.
   */
  @NonNull
  public final LinearLayout llEndAddress;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llGoodsAmount;

  @NonNull
  public final LinearLayout llGoodsFirse;

  @NonNull
  public final LinearLayout llGoodsSecond;

  @NonNull
  public final LinearLayout llGoodsWeight;

  @NonNull
  public final LinearLayout llPackaging;

  @NonNull
  public final LinearLayout llPersonAddress;

  @NonNull
  public final LinearLayout llPersonName;

  @NonNull
  public final LinearLayout llPersonNameOther;

  @NonNull
  public final LinearLayout llPersonSfz;

  @NonNull
  public final LinearLayout llStartAddress;

  /**
   * The search runs beneath the root, so this ScrollView is a descendant and not the root itself,
   * which bind always treats as a LinearLayout.
   */
  @NonNull
  public final ScrollView scroOut;

  /**
   * The four spinners are only located here; no adapter or selection is set, so they show no
   * entries until a caller gives them an adapter.
   */
  @NonNull
  public final Spinner spGoodsName;

  @NonNull
  public final Spinner spGoodsPackaging;

  @NonNull
  public final Spinner spGoodsUnit;

  @NonNull
  public final Spinner spPlateNumExt;

  @NonNull
  public final TextView txtBoxOk;

  /**
   * Inputs declared as EditText give getText as an Editable without a cast, while the TextView
   * fields around them expose only the base type.
   */
  @NonNull
  public final EditText txtBusNumber;

  @NonNull
  public final EditText txtBusNumberHang;

  @NonNull
  public final TextView txtEndAddress;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final EditText txtGoodsAmount;

  @NonNull
  public final TextView txtGoodsFirse;

  @NonNull
  public final EditText txtGoodsInfo;

  @NonNull
  public final TextView txtGoodsSecond;

  @NonNull
  public final EditText txtGoodsWeight;

  /**
   * txtInsuranceCompany and txtInsureCompany are separate views with separate ids, each looked up
   * and checked on its own.
   */
  @NonNull
  public final TextView txtInsuranceCompany;

  @NonNull
  public final TextView txtInsureCompany;

  @NonNull
  public final EditText txtInsureMoney;

  @NonNull
  public final EditText txtInsurePackaging;

  @NonNull
  public final EditText txtInsurePerson;

  @NonNull
  public final TextView txtMinAmount;

  @NonNull
  public final TextView txtMoneyExplain;

  @NonNull
  public final TextView txtPassType;

  @NonNull
  public final TextView txtPayMoney;

  @NonNull
  public final TextView txtPersonAddress;

  @NonNull
  public final TextView txtSfz;

  @NonNull
  public final TextView txtStartAddress;

  @NonNull
  public final TextView txtStartTime;

  @NonNull
  public final TextView txtStartTimeDesc;

  private ActivityGoodsOrderInsureBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox boxOk, @NonNull Button btnInsure, @NonNull View lineGoodsSecond,
      @NonNull View linePersonAddress, @NonNull LinearLayout llEndAddress,
      @NonNull LinearLayout llEndTime, @NonNull LinearLayout llGoodsAmount,
      @NonNull LinearLayout llGoodsFirse, @NonNull LinearLayout llGoodsSecond,
      @NonNull LinearLayout llGoodsWeight, @NonNull LinearLayout llPackaging,
      @NonNull LinearLayout llPersonAddress, @NonNull LinearLayout llPersonName,
      @NonNull LinearLayout llPersonNameOther, @NonNull LinearLayout llPersonSfz,
      @NonNull LinearLayout llStartAddress, @NonNull ScrollView scroOut,
      @NonNull Spinner spGoodsName, @NonNull Spinner spGoodsPackaging,
      @NonNull Spinner spGoodsUnit, @NonNull Spinner spPlateNumExt, @NonNull TextView txtBoxOk,
      @NonNull EditText txtBusNumber, @NonNull EditText txtBusNumberHang,
      @NonNull TextView txtEndAddress, @NonNull TextView txtEndTime,
      @NonNull EditText txtGoodsAmount, @NonNull TextView txtGoodsFirse,
      @NonNull EditText txtGoodsInfo, @NonNull TextView txtGoodsSecond,
      @NonNull EditText txtGoodsWeight, @NonNull TextView txtInsuranceCompany,
      @NonNull TextView txtInsureCompany, @NonNull EditText txtInsureMoney,
      @NonNull EditText txtInsurePackaging, @NonNull EditText txtInsurePerson,
      @NonNull TextView txtMinAmount, @NonNull TextView txtMoneyExplain,
      @NonNull TextView txtPassType, @NonNull TextView txtPayMoney,
      @NonNull TextView txtPersonAddress, @NonNull TextView txtSfz,
      @NonNull TextView txtStartAddress, @NonNull TextView txtStartTime,
      @NonNull TextView txtStartTimeDesc) {
    // Called only from bind once all lookups succeed; it stores the references and does no
    // checking of its own.
    this.rootView = rootView;
    this.boxOk = boxOk;
    this.btnInsure = btnInsure;
    this.lineGoodsSecond = lineGoodsSecond;
    this.linePersonAddress = linePersonAddress;
    this.llEndAddress = llEndAddress;
    this.llEndTime = llEndTime;
    this.llGoodsAmount = llGoodsAmount;
    this.llGoodsFirse = llGoodsFirse;
    this.llGoodsSecond = llGoodsSecond;
    this.llGoodsWeight = llGoodsWeight;
    this.llPackaging = llPackaging;
    this.llPersonAddress = llPersonAddress;
    this.llPersonName = llPersonName;
    this.llPersonNameOther = llPersonNameOther;
    this.llPersonSfz = llPersonSfz;
    this.llStartAddress = llStartAddress;
    this.scroOut = scroOut;
    this.spGoodsName = spGoodsName;
    this.spGoodsPackaging = spGoodsPackaging;
    this.spGoodsUnit = spGoodsUnit;
    this.spPlateNumExt = spPlateNumExt;
    this.txtBoxOk = txtBoxOk;
    this.txtBusNumber = txtBusNumber;
    this.txtBusNumberHang = txtBusNumberHang;
    this.txtEndAddress = txtEndAddress;
    this.txtEndTime = txtEndTime;
    this.txtGoodsAmount = txtGoodsAmount;
    this.txtGoodsFirse = txtGoodsFirse;
    this.txtGoodsInfo = txtGoodsInfo;
    this.txtGoodsSecond = txtGoodsSecond;
    this.txtGoodsWeight = txtGoodsWeight;
    this.txtInsuranceCompany = txtInsuranceCompany;
    this.txtInsureCompany = txtInsureCompany;
    this.txtInsureMoney = txtInsureMoney;
    this.txtInsurePackaging = txtInsurePackaging;
    this.txtInsurePerson = txtInsurePerson;
    this.txtMinAmount = txtMinAmount;
    this.txtMoneyExplain = txtMoneyExplain;
    this.txtPassType = txtPassType;
    this.txtPayMoney = txtPayMoney;
    this.txtPersonAddress = txtPersonAddress;
    this.txtSfz = txtSfz;
    this.txtStartAddress = txtStartAddress;
    this.txtStartTime = txtStartTime;
    this.txtStartTimeDesc = txtStartTimeDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsOrderInsureBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means no container is involved, so the root's layout_ attributes
    // are not turned into layout params and the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsOrderInsureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for building the root's layout params; attaching is never done by
    // the inflater here but by addView below, so bind always searches the same subtree.
    View root = inflater.inflate(R.layout.activity_goods_order_insure, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this call throws
      // NullPointerException before binding starts.
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing child throws while the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsOrderInsureBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    // Each failed lookup leaves the block through one break, and the success path returns from
    // inside it, so the code after the block runs only when a view was not found.
    missingId: {
      id = R.id.boxOk;
      // The result type of findChildViewById is taken from this variable, so a view of another
      // class at this id throws ClassCastException here rather than taking the missing-view path.
      CheckBox boxOk = ViewBindings.findChildViewById(rootView, id);
      if (boxOk == null) {
        break missingId;
      }

      id = R.id.btn_insure;
      Button btnInsure = ViewBindings.findChildViewById(rootView, id);
      if (btnInsure == null) {
        break missingId;
      }

      id = R.id.line_goods_second;
      // Because this variable is plain View, any view at this id is accepted; only a missing one
      // can fail this step.
      View lineGoodsSecond = ViewBindings.findChildViewById(rootView, id);
      if (lineGoodsSecond == null) {
        break missingId;
      }

      id = R.id.line_person_address;
      View linePersonAddress = ViewBindings.findChildViewById(rootView, id);
      if (linePersonAddress == null) {
        break missingId;
      }

      id = R.id.ll_end_address;
      // If no view exists at this id, id stays 2131300113 when the block is left, and the error
      // message is built from that id's resource name.
      LinearLayout llEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (llEndAddress == null) {
        break missingId;
      }

      id = R.id.ll_end_time;
      LinearLayout llEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.ll_goods_amount;
      LinearLayout llGoodsAmount = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsAmount == null) {
        break missingId;
      }

      id = R.id.ll_goods_firse;
      LinearLayout llGoodsFirse = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsFirse == null) {
        break missingId;
      }

      id = R.id.ll_goods_second;
      LinearLayout llGoodsSecond = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsSecond == null) {
        break missingId;
      }

      id = R.id.ll_goods_weight;
      LinearLayout llGoodsWeight = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsWeight == null) {
        break missingId;
      }

      id = R.id.ll_packaging;
      LinearLayout llPackaging = ViewBindings.findChildViewById(rootView, id);
      if (llPackaging == null) {
        break missingId;
      }

      id = R.id.ll_person_address;
      LinearLayout llPersonAddress = ViewBindings.findChildViewById(rootView, id);
      if (llPersonAddress == null) {
        break missingId;
      }

      id = R.id.ll_person_name;
      LinearLayout llPersonName = ViewBindings.findChildViewById(rootView, id);
      if (llPersonName == null) {
        break missingId;
      }

      id = R.id.ll_person_name_other;
      LinearLayout llPersonNameOther = ViewBindings.findChildViewById(rootView, id);
      if (llPersonNameOther == null) {
        break missingId;
      }

      id = R.id.ll_person_sfz;
      LinearLayout llPersonSfz = ViewBindings.findChildViewById(rootView, id);
      if (llPersonSfz == null) {
        break missingId;
      }

      id = R.id.ll_start_address;
      LinearLayout llStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (llStartAddress == null) {
        break missingId;
      }

      id = R.id.scro_out;
      // Only the first view with this id found under the root is returned; if the layout repeats
      // the id, later ones are never bound.
      ScrollView scroOut = ViewBindings.findChildViewById(rootView, id);
      if (scroOut == null) {
        break missingId;
      }

      id = R.id.sp_goods_name;
      // Spinner lookups check only presence and type; whether the spinners hold any items is left
      // to callers.
      Spinner spGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (spGoodsName == null) {
        break missingId;
      }

      id = R.id.sp_goods_packaging;
      Spinner spGoodsPackaging = ViewBindings.findChildViewById(rootView, id);
      if (spGoodsPackaging == null) {
        break missingId;
      }

      id = R.id.sp_goods_unit;
      Spinner spGoodsUnit = ViewBindings.findChildViewById(rootView, id);
      if (spGoodsUnit == null) {
        break missingId;
      }

      id = R.id.sp_plate_num_ext;
      Spinner spPlateNumExt = ViewBindings.findChildViewById(rootView, id);
      if (spPlateNumExt == null) {
        break missingId;
      }

      id = R.id.txtBoxOk;
      TextView txtBoxOk = ViewBindings.findChildViewById(rootView, id);
      if (txtBoxOk == null) {
        break missingId;
      }

      id = R.id.txt_bus_number;
      // A plain TextView at this id would still be found, but assigning it to an EditText would
      // throw ClassCastException instead of the NullPointerException below.
      EditText txtBusNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtBusNumber == null) {
        break missingId;
      }

      id = R.id.txt_bus_number_hang;
      EditText txtBusNumberHang = ViewBindings.findChildViewById(rootView, id);
      if (txtBusNumberHang == null) {
        break missingId;
      }

      id = R.id.txt_end_address;
      TextView txtEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtEndAddress == null) {
        break missingId;
      }

      id = R.id.txt_end_time;
      TextView txtEndTime = ViewBindings.findChildViewById(rootView, id);
      if (txtEndTime == null) {
        break missingId;
      }

      id = R.id.txt_goods_amount;
      EditText txtGoodsAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtGoodsAmount == null) {
        break missingId;
      }

      id = R.id.txt_goods_firse;
      TextView txtGoodsFirse = ViewBindings.findChildViewById(rootView, id);
      if (txtGoodsFirse == null) {
        break missingId;
      }

      id = R.id.txt_goods_info;
      EditText txtGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtGoodsInfo == null) {
        break missingId;
      }

      id = R.id.txt_goods_second;
      TextView txtGoodsSecond = ViewBindings.findChildViewById(rootView, id);
      if (txtGoodsSecond == null) {
        break missingId;
      }

      id = R.id.txt_goods_weight;
      EditText txtGoodsWeight = ViewBindings.findChildViewById(rootView, id);
      if (txtGoodsWeight == null) {
        break missingId;
      }

      id = R.id.txt_insurance_company;
      // Looked up by its own id, 2131302472, which differs from txtInsureCompany's 2131302476
      // further down; either one missing fails binding independently.
      TextView txtInsuranceCompany = ViewBindings.findChildViewById(rootView, id);
      if (txtInsuranceCompany == null) {
        break missingId;
      }

      id = R.id.txt_insure_company;
      TextView txtInsureCompany = ViewBindings.findChildViewById(rootView, id);
      if (txtInsureCompany == null) {
        break missingId;
      }

      id = R.id.txt_insure_money;
      EditText txtInsureMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtInsureMoney == null) {
        break missingId;
      }

      id = R.id.txt_insure_packaging;
      EditText txtInsurePackaging = ViewBindings.findChildViewById(rootView, id);
      if (txtInsurePackaging == null) {
        break missingId;
      }

      id = R.id.txt_insure_person;
      EditText txtInsurePerson = ViewBindings.findChildViewById(rootView, id);
      if (txtInsurePerson == null) {
        break missingId;
      }

      id = R.id.txt_min_amount;
      TextView txtMinAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtMinAmount == null) {
        break missingId;
      }

      id = R.id.txt_money_explain;
      TextView txtMoneyExplain = ViewBindings.findChildViewById(rootView, id);
      if (txtMoneyExplain == null) {
        break missingId;
      }

      id = R.id.txt_pass_type;
      TextView txtPassType = ViewBindings.findChildViewById(rootView, id);
      if (txtPassType == null) {
        break missingId;
      }

      id = R.id.txt_pay_money;
      TextView txtPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtPayMoney == null) {
        break missingId;
      }

      id = R.id.txt_person_address;
      TextView txtPersonAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtPersonAddress == null) {
        break missingId;
      }

      id = R.id.txt_sfz;
      TextView txtSfz = ViewBindings.findChildViewById(rootView, id);
      if (txtSfz == null) {
        break missingId;
      }

      id = R.id.txt_start_address;
      TextView txtStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtStartAddress == null) {
        break missingId;
      }

      id = R.id.txt_start_time;
      TextView txtStartTime = ViewBindings.findChildViewById(rootView, id);
      if (txtStartTime == null) {
        break missingId;
      }

      id = R.id.txt_start_time_desc;
      // The last lookup; only if it succeeds does control reach the constructor, so the order of
      // these steps decides only which missing id gets reported first.
      TextView txtStartTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtStartTimeDesc == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all forty-five children were found, so a root of
      // another type fails with ClassCastException even though every child exists.
      return new ActivityGoodsOrderInsureBinding((LinearLayout) rootView, boxOk, btnInsure,
          lineGoodsSecond, linePersonAddress, llEndAddress, llEndTime, llGoodsAmount, llGoodsFirse,
          llGoodsSecond, llGoodsWeight, llPackaging, llPersonAddress, llPersonName,
          llPersonNameOther, llPersonSfz, llStartAddress, scroOut, spGoodsName, spGoodsPackaging,
          spGoodsUnit, spPlateNumExt, txtBoxOk, txtBusNumber, txtBusNumberHang, txtEndAddress,
          txtEndTime, txtGoodsAmount, txtGoodsFirse, txtGoodsInfo, txtGoodsSecond, txtGoodsWeight,
          txtInsuranceCompany, txtInsureCompany, txtInsureMoney, txtInsurePackaging,
          txtInsurePerson, txtMinAmount, txtMoneyExplain, txtPassType, txtPayMoney,
          txtPersonAddress, txtSfz, txtStartAddress, txtStartTime, txtStartTimeDesc);
    }
    // Reached only through a break with id holding the failed lookup; for example, if spGoodsUnit
    // is absent, id is 2131301613 and its resource name ends the message. getResourceName throws
    // Resources.NotFoundException for an id without a resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
