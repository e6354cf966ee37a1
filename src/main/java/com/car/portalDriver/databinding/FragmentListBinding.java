/*
 * Declares the data-binding form of the fragment_list layout. The abstract base holds the eight
 * child views, and instances come from ViewDataBinding's inflateInternal or bind, which pick the
 * concrete subclass registered for R.layout.fragment_list. The short overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads that take an
 * explicit component, so all inflation goes through one place.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portalDriver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconEmpty;

  @NonNull
  public final ImageView iconError;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView txtEmpty;

  @NonNull
  public final TextView txtError;

  /**
   * Public so the concrete subclass can pass in views it has already located; _localFieldCount
   * tells ViewDataBinding how many observable fields to track.
   */
  public FragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconEmpty, ImageView iconError, RecyclerView list, LinearLayout llEmpty,
      LinearLayout llError, SmartRefreshLayout refreshLayout, TextView txtEmpty, TextView txtError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconEmpty = iconEmpty;
    this.iconError = iconError;
    this.list = list;
    this.llEmpty = llEmpty;
    this.llError = llError;
    this.refreshLayout = refreshLayout;
    this.txtEmpty = txtEmpty;
    this.txtError = txtError;
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step; its result is cast to this
    // type, which is why unchecked warnings are suppressed.
    return ViewDataBinding.<FragmentListBinding>inflateInternal(inflater, R.layout.fragment_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentListBinding>inflateInternal(inflater, R.layout.fragment_list, null, false, component);
  }

  public static FragmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_list; bind(component, view, layoutId)
    // selects the binding class by the layout ID given here.
    return (FragmentListBinding)bind(component, view, R.layout.fragment_list);
  }
}
