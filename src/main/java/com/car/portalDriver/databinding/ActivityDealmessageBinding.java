/*
 * Declares the typed view references for a data-bound layout and the static factories that create
 * them. Each public final field holds one view from the inflated tree. The constructor fills each
 * field once, so callers read the fields directly after inflate or bind. The one bindable variable
 * is a click listener. Its abstract setter is implemented by ActivityDealmessageBindingImpl, which
 * stores the listener in mClickListener and later attaches it to twelve of these views. Every
 * inflate and bind overload ends in the deprecated variants, which pass the same layout integer to
 * the library and use the default binding component when none is given.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portalDriver.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Abstract because setClickListener and the rebinding work live in ActivityDealmessageBindingImpl.
 * The static methods below obtain instances through the library rather than by calling the
 * constructor directly.
 */
public abstract class ActivityDealmessageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApplyPayFreight;

  @NonNull
  public final TextView btnCheckProcessNode;

  @NonNull
  public final CardView cardContractFiles;

  @NonNull
  public final CardView cardDepositHeader;

  @NonNull
  public final CardView cardDepositNoticeFee;

  @NonNull
  public final CardView cardDepositRule1;

  @NonNull
  public final CardView cardDepositRule2;

  @NonNull
  public final CardView cardDepositRule3;

  @NonNull
  public final CardView cardFeeInfo;

  @NonNull
  public final CardView cardGoodsMemo;

  @NonNull
  public final CardView cardProcessNode;

  @NonNull
  public final CardView cardRiskInfo;

  @NonNull
  public final CardView cardTimeInfo;

  @NonNull
  public final RoundedImageView driverHeader;

  /**
   * Holds the binding of an included layout, not a plain view. The Impl constructor builds it with
   * MytoolerBinding.bind from slot 13 of the mapped views, and passes null when that slot is
   * empty.
   */
  @NonNull
  public final MytoolerBinding head;

  @NonNull
  public final ImageView imgEnd;

  @NonNull
  public final ImageView imgStart1;

  @NonNull
  public final LinearLayout llEmptyWarning;

  @NonNull
  public final LinearLayout llEndPathway;

  /**
   * Typed as TextView even though the neighbouring ll fields are LinearLayouts, so use it through
   * the declared type.
   */
  @NonNull
  public final TextView llInvoice;

  @NonNull
  public final LinearLayout llIsInvoicing;

  @NonNull
  public final LinearLayout llStartPathway;

  @NonNull
  public final LinearLayout llTotalMoney;

  @NonNull
  public final RecyclerView rvProcessNode;

  @NonNull
  public final TextView textCarMoney;

  @NonNull
  public final TextView textCarMoney1;

  @NonNull
  public final TextView textCarTime;

  @NonNull
  public final TextView textCompanyName;

  @NonNull
  public final TextView textComplaint;

  @NonNull
  public final TextView textCreateTime;

  @NonNull
  public final TextView textDriverName;

  @NonNull
  public final TextView textDriverPhone;

  /**
   * An ImageView, unlike textDriverPhone. Both carry the same listener, so a handler that must
   * tell them apart has to compare the clicked View.
   */
  @NonNull
  public final ImageView textDriverPhone2;

  @NonNull
  public final TextView textGoodMemo;

  @NonNull
  public final TextView textInfoMoney;

  @NonNull
  public final TextView textIsInvoicing;

  @NonNull
  public final TextView textMessageTitle;

  @NonNull
  public final TextView textSafeMoney;

  @NonNull
  public final TextView textTotalMoney;

  @NonNull
  public final TextView txtAddressEnd;

  @NonNull
  public final TextView txtAddressEndPathway;

  @NonNull
  public final TextView txtAddressStart;

  @NonNull
  public final TextView txtAddressStartPathway;

  @NonNull
  public final TextView txtContract;

  @NonNull
  public final TextView txtContractFile1;

  @NonNull
  public final TextView txtContractFile2;

  @NonNull
  public final TextView txtContractFile3;

  @NonNull
  public final TextView txtDealDesc;

  /**
   * Typed only as View, so anything beyond base View operations needs a cast.
   */
  @NonNull
  public final View txtLine;

  @NonNull
  public final TextView txtNaiEnd1;

  @NonNull
  public final TextView txtNaiEnd2;

  @NonNull
  public final TextView txtNaiStart1;

  @NonNull
  public final TextView txtNaiStart2;

  @NonNull
  public final TextView txtOrderId;

  @NonNull
  public final TextView txtPayFreightStatus;

  @NonNull
  public final TextView txtProvincesEnd;

  @NonNull
  public final TextView txtProvincesEndPathway;

  @NonNull
  public final TextView txtProvincesStart;

  @NonNull
  public final TextView txtProvincesStartPathway;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Called from the Impl constructor with views already cast from the mapped array.
   * _localFieldCount is the number of observable fields the library must watch; the Impl passes 0.
   */
  public ActivityDealmessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApplyPayFreight, TextView btnCheckProcessNode, CardView cardContractFiles,
      CardView cardDepositHeader, CardView cardDepositNoticeFee, CardView cardDepositRule1,
      CardView cardDepositRule2, CardView cardDepositRule3, CardView cardFeeInfo,
      CardView cardGoodsMemo, CardView cardProcessNode, CardView cardRiskInfo,
      CardView cardTimeInfo, RoundedImageView driverHeader, MytoolerBinding head, ImageView imgEnd,
      ImageView imgStart1, LinearLayout llEmptyWarning, LinearLayout llEndPathway, TextView llInvoice,
      LinearLayout llIsInvoicing, LinearLayout llStartPathway, LinearLayout llTotalMoney,
      RecyclerView rvProcessNode, TextView textCarMoney, TextView textCarMoney1, TextView textCarTime,
      TextView textCompanyName, TextView textComplaint, TextView textCreateTime,
      TextView textDriverName, TextView textDriverPhone, ImageView textDriverPhone2,
      TextView textGoodMemo, TextView textInfoMoney, TextView textIsInvoicing,
      TextView textMessageTitle, TextView textSafeMoney, TextView textTotalMoney, TextView txtAddressEnd,
      TextView txtAddressEndPathway, TextView txtAddressStart, TextView txtAddressStartPathway,
      TextView txtContract, TextView txtContractFile1, TextView txtContractFile2,
      TextView txtContractFile3, TextView txtDealDesc, View txtLine, TextView txtNaiEnd1,
      TextView txtNaiEnd2, TextView txtNaiStart1, TextView txtNaiStart2, TextView txtOrderId,
      TextView txtPayFreightStatus, TextView txtProvincesEnd, TextView txtProvincesEndPathway,
      TextView txtProvincesStart, TextView txtProvincesStartPathway) {
    // The superclass takes the root and component first. The assignments below only copy
    // references, so a field is null if the caller passed null for it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyPayFreight = btnApplyPayFreight;
    this.btnCheckProcessNode = btnCheckProcessNode;
    this.cardContractFiles = cardContractFiles;
    this.cardDepositHeader = cardDepositHeader;
    this.cardDepositNoticeFee = cardDepositNoticeFee;
    this.cardDepositRule1 = cardDepositRule1;
    this.cardDepositRule2 = cardDepositRule2;
    this.cardDepositRule3 = cardDepositRule3;
    this.cardFeeInfo = cardFeeInfo;
    this.cardGoodsMemo = cardGoodsMemo;
    this.cardProcessNode = cardProcessNode;
    this.cardRiskInfo = cardRiskInfo;
    this.cardTimeInfo = cardTimeInfo;
    this.driverHeader = driverHeader;
    this.head = head;
    this.imgEnd = imgEnd;
    this.imgStart1 = imgStart1;
    this.llEmptyWarning = llEmptyWarning;
    this.llEndPathway = llEndPathway;
    this.llInvoice = llInvoice;
    this.llIsInvoicing = llIsInvoicing;
    this.llStartPathway = llStartPathway;
    this.llTotalMoney = llTotalMoney;
    this.rvProcessNode = rvProcessNode;
    this.textCarMoney = textCarMoney;
    this.textCarMoney1 = textCarMoney1;
    this.textCarTime = textCarTime;
    this.textCompanyName = textCompanyName;
    this.textComplaint = textComplaint;
    this.textCreateTime = textCreateTime;
    this.textDriverName = textDriverName;
    this.textDriverPhone = textDriverPhone;
    this.textDriverPhone2 = textDriverPhone2;
    this.textGoodMemo = textGoodMemo;
    this.textInfoMoney = textInfoMoney;
    this.textIsInvoicing = textIsInvoicing;
    this.textMessageTitle = textMessageTitle;
    this.textSafeMoney = textSafeMoney;
    this.textTotalMoney = textTotalMoney;
    this.txtAddressEnd = txtAddressEnd;
    this.txtAddressEndPathway = txtAddressEndPathway;
    this.txtAddressStart = txtAddressStart;
    this.txtAddressStartPathway = txtAddressStartPathway;
    this.txtContract = txtContract;
    this.txtContractFile1 = txtContractFile1;
    this.txtContractFile2 = txtContractFile2;
    this.txtContractFile3 = txtContractFile3;
    this.txtDealDesc = txtDealDesc;
    this.txtLine = txtLine;
    this.txtNaiEnd1 = txtNaiEnd1;
    this.txtNaiEnd2 = txtNaiEnd2;
    this.txtNaiStart1 = txtNaiStart1;
    this.txtNaiStart2 = txtNaiStart2;
    this.txtOrderId = txtOrderId;
    this.txtPayFreightStatus = txtPayFreightStatus;
    this.txtProvincesEnd = txtProvincesEnd;
    this.txtProvincesEndPathway = txtProvincesEndPathway;
    this.txtProvincesStart = txtProvincesStart;
    this.txtProvincesStartPathway = txtProvincesStartPathway;
  }

  /**
   * The Impl marks the listener dirty and requests a rebind. A new listener therefore reaches the
   * views on the next binding pass, not during this call.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns the last value set, or null before any setter call. It does not read anything back
    // from the views.
    return mClickListener;
  }

  @NonNull
  public static ActivityDealmessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, so a DataBindingComponent installed globally on
    // DataBindingUtil applies to this inflation as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDealmessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so layout params on the XML root are not resolved
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDealmessageBinding bind(@NonNull View view) {
    // Binds an existing view tree. The tree must come from this binding's layout, because the
    // library picks the binding class from the same layout integer used below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDealmessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All parent-aware inflation ends here. inflateInternal inflates the layout integer and builds
    // the binding, adding the result to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityDealmessageBinding>inflateInternal(inflater, R.layout.activity_dealmessage, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDealmessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as above, with a null parent and no attachment.
    return ViewDataBinding.<ActivityDealmessageBinding>inflateInternal(inflater, R.layout.activity_dealmessage, null, false, component);
  }

  @Deprecated
  public static ActivityDealmessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding chosen by the layout integer. The cast
    // relies on that integer mapping to this class.
    return (ActivityDealmessageBinding)bind(component, view, R.layout.activity_dealmessage);
  }
}
