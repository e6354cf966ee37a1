/*
 * Declares the data-binding contract for the check-information screen. It holds public references
 * to sixteen LinearLayout rows and twelve status TextViews, plus one bindable variable: a click
 * listener shared by the rows. The class is abstract, and its static inflate and bind methods hand
 * layout inflation or view lookup to the ViewDataBinding base, which returns an instance of the
 * concrete implementation. Callers set the listener through setClickListener, and the
 * implementation applies it to the rows on its next binding pass.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portalDriver.R;

/**
 * View fields are final and set once by the constructor, so only mClickListener changes over the
 * binding's life.
 */
public abstract class ActivityCheckInformationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout aliBinding;

  @NonNull
  public final LinearLayout driveOperationQualifi;

  @NonNull
  public final LinearLayout driveWorkQualifi;

  @NonNull
  public final LinearLayout driverBindingReferrer;

  @NonNull
  public final LinearLayout driverCheck;

  @NonNull
  public final LinearLayout driverCopy;

  @NonNull
  public final LinearLayout driverEmeragency;

  @NonNull
  public final LinearLayout driverFace;

  @NonNull
  public final LinearLayout driverFaceCheck;

  @NonNull
  public final LinearLayout driverPassword;

  @NonNull
  public final LinearLayout llTransportCard;

  @NonNull
  public final LinearLayout myAddress;

  @NonNull
  public final LinearLayout relaCarInfo;

  @NonNull
  public final LinearLayout relaLicenseInfo;

  @NonNull
  public final LinearLayout relaMore;

  @NonNull
  public final TextView txtAliBinding;

  @NonNull
  public final TextView txtCar45Status;

  @NonNull
  public final TextView txtDriverLicenseStatus;

  @NonNull
  public final TextView txtDrivingStatus;

  @NonNull
  public final TextView txtEmployment;

  @NonNull
  public final TextView txtEmploymentStatus;

  @NonNull
  public final TextView txtFaceStatus;

  @NonNull
  public final TextView txtIdPhoneStatus;

  @NonNull
  public final TextView txtReferrerBinding;

  @NonNull
  public final TextView txtTravelStatus;

  @NonNull
  public final TextView txtWxBindDesc;

  @NonNull
  public final TextView txtWxBinding;

  @NonNull
  public final LinearLayout wxBinding;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks. The
   * implementation passes 0 because it observes none.
   */
  public ActivityCheckInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aliBinding, LinearLayout driveOperationQualifi,
      LinearLayout driveWorkQualifi, LinearLayout driverBindingReferrer, LinearLayout driverCheck,
      LinearLayout driverCopy, LinearLayout driverEmeragency, LinearLayout driverFace,
      LinearLayout driverFaceCheck, LinearLayout driverPassword, LinearLayout llTransportCard,
      LinearLayout myAddress, LinearLayout relaCarInfo, LinearLayout relaLicenseInfo,
      LinearLayout relaMore, TextView txtAliBinding, TextView txtCar45Status,
      TextView txtDriverLicenseStatus, TextView txtDrivingStatus, TextView txtEmployment,
      TextView txtEmploymentStatus, TextView txtFaceStatus, TextView txtIdPhoneStatus,
      TextView txtReferrerBinding, TextView txtTravelStatus, TextView txtWxBindDesc,
      TextView txtWxBinding, LinearLayout wxBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aliBinding = aliBinding;
    this.driveOperationQualifi = driveOperationQualifi;
    this.driveWorkQualifi = driveWorkQualifi;
    this.driverBindingReferrer = driverBindingReferrer;
    this.driverCheck = driverCheck;
    this.driverCopy = driverCopy;
    this.driverEmeragency = driverEmeragency;
    this.driverFace = driverFace;
    this.driverFaceCheck = driverFaceCheck;
    this.driverPassword = driverPassword;
    this.llTransportCard = llTransportCard;
    this.myAddress = myAddress;
    this.relaCarInfo = relaCarInfo;
    this.relaLicenseInfo = relaLicenseInfo;
    this.relaMore = relaMore;
    this.txtAliBinding = txtAliBinding;
    this.txtCar45Status = txtCar45Status;
    this.txtDriverLicenseStatus = txtDriverLicenseStatus;
    this.txtDrivingStatus = txtDrivingStatus;
    this.txtEmployment = txtEmployment;
    this.txtEmploymentStatus = txtEmploymentStatus;
    this.txtFaceStatus = txtFaceStatus;
    this.txtIdPhoneStatus = txtIdPhoneStatus;
    this.txtReferrerBinding = txtReferrerBinding;
    this.txtTravelStatus = txtTravelStatus;
    this.txtWxBindDesc = txtWxBindDesc;
    this.txtWxBinding = txtWxBinding;
    this.wxBinding = wxBinding;
  }

  /**
   * In the implementation shown, this stores the listener, marks it dirty and requests a rebind.
   * Null is accepted and, once bound, clears the rows' click handlers.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  /**
   * Returns the last value stored, which may not yet be applied to the views while a rebind is
   * still pending.
   */
  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Uses whatever default binding component DataBindingUtil currently holds.
   */
  @NonNull
  public static ActivityCheckInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the activity_check_information layout into root as attachToRoot
   * requests, then returns the binding for the inflated view, typed as this class.
   */
  @Deprecated
  @NonNull
  public static ActivityCheckInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckInformationBinding>inflateInternal(inflater, R.layout.activity_check_information, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout is inflated detached, so the caller must add the root to a view
   * hierarchy itself.
   */
  @NonNull
  public static ActivityCheckInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the result is never attached anywhere.
    return ViewDataBinding.<ActivityCheckInformationBinding>inflateInternal(inflater, R.layout.activity_check_information, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static ActivityCheckInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base method creates the binding for the given layout id, and the result is cast back to
    // this abstract type.
    return (ActivityCheckInformationBinding)bind(component, view, R.layout.activity_check_information);
  }
}
