/*
 * Abstract data-binding class for the item_route_add layout that exposes one bindable String
 * variable named data. The static bind and inflate overloads all route to ViewDataBinding's bind
 * or inflateInternal with this layout's id. They use DataBindingUtil's default component whenever
 * none is passed. A concrete subclass supplies setData and performs the actual binding.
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

import com.car.portalDriver.R;

public abstract class ItemRouteAddBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setData. It stays null until set, and getData returns it as is.
   */
  @Bindable
  protected String mData;

  public ItemRouteAddBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Subclasses must store the value in mData, since getData reads only that field.
   */
  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  public static ItemRouteAddBinding bind(@NonNull View view) {
    // Uses the app-wide default binding component registered with DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRouteAddBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells ViewDataBinding which binding class to build for this view, and the
    // result is cast to this type.
    return (ItemRouteAddBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_route_add);
  }

  @NonNull
  public static ItemRouteAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that passes a null container and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRouteAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRouteAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, inflateInternal adds the new views to root, so root must be non-null
    // in that case.
    return (ItemRouteAddBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_route_add, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemRouteAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null container and false for attach mean the returned root is not part of any view
    // hierarchy yet.
    return (ItemRouteAddBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_route_add, null, false, bindingComponent);
  }
}
