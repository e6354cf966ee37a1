/*
 * Declares the data-binding base for the service telephone screen: four typed view fields plus a
 * bindable click-listener variable whose setter a subclass supplies. The static inflate and bind
 * overloads all route to ViewDataBinding with the activity_service_tel layout. When no component
 * is given they use DataBindingUtil's default component, and the result is cast to this type.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portalDriver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityServiceTelBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat head;

  @NonNull
  public final ListView listService;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView txtDesc;

  /**
   * Kept here so getClickListener works for any subclass; the subclass's setClickListener is what
   * writes it.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the view
   * arguments arrive already resolved by it; the subclass shown passes zero and its mapped views.
   */
  public ActivityServiceTelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat head, ListView listService, SmartRefreshLayout refreshLayout,
      TextView txtDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.listService = listService;
    this.refreshLayout = refreshLayout;
    this.txtDesc = txtDesc;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityServiceTelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityServiceTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the view-binding classes, both inflation and attaching are left to inflateInternal,
    // which receives attachToParent as given.
    return ViewDataBinding.<ActivityServiceTelBinding>inflateInternal(inflater, R.layout.activity_service_tel, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityServiceTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceTelBinding>inflateInternal(inflater, R.layout.activity_service_tel, null, false, component);
  }

  public static ActivityServiceTelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceTelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_service_tel; nothing in this method
    // checks that.
    return (ActivityServiceTelBinding)bind(component, view, R.layout.activity_service_tel);
  }
}
