/*
 * Declares the typed view holder for the activity_depart_plan_new layout. A subclass passes in
 * each view it has already found, and the constructor stores them as public final fields, so
 * callers read a view such as departPlanConfirm directly instead of looking it up by id. Every
 * static bind and inflate overload ends in ViewDataBinding's bind or inflateInternal with this one
 * layout resource. When no component is given, the overloads fill in DataBindingUtil's default
 * component and then cast the result to this type. Callers either inflate a fresh hierarchy or
 * wrap one that already exists.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portalDriver.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityDepartPlanNewBinding extends ViewDataBinding {
  /**
   * Views arrive in the order the subclass pulls them from its binding array. The base class
   * receives the component, the root and the count of observed local fields before any view is
   * stored.
   */
  public ActivityDepartPlanNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout Apptooler, LinearLayoutCompat bottomButtonLayout, Button btnRecruit,
      Button btnSendGoods, TextView departPlanArriveTime, Button departPlanCancel,
      Button departPlanConfirm, TextView departPlanDepart, TextView departPlanEnd,
      CheckBox departPlanHasgoods, ImageView imgCar, ImageView imgFav, LinearLayout llPublicPlan,
      CheckBox planPublic, ConstraintLayout swipeLayoutDepart, Toolbar toolbar,
      TextView txtTitleWarn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Apptooler = Apptooler;
    this.bottomButtonLayout = bottomButtonLayout;
    this.btnRecruit = btnRecruit;
    this.btnSendGoods = btnSendGoods;
    this.departPlanArriveTime = departPlanArriveTime;
    this.departPlanCancel = departPlanCancel;
    this.departPlanConfirm = departPlanConfirm;
    this.departPlanDepart = departPlanDepart;
    this.departPlanEnd = departPlanEnd;
    this.departPlanHasgoods = departPlanHasgoods;
    this.imgCar = imgCar;
    this.imgFav = imgFav;
    this.llPublicPlan = llPublicPlan;
    this.planPublic = planPublic;
    this.swipeLayoutDepart = swipeLayoutDepart;
    this.toolbar = toolbar;
    this.txtTitleWarn = txtTitleWarn;
  }

  /**
   * Wraps an existing view tree rather than inflating a new one. The tree must come from
   * activity_depart_plan_new, because the two-argument overload casts on that basis.
   */
  public static ActivityDepartPlanNewBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDepartPlanNewBinding bind(@NonNull View root,
      @Nullable Object component) {
    // The layout id decides which binding class is built for the root, and the cast relies on that
    // class being this one.
    return (ActivityDepartPlanNewBinding)bind(component, root, R.layout.activity_depart_plan_new);
  }

  @NonNull
  public static ActivityDepartPlanNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the overload that passes a null root and false, so the new hierarchy has no
    // container and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDepartPlanNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDepartPlanNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged; only the layout id and the cast are
    // fixed here.
    return (ActivityDepartPlanNewBinding)inflateInternal(inflater, R.layout.activity_depart_plan_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDepartPlanNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityDepartPlanNewBinding)inflateInternal(inflater, R.layout.activity_depart_plan_new, null, false, component);
  }

  /**
   * Each view field is final and marked non-null: it is set once in the constructor and never
   * replaced.
   */
  @NonNull
  public final AppBarLayout Apptooler;

  @NonNull
  public final LinearLayoutCompat bottomButtonLayout;

  @NonNull
  public final Button btnRecruit;

  @NonNull
  public final Button btnSendGoods;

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
  public final ImageView imgFav;

  @NonNull
  public final LinearLayout llPublicPlan;

  @NonNull
  public final CheckBox planPublic;

  @NonNull
  public final ConstraintLayout swipeLayoutDepart;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTitleWarn;
}
