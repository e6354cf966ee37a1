/*
 * Abstract data binding holding typed references to 26 views of the layout with the numeric id
 * used below. The views include buttons, filter rows of text views, a RecyclerView inside a
 * SmartRefreshLayout, a SwitchMaterial and a WaterDrop. Its one bindable variable is a click
 * listener: the concrete subclass supplies the setter, and getClickListener reads the shared
 * protected field. Instances come only from the static factories, which pass that layout id to
 * ViewDataBinding.inflateInternal or bind and let the library pick the subclass. The views given
 * to the constructor are final and never replaced.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portalDriver.R;
import com.car.portalDriver.view.drop.WaterDrop;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class GoodsBinding extends ViewDataBinding {

  @NonNull
  public final View anchor;

  @NonNull
  public final TextView btnFootPrint;

  @NonNull
  public final Button btnHeadNearby;

  @NonNull
  public final Button btnHeadStart;

  @NonNull
  public final ImageView endExchangeStart;

  @NonNull
  public final RelativeLayout headTitle;

  @NonNull
  public final ImageView imgStatusClose;

  @NonNull
  public final LinearLayout itemNullTipsRl;

  @NonNull
  public final LinearLayout lineClassly;

  @NonNull
  public final LinearLayout lineTypeDateLength;

  @NonNull
  public final LinearLayout lineTypeDateLength1;

  @NonNull
  public final RecyclerView listMain;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView mainCurrentLocation;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SwitchMaterial swFloatWindow;

  @NonNull
  public final TextView txtCarLength;

  @NonNull
  public final TextView txtCarType;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtEnd;

  @NonNull
  public final TextView txtOrderType;

  @NonNull
  public final TextView txtSearch;

  @NonNull
  public final TextView txtStart;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtUseCarType;

  @NonNull
  public final WaterDrop waterdrop;

  /**
   * Written by the concrete subclass's setter and read by getClickListener; null until the setter
   * runs.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Stores the views exactly as given; the parameter order must match the casts in the concrete
   * subclass, or fields end up holding the wrong views.
   */
  public GoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, View anchor,
      TextView btnFootPrint, Button btnHeadNearby, Button btnHeadStart, ImageView endExchangeStart,
      RelativeLayout headTitle, ImageView imgStatusClose, LinearLayout itemNullTipsRl,
      LinearLayout lineClassly, LinearLayout lineTypeDateLength,
      LinearLayout lineTypeDateLength1, RecyclerView listMain, LinearLayout llStatus,
      TextView mainCurrentLocation, SmartRefreshLayout refreshLayout, SwitchMaterial swFloatWindow,
      TextView txtCarLength, TextView txtCarType, TextView txtDate, TextView txtEnd,
      TextView txtOrderType, TextView txtSearch, TextView txtStart, TextView txtStatus,
      TextView txtUseCarType, WaterDrop waterdrop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchor = anchor;
    this.btnFootPrint = btnFootPrint;
    this.btnHeadNearby = btnHeadNearby;
    this.btnHeadStart = btnHeadStart;
    this.endExchangeStart = endExchangeStart;
    this.headTitle = headTitle;
    this.imgStatusClose = imgStatusClose;
    this.itemNullTipsRl = itemNullTipsRl;
    this.lineClassly = lineClassly;
    this.lineTypeDateLength = lineTypeDateLength;
    this.lineTypeDateLength1 = lineTypeDateLength1;
    this.listMain = listMain;
    this.llStatus = llStatus;
    this.mainCurrentLocation = mainCurrentLocation;
    this.refreshLayout = refreshLayout;
    this.swFloatWindow = swFloatWindow;
    this.txtCarLength = txtCarLength;
    this.txtCarType = txtCarType;
    this.txtDate = txtDate;
    this.txtEnd = txtEnd;
    this.txtOrderType = txtOrderType;
    this.txtSearch = txtSearch;
    this.txtStart = txtStart;
    this.txtStatus = txtStatus;
    this.txtUseCarType = txtUseCarType;
    this.waterdrop = waterdrop;
  }

  /**
   * Implemented by the concrete binding; whatever it stores in mClickListener is what
   * getClickListener returns.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static GoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached through the two-argument component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The same numeric layout id appears in every factory here, so changing the layout id means
    // updating each one, or inflate and bind would refer to different layouts.
    return ViewDataBinding.<GoodsBinding>inflateInternal(inflater, R.layout.goods, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false inflate the root without attaching it or applying parent layout
    // params.
    return ViewDataBinding.<GoodsBinding>inflateInternal(inflater, R.layout.goods, null, false, component);
  }

  public static GoodsBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic ViewDataBinding that the base bind returns for this layout id.
    return (GoodsBinding)bind(component, view, R.layout.goods);
  }
}
