/*
 * Declares the typed view fields and the bindable click listener of the activity_complaint layout
 * for the data binding library, and leaves the listener setter abstract for the concrete subclass.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id, so the library maps the layout to its concrete binding. The overloads
 * without a component argument use DataBindingUtil.getDefaultComponent(). The views are fixed at
 * construction, while the listener can be replaced later and reaches the views on the next binding
 * pass.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portalDriver.R;

public abstract class ActivityComplaintBinding extends ViewDataBinding {
  /**
   * The view fields are assigned once in the constructor, from views the subclass casts out of the
   * inflated tree.
   */
  @NonNull
  public final Button btnSum;

  @NonNull
  public final CheckBox checkComplaint1;

  @NonNull
  public final CheckBox checkComplaint2;

  @NonNull
  public final CheckBox checkComplaint3;

  @NonNull
  public final CheckBox checkComplaint4;

  @NonNull
  public final CheckBox checkComplaint5;

  @NonNull
  public final CheckBox checkComplaint6;

  @NonNull
  public final CheckBox checkComplaint7;

  @NonNull
  public final ImageView complaintImg0;

  @NonNull
  public final ImageView complaintImg1;

  @NonNull
  public final ImageView complaintImg2;

  @NonNull
  public final EditText editExtra;

  @NonNull
  public final ScrollView scroComplaint;

  @NonNull
  public final LinearLayout textComplaint1;

  @NonNull
  public final LinearLayout textComplaint2;

  @NonNull
  public final LinearLayout textComplaint3;

  @NonNull
  public final LinearLayout textComplaint4;

  @NonNull
  public final LinearLayout textComplaint5;

  @NonNull
  public final LinearLayout textComplaint6;

  @NonNull
  public final LinearLayout textComplaint7;

  @NonNull
  public final TextView txtTel;

  /**
   * Holds the listener last passed to setClickListener; it is null until one is set, and
   * getClickListener returns it as it is.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The binding component, root and _localFieldCount go straight to ViewDataBinding; the view
   * arguments are stored unchanged, in the same order as the fields.
   */
  public ActivityComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSum, CheckBox checkComplaint1, CheckBox checkComplaint2, CheckBox checkComplaint3,
      CheckBox checkComplaint4, CheckBox checkComplaint5, CheckBox checkComplaint6,
      CheckBox checkComplaint7, ImageView complaintImg0, ImageView complaintImg1,
      ImageView complaintImg2, EditText editExtra, ScrollView scroComplaint,
      LinearLayout textComplaint1, LinearLayout textComplaint2, LinearLayout textComplaint3,
      LinearLayout textComplaint4, LinearLayout textComplaint5, LinearLayout textComplaint6,
      LinearLayout textComplaint7, TextView txtTel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSum = btnSum;
    this.checkComplaint1 = checkComplaint1;
    this.checkComplaint2 = checkComplaint2;
    this.checkComplaint3 = checkComplaint3;
    this.checkComplaint4 = checkComplaint4;
    this.checkComplaint5 = checkComplaint5;
    this.checkComplaint6 = checkComplaint6;
    this.checkComplaint7 = checkComplaint7;
    this.complaintImg0 = complaintImg0;
    this.complaintImg1 = complaintImg1;
    this.complaintImg2 = complaintImg2;
    this.editExtra = editExtra;
    this.scroComplaint = scroComplaint;
    this.textComplaint1 = textComplaint1;
    this.textComplaint2 = textComplaint2;
    this.textComplaint3 = textComplaint3;
    this.textComplaint4 = textComplaint4;
    this.textComplaint5 = textComplaint5;
    this.textComplaint6 = textComplaint6;
    this.textComplaint7 = textComplaint7;
    this.txtTel = txtTel;
  }

  /**
   * The implementation stores the listener, marks it dirty and requests a rebind, so the views
   * receive the new listener on the next binding pass rather than at once.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root, but the returned binding is
   * still for the inflated layout, not for root.
   */
  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, yet every inflate overload that takes a parent runs through it; component
   * may be null.
   */
  @Deprecated
  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityComplaintBinding>inflateInternal(inflater, R.layout.activity_complaint, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityComplaintBinding>inflateInternal(inflater, R.layout.activity_complaint, null, false, component);
  }

  public static ActivityComplaintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplaintBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for view, and the cast assumes that
    // binding is this type; so view must come from activity_complaint.
    return (ActivityComplaintBinding)bind(component, view, R.layout.activity_complaint);
  }
}
