/*
 * Binds fourteen child views of an order form: two buttons, a text entry field, two radio groups
 * with four radio buttons, and five text views. Callers either inflate a fresh tree or bind an
 * existing one, and both paths end in bind. bind looks up each id in declaration order and stops
 * at the first one it cannot find. It then throws NullPointerException naming that id, so any
 * returned instance has every field set. The radio groups and their buttons are looked up
 * separately, so bind does not check which button sits inside which group.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.navisdk.embed.R;

public final class ActivityLngOrderBinding implements ViewBinding {
  /**
   * The tree's top view, returned by getRoot; bind requires the given view to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final EditText etGasAmount;

  /**
   * Group and buttons are held as separate fields; reading the checked choice goes through the
   * group, while the buttons give direct access to each option.
   */
  @NonNull
  public final RadioGroup needInvoiceGroup;

  @NonNull
  public final RadioGroup paymentChannelGroup;

  @NonNull
  public final RadioButton radioAlipay;

  @NonNull
  public final RadioButton radioNot;

  @NonNull
  public final RadioButton radioWechat;

  @NonNull
  public final RadioButton radioYes;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvInvoicePrice;

  @NonNull
  public final TextView tvSpecialPrice;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvUnitPrice;

  private ActivityLngOrderBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnPay, @NonNull EditText etGasAmount, @NonNull RadioGroup needInvoiceGroup,
      @NonNull RadioGroup paymentChannelGroup, @NonNull RadioButton radioAlipay,
      @NonNull RadioButton radioNot, @NonNull RadioButton radioWechat,
      @NonNull RadioButton radioYes, @NonNull TextView tvCancel, @NonNull TextView tvInvoicePrice,
      @NonNull TextView tvSpecialPrice, @NonNull TextView tvStationName,
      @NonNull TextView tvUnitPrice) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnPay = btnPay;
    this.etGasAmount = etGasAmount;
    this.needInvoiceGroup = needInvoiceGroup;
    this.paymentChannelGroup = paymentChannelGroup;
    this.radioAlipay = radioAlipay;
    this.radioNot = radioNot;
    this.radioWechat = radioWechat;
    this.radioYes = radioYes;
    this.tvCancel = tvCancel;
    this.tvInvoicePrice = tvInvoicePrice;
    this.tvSpecialPrice = tvSpecialPrice;
    this.tvStationName = tvStationName;
    this.tvUnitPrice = tvUnitPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLngOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree; the caller is responsible for adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLngOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own top view, not the parent, which bind depends
    // on. Attaching is a separate step, so a true attachToParent with a null parent fails at
    // addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_lng_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLngOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below with id
    // still holding the id it was searching for.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      // The field is bound only as a view; nothing here reads or checks what the user has typed
      // into it.
      id = R.id.et_gas_amount;
      EditText etGasAmount = ViewBindings.findChildViewById(rootView, id);
      if (etGasAmount == null) {
        break missingId;
      }

      // If this group is absent, id stays at R.id.need_invoice_group and none of the later radio
      // or text lookups run.
      id = R.id.need_invoice_group;
      RadioGroup needInvoiceGroup = ViewBindings.findChildViewById(rootView, id);
      if (needInvoiceGroup == null) {
        break missingId;
      }

      id = R.id.payment_channel_group;
      RadioGroup paymentChannelGroup = ViewBindings.findChildViewById(rootView, id);
      if (paymentChannelGroup == null) {
        break missingId;
      }

      // The four radio buttons are looked up in the order alipay, not, wechat, yes, so when
      // several are missing the exception names the first of these.
      id = R.id.radio_alipay;
      RadioButton radioAlipay = ViewBindings.findChildViewById(rootView, id);
      if (radioAlipay == null) {
        break missingId;
      }

      id = R.id.radio_not;
      RadioButton radioNot = ViewBindings.findChildViewById(rootView, id);
      if (radioNot == null) {
        break missingId;
      }

      id = R.id.radio_wechat;
      RadioButton radioWechat = ViewBindings.findChildViewById(rootView, id);
      if (radioWechat == null) {
        break missingId;
      }

      id = R.id.radio_yes;
      RadioButton radioYes = ViewBindings.findChildViewById(rootView, id);
      if (radioYes == null) {
        break missingId;
      }

      // tv_cancel is a separate id from btn_cancel above; each needs its own view in the layout or
      // bind fails.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_invoice_price;
      TextView tvInvoicePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoicePrice == null) {
        break missingId;
      }

      id = R.id.tv_special_price;
      TextView tvSpecialPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialPrice == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tv_unit_price;
      TextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityLngOrderBinding((LinearLayout) rootView, btnCancel, btnPay, etGasAmount,
          needInvoiceGroup, paymentChannelGroup, radioAlipay, radioNot, radioWechat, radioYes,
          tvCancel, tvInvoicePrice, tvSpecialPrice, tvStationName, tvUnitPrice);
    }
    // Resolves the failing numeric id to its resource name so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
