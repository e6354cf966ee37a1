/*
 * Connects DepartPlanFragment's annotated view fields to views in an inflated layout, then clears
 * them again on unbind.
 */
package com.car.portalDriver.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.car.portalDriver.R;

public class DepartPlanFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which marks the binding as released.
   */
  private DepartPlanFragment target;

  @UiThread
  public DepartPlanFragment_ViewBinding(DepartPlanFragment target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the field when the id is missing or the view has the
    // wrong type, so a layout change that drops an id fails at bind time instead of when the view
    // is first used.
    target.txt_title_warn = Utils.findRequiredViewAsType(source, R.id.txt_title_warn, "field 'txt_title_warn'", TextView.class);
    target.ll_your_plan = Utils.findRequiredViewAsType(source, R.id.ll_your_plan, "field 'll_your_plan'", ViewGroup.class);
    target.ll_public_plan = Utils.findRequiredViewAsType(source, R.id.ll_public_plan, "field 'll_public_plan'", ViewGroup.class);
    target.txt_startaddress = Utils.findRequiredViewAsType(source, R.id.txt_startaddress, "field 'txt_startaddress'", TextView.class);
    target.txt_endaddress = Utils.findRequiredViewAsType(source, R.id.txt_endaddress, "field 'txt_endaddress'", TextView.class);
    target.txt_time = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txt_time'", TextView.class);
    target.departEdit = Utils.findRequiredViewAsType(source, R.id.depart_edit, "field 'departEdit'", TextView.class);
    target.arriveEdit = Utils.findRequiredViewAsType(source, R.id.arrive_edit, "field 'arriveEdit'", TextView.class);
    target.hasGoodsEdit = Utils.findRequiredViewAsType(source, R.id.has_goods_edit, "field 'hasGoodsEdit'", CheckBox.class);
    target.isPlan_public = Utils.findRequiredViewAsType(source, R.id.isPlan_public, "field 'isPlan_public'", CheckBox.class);
    target.arriveTimeEdit = Utils.findRequiredViewAsType(source, R.id.arrive_time_edit, "field 'arriveTimeEdit'", TextView.class);
    target.sub = Utils.findRequiredViewAsType(source, R.id.sub, "field 'sub'", Button.class);
    target.swipe_layout_depart = Utils.findRequiredViewAsType(source, R.id.swipe_layout_depart, "field 'swipe_layout_depart'", SwipeRefreshLayout.class);
    target.planCancel = Utils.findRequiredViewAsType(source, R.id.plan_cancel, "field 'planCancel'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepartPlanFragment target = this.target;
    // A second unbind throws here, which is why the fragment sets its unbinder to null after
    // calling it once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the fragment from holding references to these views after
    // onDestroyView; any later use of them throws a NullPointerException.
    target.txt_title_warn = null;
    target.ll_your_plan = null;
    target.ll_public_plan = null;
    target.txt_startaddress = null;
    target.txt_endaddress = null;
    target.txt_time = null;
    target.departEdit = null;
    target.arriveEdit = null;
    target.hasGoodsEdit = null;
    target.isPlan_public = null;
    target.arriveTimeEdit = null;
    target.sub = null;
    target.swipe_layout_depart = null;
    target.planCancel = null;
  }
}
