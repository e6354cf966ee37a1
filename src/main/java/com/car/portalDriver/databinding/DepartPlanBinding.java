/*
 * Binds the views of a layout whose root is a SwipeRefreshLayout: four TextViews, two Buttons, two
 * CheckBoxes, an ImageView and a LinearLayout. bind checks nine children in order, then reuses the
 * root as swipeLayoutDepart, then checks txtTitleWarn. Only when every lookup succeeds does the
 * private constructor run. inflate is the usual entry point and always ends in bind.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.car.portalDriver.R;

public final class DepartPlanBinding implements ViewBinding {
  /**
   * Same object as swipeLayoutDepart; both are the root passed to bind.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView departPlanArriveTime;

  @NonNull
  public final Button departPlanCancel;

  @NonNull
  public final Button departPlanConfirm;

  @NonNull
  public final TextView departPlanDepart;

  @NonNull
  public final TextView departPlanEnd;

  @NonNull
  public final CheckBox departPlanHasgoods;

  @NonNull
  public final ImageView imgCar;

  @NonNull
  public final LinearLayout llPublicPlan;

  @NonNull
  public final CheckBox planPublic;

  /**
   * Not found by id lookup: bind assigns the root itself here, so getRoot() and this field always
   * return the same SwipeRefreshLayout, and no missing-id error can ever name it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayoutDepart;

  @NonNull
  public final TextView txtTitleWarn;

  @NonNull
  public static DepartPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepartPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root receive layout params suited to
    // that parent; attaching happens only on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.depart_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  private DepartPlanBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView departPlanArriveTime, @NonNull Button departPlanCancel,
      @NonNull Button departPlanConfirm, @NonNull TextView departPlanDepart,
      @NonNull TextView departPlanEnd, @NonNull CheckBox departPlanHasgoods,
      @NonNull ImageView imgCar, @NonNull LinearLayout llPublicPlan, @NonNull CheckBox planPublic,
      @NonNull SwipeRefreshLayout swipeLayoutDepart, @NonNull TextView txtTitleWarn) {
    this.rootView = rootView;
    this.departPlanArriveTime = departPlanArriveTime;
    this.departPlanCancel = departPlanCancel;
    this.departPlanConfirm = departPlanConfirm;
    this.departPlanDepart = departPlanDepart;
    this.departPlanEnd = departPlanEnd;
    this.departPlanHasgoods = departPlanHasgoods;
    this.imgCar = imgCar;
    this.llPublicPlan = llPublicPlan;
    this.planPublic = planPublic;
    this.swipeLayoutDepart = swipeLayoutDepart;
    this.txtTitleWarn = txtTitleWarn;
  }

  @NonNull
  public static DepartPlanBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight past the constructor call to the error code;
    // id is updated before each lookup, so it names the view that failed.
    missingId: {
      id = R.id.depart_plan_arrive_time;
      TextView departPlanArriveTime = ViewBindings.findChildViewById(rootView, id);
      if (departPlanArriveTime == null) {
        break missingId;
      }

      id = R.id.depart_plan_cancel;
      Button departPlanCancel = ViewBindings.findChildViewById(rootView, id);
      if (departPlanCancel == null) {
        break missingId;
      }

      id = R.id.depart_plan_confirm;
      Button departPlanConfirm = ViewBindings.findChildViewById(rootView, id);
      if (departPlanConfirm == null) {
        break missingId;
      }

      id = R.id.depart_plan_depart;
      TextView departPlanDepart = ViewBindings.findChildViewById(rootView, id);
      if (departPlanDepart == null) {
        break missingId;
      }

      id = R.id.depart_plan_end;
      TextView departPlanEnd = ViewBindings.findChildViewById(rootView, id);
      if (departPlanEnd == null) {
        break missingId;
      }

      id = R.id.depart_plan_hasgoods;
      CheckBox departPlanHasgoods = ViewBindings.findChildViewById(rootView, id);
      if (departPlanHasgoods == null) {
        break missingId;
      }

      id = R.id.img_car;
      ImageView imgCar = ViewBindings.findChildViewById(rootView, id);
      if (imgCar == null) {
        break missingId;
      }

      id = R.id.ll_public_plan;
      LinearLayout llPublicPlan = ViewBindings.findChildViewById(rootView, id);
      if (llPublicPlan == null) {
        break missingId;
      }

      id = R.id.plan_public;
      CheckBox planPublic = ViewBindings.findChildViewById(rootView, id);
      if (planPublic == null) {
        break missingId;
      }

      // This cast has no null check; a root that is not a SwipeRefreshLayout throws
      // ClassCastException here, before txtTitleWarn is looked up.
      SwipeRefreshLayout swipeLayoutDepart = (SwipeRefreshLayout) rootView;

      id = R.id.txt_title_warn;
      TextView txtTitleWarn = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleWarn == null) {
        break missingId;
      }

      return new DepartPlanBinding((SwipeRefreshLayout) rootView, departPlanArriveTime,
          departPlanCancel, departPlanConfirm, departPlanDepart, departPlanEnd, departPlanHasgoods,
          imgCar, llPublicPlan, planPublic, swipeLayoutDepart, txtTitleWarn);
    }
    // Example: if the CheckBox looked up with 2131301034 is absent, id still holds that value,
    // getResourceName converts it to its resource name, and the exception message carries that
    // name after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
