/*
 * Declares the data-binding contract for the empyt_view_check_goods layout. It exposes the root
 * LinearLayout and a TextView, plus one bindable clickListener variable whose setter a concrete
 * subclass supplies. The inflate and bind overloads that take no component fall back to
 * DataBindingUtil's default component and route into ViewDataBinding's own inflate and bind logic.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portalDriver.R;

public abstract class EmpytViewCheckGoodsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmpyt;

  @NonNull
  public final TextView tvContent;

  /**
   * Written only through the abstract setClickListener; getClickListener just reads it back, and
   * the value may be null.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * _localFieldCount is forwarded to ViewDataBinding to size its table of observed fields.
   */
  public EmpytViewCheckGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmpyt, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpyt = llEmpyt;
    this.tvContent = tvContent;
  }

  /**
   * Implemented by the concrete binding; setVariable with this variable's id also routes here.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static EmpytViewCheckGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmpytViewCheckGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmpytViewCheckGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true with a non-null root adds the inflated layout to that root.
    return ViewDataBinding.<EmpytViewCheckGoodsBinding>inflateInternal(inflater, R.layout.empyt_view_check_goods, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EmpytViewCheckGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmpytViewCheckGoodsBinding>inflateInternal(inflater, R.layout.empyt_view_check_goods, null, false, component);
  }

  public static EmpytViewCheckGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmpytViewCheckGoodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind picks the concrete class for this layout id; the cast assumes view was
    // inflated from this layout.
    return (EmpytViewCheckGoodsBinding)bind(component, view, R.layout.empyt_view_check_goods);
  }
}
