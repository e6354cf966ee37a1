/*
 * Abstract data binding for fragment_subscribe_route_new that exposes fifteen typed view
 * references, among them a SmartRefreshLayout, a RecyclerView, a Switch, a MarqueeTextView and a
 * RedLabelTextView. It declares no bindable variables, so its only job is holding views that the
 * concrete subclass supplies through the constructor. Every inflate and bind overload reduces to
 * ViewDataBinding.inflateInternal or bind with this layout id, and the default binding component
 * is used when none is given.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portalDriver.R;
import com.car.portalDriver.widget.MarqueeTextView;
import com.car.portalDriver.widget.RedLabelTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentSubscribeRouteNewBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final Switch btnEdit;

  /**
   * Holds the layout's root view; the concrete binding fills it from slot 0 of its mapped array.
   */
  @NonNull
  public final ConstraintLayout framelayout;

  @NonNull
  public final LinearLayout llLatestNotify;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final MarqueeTextView mtvAdress;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtNum;

  @NonNull
  public final TextView txtOpenNotice;

  @NonNull
  public final TextView txtPullRefresh;

  @NonNull
  public final TextView txtPushSetting;

  @NonNull
  public final RedLabelTextView txtRedLabel;

  @NonNull
  public final TextView txtSubAdd;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the concrete subclass
   * passes 0. The order of the view parameters must match the subclass's casts.
   */
  public FragmentSubscribeRouteNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnAdd, Switch btnEdit, ConstraintLayout framelayout,
      LinearLayout llLatestNotify, LinearLayout llTop, MarqueeTextView mtvAdress,
      SmartRefreshLayout refreshLayout, RecyclerView rlv, TextView txtContent, TextView txtNum,
      TextView txtOpenNotice, TextView txtPullRefresh, TextView txtPushSetting,
      RedLabelTextView txtRedLabel, TextView txtSubAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnEdit = btnEdit;
    this.framelayout = framelayout;
    this.llLatestNotify = llLatestNotify;
    this.llTop = llTop;
    this.mtvAdress = mtvAdress;
    this.refreshLayout = refreshLayout;
    this.rlv = rlv;
    this.txtContent = txtContent;
    this.txtNum = txtNum;
    this.txtOpenNotice = txtOpenNotice;
    this.txtPullRefresh = txtPullRefresh;
    this.txtPushSetting = txtPushSetting;
    this.txtRedLabel = txtRedLabel;
    this.txtSubAdd = txtSubAdd;
  }

  @NonNull
  public static FragmentSubscribeRouteNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both entry points
    // share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSubscribeRouteNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached through the two-argument component overload, which passes a null parent
    // and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscribeRouteNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that the library creates for it,
    // typed as this class.
    return ViewDataBinding.<FragmentSubscribeRouteNewBinding>inflateInternal(inflater, R.layout.fragment_subscribe_route_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSubscribeRouteNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscribeRouteNewBinding>inflateInternal(inflater, R.layout.fragment_subscribe_route_new, null, false, component);
  }

  public static FragmentSubscribeRouteNewBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscribeRouteNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a ViewDataBinding; the view is expected to
    // come from this layout.
    return (FragmentSubscribeRouteNewBinding)bind(component, view, R.layout.fragment_subscribe_route_new);
  }
}
