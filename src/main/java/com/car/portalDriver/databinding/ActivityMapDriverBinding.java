/*
 * Declares the data-binding type for a map screen: typed fields for a map view, a location image,
 * a list, a title view and a text view, plus one bindable click-listener variable. The concrete
 * subclass fills these fields from the inflated tree and implements the setter. Every inflate and
 * bind overload ends up in ViewDataBinding's own inflate or bind helpers, using the default
 * binding component unless one is given.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.car.portalDriver.R;
import com.car.portalDriver.view.QueryTitleView;

public abstract class ActivityMapDriverBinding extends ViewDataBinding {
  @NonNull
  public final MapView bmapView;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final QueryTitleView titleQuery;

  @NonNull
  public final TextView txtReportSite;

  /**
   * Written by the subclass's setClickListener and read by getClickListener; it may be null until
   * a listener is set.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The five views come from the subclass, which pulls them out of the mapped view array in its
   * own constructor.
   */
  public ActivityMapDriverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView bmapView, ImageView imgLocation, RecyclerView list, QueryTitleView titleQuery,
      TextView txtReportSite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bmapView = bmapView;
    this.imgLocation = imgLocation;
    this.list = list;
    this.titleQuery = titleQuery;
    this.txtReportSite = txtReportSite;
  }

  /**
   * Declared abstract so the subclass controls how setting the listener interacts with its
   * rebinding state.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityMapDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component, so results match the four-argument form with
    // component left as the default.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMapDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMapDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate forms reach this helper, which inflates the layout and builds the binding in one
    // step; root and attachToRoot follow the usual LayoutInflater rules.
    return ViewDataBinding.<ActivityMapDriverBinding>inflateInternal(inflater, R.layout.activity_map_driver, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMapDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMapDriverBinding>inflateInternal(inflater, R.layout.activity_map_driver, null, false, component);
  }

  public static ActivityMapDriverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapDriverBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind helper returns a generic ViewDataBinding, so the result is cast to this type.
    return (ActivityMapDriverBinding)bind(component, view, R.layout.activity_map_driver);
  }
}
