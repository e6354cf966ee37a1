/*
 * Declares the typed views of the foot_print_goods_item layout and a single bindable goods entry,
 * and leaves setGoods and the binding work to a subclass. Every static inflate and bind method
 * ends in ViewDataBinding's inflateInternal or bind, called with this layout's ID. The overloads
 * without a component use DataBindingUtil's default component. Callers hand over the entry with
 * setGoods, and the views then change on the next rebind, not during the call.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.idl.face.platform.ui.widget.CircleImageView;
import com.car.portalDriver.R;
import com.car.portalDriver.entity.GoodsDetailListEntity;
import com.car.portalDriver.widget.MarqueeTextView;

public abstract class FootPrintGoodsItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardGoods;

  @NonNull
  public final TextView goodsPublishTime;

  @NonNull
  public final ImageView imgCompany;

  @NonNull
  public final CircleImageView imgContact;

  @NonNull
  public final RelativeLayout lineCompany;

  @NonNull
  public final LinearLayout linearGoods;

  @NonNull
  public final MarqueeTextView mtvAdress;

  @NonNull
  public final MarqueeTextView mtvType;

  @NonNull
  public final TextView txtCompany;

  @NonNull
  public final TextView txtContacts;

  @NonNull
  public final TextView txtGoodsDistance;

  @NonNull
  public final TextView txtLoadingDate;

  @NonNull
  public final TextView txtWeightVolume;

  /**
   * Holds the entry last passed to setGoods. It is null until one is set, and getGoods returns it
   * as is.
   */
  @Bindable
  protected GoodsDetailListEntity.DataEntity mGoods;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The views arrive
   * already located in the inflated layout.
   */
  public FootPrintGoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardGoods, TextView goodsPublishTime, ImageView imgCompany,
      CircleImageView imgContact, RelativeLayout lineCompany, LinearLayout linearGoods,
      MarqueeTextView mtvAdress, MarqueeTextView mtvType, TextView txtCompany,
      TextView txtContacts, TextView txtGoodsDistance, TextView txtLoadingDate,
      TextView txtWeightVolume) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardGoods = cardGoods;
    this.goodsPublishTime = goodsPublishTime;
    this.imgCompany = imgCompany;
    this.imgContact = imgContact;
    this.lineCompany = lineCompany;
    this.linearGoods = linearGoods;
    this.mtvAdress = mtvAdress;
    this.mtvType = mtvType;
    this.txtCompany = txtCompany;
    this.txtContacts = txtContacts;
    this.txtGoodsDistance = txtGoodsDistance;
    this.txtLoadingDate = txtLoadingDate;
    this.txtWeightVolume = txtWeightVolume;
  }

  /**
   * The implementation stores the entry, marks it dirty and requests a rebind, so the views are
   * not written during this call.
   */
  public abstract void setGoods(@Nullable GoodsDetailListEntity.DataEntity goods);

  @Nullable
  public GoodsDetailListEntity.DataEntity getGoods() {
    return mGoods;
  }

  @NonNull
  public static FootPrintGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootPrintGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is also added to root.
    return ViewDataBinding.<FootPrintGoodsItemBinding>inflateInternal(inflater, R.layout.foot_print_goods_item, root, attachToRoot, component);
  }

  @NonNull
  public static FootPrintGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootPrintGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root stands alone.
    return ViewDataBinding.<FootPrintGoodsItemBinding>inflateInternal(inflater, R.layout.foot_print_goods_item, null, false, component);
  }

  public static FootPrintGoodsItemBinding bind(@NonNull View view) {
    // Binds an existing view with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FootPrintGoodsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of a foot_print_goods_item layout.
    return (FootPrintGoodsItemBinding)bind(component, view, R.layout.foot_print_goods_item);
  }
}
