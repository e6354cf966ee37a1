/*
 * Declares the typed holder for the recharge record layout under the data binding library. It
 * holds three view fields, a bindable click listener variable, and static entry points that
 * inflate or bind the layout. Every overload funnels into ViewDataBinding.inflateInternal or bind
 * with the same layout resource id. When none is passed, it fills in DataBindingUtil's default
 * component. The concrete subclass supplies setClickListener and the binding logic.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portalDriver.R;
import com.car.portalDriver.view.BaseTitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityRechangeRecordBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitleView baseTitleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeOrder;

  /**
   * Kept here so getClickListener works for any subclass. Only setClickListener, which the
   * subclass implements, assigns it.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  public ActivityRechangeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleView baseTitleView, RecyclerView recyclerView, SmartRefreshLayout swipeOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseTitleView = baseTitleView;
    this.recyclerView = recyclerView;
    this.swipeOrder = swipeOrder;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityRechangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRechangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type. The library chooses which concrete binding to
    // create from this layout id, so the id must match the one used in bind.
    return ViewDataBinding.<ActivityRechangeRecordBinding>inflateInternal(inflater, R.layout.activity_rechange_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRechangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRechangeRecordBinding>inflateInternal(inflater, R.layout.activity_rechange_record, null, false, component);
  }

  public static ActivityRechangeRecordBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechangeRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout id.
    return (ActivityRechangeRecordBinding)bind(component, view, R.layout.activity_rechange_record);
  }
}
