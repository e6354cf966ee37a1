/*
 * Fills the activity's widget fields from a view tree, then later clears them again. The
 * constructor looks up each layout id under one root view, checks the widget's class and writes it
 * onto the matching field of the target. unbind sets every one of those fields back to null and
 * drops the target. The calls must come in that order, with unbind only once, and both belong on
 * the UI thread.
 */
package com.car.portalDriver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.car.portalDriver.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Implements ButterKnife's Unbinder, so the activity keeps this one object and releases all bound
 * views through it.
 */
public class GoodsOrderInsureDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are written; it is set in the constructor and set to null by unbind,
   * and that null is how a second unbind is detected.
   */
  private GoodsOrderInsureDetailsActivity target;

  @UiThread
  public GoodsOrderInsureDetailsActivity_ViewBinding(GoodsOrderInsureDetailsActivity target) {
    // Searches from the window's decor view, which holds the activity's content, so the layout
    // must already be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: if an id is not under source, or the widget is not of the asked
   * class, Utils throws with a message naming the field in quotes, and the fields after it stay
   * unset.
   */
  @UiThread
  public GoodsOrderInsureDetailsActivity_ViewBinding(GoodsOrderInsureDetailsActivity target,
      View source) {
    // target must be non-null, since every following line writes one of its fields.
    this.target = target;

    // Each line pairs one layout id with the field of the same name; the order only matters in
    // that the first failing lookup stops the ones after it.
    target.txt_box_ok = Utils.findRequiredViewAsType(source, R.id.txt_box_ok, "field 'txt_box_ok'", TextView.class);
    target.txt_insurance_company = Utils.findRequiredViewAsType(source, R.id.txt_insurance_company, "field 'txt_insurance_company'", TextView.class);
    target.txt_insure_person = Utils.findRequiredViewAsType(source, R.id.txt_insure_person, "field 'txt_insure_person'", EditText.class);
    target.txt_goods_info = Utils.findRequiredViewAsType(source, R.id.txt_goods_info, "field 'txt_goods_info'", EditText.class);
    target.txt_insure_packaging = Utils.findRequiredViewAsType(source, R.id.txt_insure_packaging, "field 'txt_insure_packaging'", EditText.class);
    target.txt_insure_money = Utils.findRequiredViewAsType(source, R.id.txt_insure_money, "field 'txt_insure_money'", EditText.class);
    target.txt_money_explain = Utils.findRequiredViewAsType(source, R.id.txt_money_explain, "field 'txt_money_explain'", TextView.class);
    target.txt_min_amount = Utils.findRequiredViewAsType(source, R.id.txt_min_amount, "field 'txt_min_amount'", TextView.class);
    target.txt_goods_amount = Utils.findRequiredViewAsType(source, R.id.txt_goods_amount, "field 'txt_goods_amount'", EditText.class);
    target.txt_bus_number = Utils.findRequiredViewAsType(source, R.id.txt_bus_number, "field 'txt_bus_number'", EditText.class);
    target.txt_bus_number_hang = Utils.findRequiredViewAsType(source, R.id.txt_bus_number_hang, "field 'txt_bus_number_hang'", EditText.class);
    target.txt_start_time = Utils.findRequiredViewAsType(source, R.id.txt_start_time, "field 'txt_start_time'", TextView.class);
    target.txt_start_time_desc = Utils.findRequiredViewAsType(source, R.id.txt_start_time_desc, "field 'txt_start_time_desc'", TextView.class);
    target.txt_end_time = Utils.findRequiredViewAsType(source, R.id.txt_end_time, "field 'txt_end_time'", TextView.class);
    target.txt_start_address = Utils.findRequiredViewAsType(source, R.id.txt_start_address, "field 'txt_start_address'", TextView.class);
    target.ll_start_address = Utils.findRequiredViewAsType(source, R.id.ll_start_address, "field 'll_start_address'", LinearLayout.class);
    target.ll_end_address = Utils.findRequiredViewAsType(source, R.id.ll_end_address, "field 'll_end_address'", LinearLayout.class);
    target.txt_end_address = Utils.findRequiredViewAsType(source, R.id.txt_end_address, "field 'txt_end_address'", TextView.class);
    target.txt_pay_money = Utils.findRequiredViewAsType(source, R.id.txt_pay_money, "field 'txt_pay_money'", TextView.class);
    target.btn_insure = Utils.findRequiredViewAsType(source, R.id.btn_insure, "field 'btn_insure'", Button.class);
    target.boxOk = Utils.findRequiredViewAsType(source, R.id.boxOk, "field 'boxOk'", CheckBox.class);
    target.ll_person_sfz = Utils.findRequiredViewAsType(source, R.id.ll_person_sfz, "field 'll_person_sfz'", LinearLayout.class);
    target.ll_end_time = Utils.findRequiredViewAsType(source, R.id.ll_end_time, "field 'll_end_time'", LinearLayout.class);
    target.ll_person_address = Utils.findRequiredViewAsType(source, R.id.ll_person_address, "field 'll_person_address'", LinearLayout.class);
    // Looked up without a class, so only the id's presence is checked and the field holds the
    // widget as a plain View.
    target.line_person_address = Utils.findRequiredView(source, R.id.line_person_address, "field 'line_person_address'");
    target.ll_person_name = Utils.findRequiredViewAsType(source, R.id.ll_person_name, "field 'll_person_name'", LinearLayout.class);
    target.ll_person_name_other = Utils.findRequiredViewAsType(source, R.id.ll_person_name_other, "field 'll_person_name_other'", LinearLayout.class);
    target.ll_goods_weight = Utils.findRequiredViewAsType(source, R.id.ll_goods_weight, "field 'll_goods_weight'", LinearLayout.class);
    target.txt_person_address = Utils.findRequiredViewAsType(source, R.id.txt_person_address, "field 'txt_person_address'", TextView.class);
    target.txt_sfz = Utils.findRequiredViewAsType(source, R.id.txt_sfz, "field 'txt_sfz'", TextView.class);
    target.txt_insure_company = Utils.findRequiredViewAsType(source, R.id.txt_insure_company, "field 'txt_insure_company'", TextView.class);
    target.txt_goods_weight = Utils.findRequiredViewAsType(source, R.id.txt_goods_weight, "field 'txt_goods_weight'", TextView.class);
    target.txt_goods_firse = Utils.findRequiredViewAsType(source, R.id.txt_goods_firse, "field 'txt_goods_firse'", TextView.class);
    target.txt_goods_second = Utils.findRequiredViewAsType(source, R.id.txt_goods_second, "field 'txt_goods_second'", TextView.class);
    // The spinners are checked as Spinner, so a layout that puts another widget type under these
    // ids fails here rather than at first use.
    target.sp_goods_unit = Utils.findRequiredViewAsType(source, R.id.sp_goods_unit, "field 'sp_goods_unit'", Spinner.class);
    target.sp_plate_num_ext = Utils.findRequiredViewAsType(source, R.id.sp_plate_num_ext, "field 'sp_plate_num_ext'", Spinner.class);
    target.ll_goods_firse = Utils.findRequiredViewAsType(source, R.id.ll_goods_firse, "field 'll_goods_firse'", LinearLayout.class);
    target.ll_goods_second = Utils.findRequiredViewAsType(source, R.id.ll_goods_second, "field 'll_goods_second'", LinearLayout.class);
    // Like line_person_address, this is bound as a plain View with no type check.
    target.line_goods_second = Utils.findRequiredView(source, R.id.line_goods_second, "field 'line_goods_second'");
    target.ll_packaging = Utils.findRequiredViewAsType(source, R.id.ll_packaging, "field 'll_packaging'", LinearLayout.class);
    target.ll_goods_amount = Utils.findRequiredViewAsType(source, R.id.ll_goods_amount, "field 'll_goods_amount'", LinearLayout.class);
    target.scro_outView = Utils.findRequiredViewAsType(source, R.id.scro_outView, "field 'scro_outView'", ScrollView.class);
    target.sp_goods_name = Utils.findRequiredViewAsType(source, R.id.sp_goods_name, "field 'sp_goods_name'", Spinner.class);
    target.sp_goods_packaging = Utils.findRequiredViewAsType(source, R.id.sp_goods_packaging, "field 'sp_goods_packaging'", Spinner.class);
    target.txt_pass_type = Utils.findRequiredViewAsType(source, R.id.txt_pass_type, "field 'txt_pass_type'", TextView.class);
  }

  /**
   * CallSuper means a subclass that overrides unbind has to call this version so the fields below
   * are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    GoodsOrderInsureDetailsActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, and the local copy is used to reach them, so the
    // binding stops referring to the activity even if a later line fails.
    this.target = null;

    // Each field bound in the constructor is set back to null here, so the activity no longer
    // holds its views; reading any of them after unbind gives null.
    target.txt_box_ok = null;
    target.txt_insurance_company = null;
    target.txt_insure_person = null;
    target.txt_goods_info = null;
    target.txt_insure_packaging = null;
    target.txt_insure_money = null;
    target.txt_money_explain = null;
    target.txt_min_amount = null;
    target.txt_goods_amount = null;
    target.txt_bus_number = null;
    target.txt_bus_number_hang = null;
    target.txt_start_time = null;
    target.txt_start_time_desc = null;
    target.txt_end_time = null;
    target.txt_start_address = null;
    target.ll_start_address = null;
    target.ll_end_address = null;
    target.txt_end_address = null;
    target.txt_pay_money = null;
    target.btn_insure = null;
    target.boxOk = null;
    target.ll_person_sfz = null;
    target.ll_end_time = null;
    target.ll_person_address = null;
    target.line_person_address = null;
    target.ll_person_name = null;
    target.ll_person_name_other = null;
    target.ll_goods_weight = null;
    target.txt_person_address = null;
    target.txt_sfz = null;
    target.txt_insure_company = null;
    target.txt_goods_weight = null;
    target.txt_goods_firse = null;
    target.txt_goods_second = null;
    target.sp_goods_unit = null;
    target.sp_plate_num_ext = null;
    target.ll_goods_firse = null;
    target.ll_goods_second = null;
    target.line_goods_second = null;
    target.ll_packaging = null;
    target.ll_goods_amount = null;
    target.scro_outView = null;
    target.sp_goods_name = null;
    target.sp_goods_packaging = null;
    // This is the last field bound; a field added to the constructor must also be cleared in this
    // list, or the activity keeps holding that view after unbind.
    target.txt_pass_type = null;
  }
}
