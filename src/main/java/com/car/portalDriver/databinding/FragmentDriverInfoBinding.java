/*
 * Declares the typed view fields of the fragment_driver_info layout for the data binding library.
 * Construction goes through ViewDataBinding rather than a plain lookup. Every inflate and bind
 * overload ends in either inflateInternal or the inherited bind with the fragment_driver_info
 * layout id, and the library then creates the concrete binding that fills these fields. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), so callers usually
 * supply only the inflater or the view.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portalDriver.R;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentDriverInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnBorder;

  @NonNull
  public final TextView editAddress;

  @NonNull
  public final TextView editBackInfo;

  @NonNull
  public final TextView editDriverAlians;

  @NonNull
  public final TextView editDriverIdcard;

  @NonNull
  public final TextView editDriverName;

  @NonNull
  public final TextView editDriverPhone;

  @NonNull
  public final EditText editDriverQq;

  @NonNull
  public final ImageView idCardPhotoBack;

  @NonNull
  public final ImageView idCardPhotoFront;

  @NonNull
  public final ImageView imgBackState;

  @NonNull
  public final ImageView imgFrontState;

  @NonNull
  public final Button infoSubmit;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final LinearLayout lineAddress;

  @NonNull
  public final LinearLayout lineAlias;

  @NonNull
  public final LinearLayout lineBackInfo;

  @NonNull
  public final LinearLayout lineIdCard;

  @NonNull
  public final LinearLayout loginUserlay;

  /**
   * Receives views the caller has already located, in this fixed order, which is alphabetical by
   * field name. Many parameters share the TextView or LinearLayout type, so passing two of them in
   * swapped positions compiles and stores the wrong views. _localFieldCount sets how many observed
   * fields the base class tracks, and the Impl passes 0.
   */
  public FragmentDriverInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnBorder, TextView editAddress, TextView editBackInfo,
      TextView editDriverAlians, TextView editDriverIdcard, TextView editDriverName,
      TextView editDriverPhone, EditText editDriverQq, ImageView idCardPhotoBack,
      ImageView idCardPhotoFront, ImageView imgBackState, ImageView imgFrontState,
      Button infoSubmit, ImageView ivState, TextView label1, TextView label2,
      LinearLayout lineAddress, LinearLayout lineAlias, LinearLayout lineBackInfo,
      LinearLayout lineIdCard, LinearLayout loginUserlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBorder = btnBorder;
    this.editAddress = editAddress;
    this.editBackInfo = editBackInfo;
    this.editDriverAlians = editDriverAlians;
    this.editDriverIdcard = editDriverIdcard;
    this.editDriverName = editDriverName;
    this.editDriverPhone = editDriverPhone;
    this.editDriverQq = editDriverQq;
    this.idCardPhotoBack = idCardPhotoBack;
    this.idCardPhotoFront = idCardPhotoFront;
    this.imgBackState = imgBackState;
    this.imgFrontState = imgFrontState;
    this.infoSubmit = infoSubmit;
    this.ivState = ivState;
    this.label1 = label1;
    this.label2 = label2;
    this.lineAddress = lineAddress;
    this.lineAlias = lineAlias;
    this.lineBackInfo = lineBackInfo;
    this.lineIdCard = lineIdCard;
    this.loginUserlay = loginUserlay;
  }

  @NonNull
  public static FragmentDriverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set process-wide through DataBindingUtil. That component is null unless
    // one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDriverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_driver_info into root as attachToRoot directs and returns
    // the binding that the library maps to that layout.
    return ViewDataBinding.<FragmentDriverInfoBinding>inflateInternal(inflater, R.layout.fragment_driver_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDriverInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDriverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the four-argument path with a null parent and no attachment, so the returned root
    // is detached.
    return ViewDataBinding.<FragmentDriverInfoBinding>inflateInternal(inflater, R.layout.fragment_driver_info, null, false, component);
  }

  public static FragmentDriverInfoBinding bind(@NonNull View view) {
    // Unlike the inflate overloads, bind carries no @NonNull annotation, so callers should not
    // assume it returns a value.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDriverInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library can choose the concrete binding for
    // fragment_driver_info. The cast then narrows the result to this type.
    return (FragmentDriverInfoBinding)bind(component, view, R.layout.fragment_driver_info);
  }
}
