/*
 * Declares the typed views of the foot_print_phone_item layout and one bindable goods entry, and
 * leaves setGoods to the subclass that does the binding. Every inflate and bind factory goes
 * through ViewDataBinding with this layout's ID. The overloads without a component use
 * DataBindingUtil's default component. The contact image has no field here, so callers can reach
 * only the card, publish time, root, address, contact and phone views.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portalDriver.R;
import com.car.portalDriver.entity.GoodsDetailListEntity;
import com.car.portalDriver.widget.MarqueeTextView;

public abstract class FootPrintPhoneItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardGoods;

  @NonNull
  public final TextView goodsPublishTime;

  @NonNull
  public final LinearLayout linearGoods;

  @NonNull
  public final MarqueeTextView mtvAdress;

  @NonNull
  public final TextView txtContacts;

  @NonNull
  public final TextView txtTel;

  /**
   * Holds the entry last given to setGoods and stays null until one is set.
   */
  @Bindable
  protected GoodsDetailListEntity.DataEntity mGoods;

  public FootPrintPhoneItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardGoods, TextView goodsPublishTime, LinearLayout linearGoods,
      MarqueeTextView mtvAdress, TextView txtContacts, TextView txtTel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardGoods = cardGoods;
    this.goodsPublishTime = goodsPublishTime;
    this.linearGoods = linearGoods;
    this.mtvAdress = mtvAdress;
    this.txtContacts = txtContacts;
    this.txtTel = txtTel;
  }

  /**
   * The implementation stores the entry and requests a rebind, so the views change later.
   */
  public abstract void setGoods(@Nullable GoodsDetailListEntity.DataEntity goods);

  @Nullable
  public GoodsDetailListEntity.DataEntity getGoods() {
    return mGoods;
  }

  @NonNull
  public static FootPrintPhoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootPrintPhoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<FootPrintPhoneItemBinding>inflateInternal(inflater, R.layout.foot_print_phone_item, root, attachToRoot, component);
  }

  @NonNull
  public static FootPrintPhoneItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootPrintPhoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is unattached.
    return ViewDataBinding.<FootPrintPhoneItemBinding>inflateInternal(inflater, R.layout.foot_print_phone_item, null, false, component);
  }

  public static FootPrintPhoneItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FootPrintPhoneItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of a foot_print_phone_item layout.
    return (FootPrintPhoneItemBinding)bind(component, view, R.layout.foot_print_phone_item);
  }
}
