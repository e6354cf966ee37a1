/*
 * Declares the typed fields and factory methods for the bank card details layout, which uses data
 * binding rather than plain view binding. Instances come from the inflateInternal and bind helpers
 * of ViewDataBinding, which build the concrete subclass for the layout resource. The class stays
 * abstract because setClickListener is left to that subclass. The only bindable variable is a
 * click listener, held in mClickListener and read back through getClickListener.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portalDriver.R;

public abstract class ActivityWriteBankCardinfoBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonNext;

  @NonNull
  public final View ciew5;

  @NonNull
  public final EditText editCardName;

  @NonNull
  public final EditText editCardNum;

  @NonNull
  public final EditText editCardPhone;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final TextView textAccountBankAddress;

  @NonNull
  public final TextView textAccountBankName;

  @NonNull
  public final TextView textAccountType;

  @NonNull
  public final TextView textBankName;

  @NonNull
  public final TextView textCardType;

  @NonNull
  public final TextView txtCollectPurpose;

  @NonNull
  public final TextView txtHint;

  @NonNull
  public final TextView txtTitleAccount;

  @NonNull
  public final TextView txtTitleNum;

  @NonNull
  public final TextView txtTitleType;

  @NonNull
  public final TextView txtTitleUser;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Takes every view already found in the inflated tree; _localFieldCount is forwarded to
   * ViewDataBinding together with the binding component and root.
   */
  public ActivityWriteBankCardinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonNext, View ciew5, EditText editCardName, EditText editCardNum,
      EditText editCardPhone, ImageView imgCamera, TextView textAccountBankAddress,
      TextView textAccountBankName, TextView textAccountType, TextView textBankName,
      TextView textCardType, TextView txtCollectPurpose, TextView txtHint, TextView txtTitleAccount,
      TextView txtTitleNum, TextView txtTitleType, TextView txtTitleUser, View view1, View view2,
      View view3, View view4, View view6, View view7, View view8, View view9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.ciew5 = ciew5;
    this.editCardName = editCardName;
    this.editCardNum = editCardNum;
    this.editCardPhone = editCardPhone;
    this.imgCamera = imgCamera;
    this.textAccountBankAddress = textAccountBankAddress;
    this.textAccountBankName = textAccountBankName;
    this.textAccountType = textAccountType;
    this.textBankName = textBankName;
    this.textCardType = textCardType;
    this.txtCollectPurpose = txtCollectPurpose;
    this.txtHint = txtHint;
    this.txtTitleAccount = txtTitleAccount;
    this.txtTitleNum = txtTitleNum;
    this.txtTitleType = txtTitleType;
    this.txtTitleUser = txtTitleUser;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }

  /**
   * Abstract: the subclass decides how a new listener is stored and applied. getClickListener
   * returns mClickListener, which is null until assigned.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityWriteBankCardinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, so binding adapters come from the app-wide
    // component rather than one passed in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWriteBankCardinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWriteBankCardinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource, attaches to root only when attachToRoot is
    // true, and returns the binding for the inflated view.
    return ViewDataBinding.<ActivityWriteBankCardinfoBinding>inflateInternal(inflater, R.layout.activity_write_bank_cardinfo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWriteBankCardinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attachment.
    return ViewDataBinding.<ActivityWriteBankCardinfoBinding>inflateInternal(inflater, R.layout.activity_write_bank_cardinfo, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static ActivityWriteBankCardinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWriteBankCardinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the static bind inherited from ViewDataBinding with this layout's resource id,
    // then casts the returned ViewDataBinding to this type.
    return (ActivityWriteBankCardinfoBinding)bind(component, view, R.layout.activity_write_bank_cardinfo);
  }
}
