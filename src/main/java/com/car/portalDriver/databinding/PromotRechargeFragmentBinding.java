/*
 * Defines the typed base for a data-binding fragment layout, holding a tips LinearLayout, a
 * statistics TextView, a RecyclerView and a SmartRefreshLayout. The static inflate and bind
 * overloads all pass a layout id to ViewDataBinding. ViewDataBinding then creates the concrete
 * subclass instance and returns it through this abstract type. The overloads without a component
 * argument fill in DataBindingUtil's default component, and the overloads that take a component
 * are marked deprecated.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portalDriver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@SuppressWarnings("unused")
public abstract class PromotRechargeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout NullMessageTips;

  @NonNull
  public final TextView commissionStatistics;

  @NonNull
  public final RecyclerView procommissRlLayout;

  @NonNull
  public final SmartRefreshLayout procommissSmalayout;

  /**
   * Called by the concrete subclass with views it has already resolved; the base constructor
   * receives the component, the root and the number of observed local fields.
   */
  public PromotRechargeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout NullMessageTips, TextView commissionStatistics,
      RecyclerView procommissRlLayout, SmartRefreshLayout procommissSmalayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.NullMessageTips = NullMessageTips;
    this.commissionStatistics = commissionStatistics;
    this.procommissRlLayout = procommissRlLayout;
    this.procommissSmalayout = procommissSmalayout;
  }

  @NonNull
  public static PromotRechargeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component, inflating without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PromotRechargeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout with no parent and no attaching, then returns the
    // binding produced for it.
    return ViewDataBinding.<PromotRechargeFragmentBinding>inflateInternal(inflater, R.layout.promot_recharge_fragment, null, false, component);
  }

  @NonNull
  public static PromotRechargeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument overload, but supplies DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PromotRechargeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Leaves placing the view under parent to inflateInternal, which receives attachToParent
    // unchanged.
    return ViewDataBinding.<PromotRechargeFragmentBinding>inflateInternal(inflater, R.layout.promot_recharge_fragment, parent, attachToParent, component);
  }

  public static PromotRechargeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PromotRechargeFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves an existing view through the data-binding machinery for this layout id; the cast
    // relies on that machinery returning this layout's binding type.
    return (PromotRechargeFragmentBinding)bind(component, view, R.layout.promot_recharge_fragment);
  }
}
