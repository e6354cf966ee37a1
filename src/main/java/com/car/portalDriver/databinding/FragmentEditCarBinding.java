/*
 * Declares typed references for the fragment_edit_car layout's vehicle form, for the data binding
 * library. Unlike the driver-info binding, it carries one bindable value, a click listener. A
 * concrete subclass must accept that listener through setClickListener, and getClickListener reads
 * the shared protected field back. Every inflate and bind overload calls the library with the
 * fragment_edit_car layout id, and those without a component argument use DataBindingUtil's
 * default component.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portalDriver.R;

public abstract class FragmentEditCarBinding extends ViewDataBinding {
  @NonNull
  public final  TextView carCard;

  @NonNull
  public final  TextView carCard2;

  @NonNull
  public final  TextView carCardLong;

  @NonNull
  public final  TextView carCardLong2;

  @NonNull
  public final  Button carSubmit;

  @NonNull
  public final  TextView editCarBodyType;

  @NonNull
  public final  TextView editCarHeight;

  @NonNull
  public final  TextView editCarLength;

  @NonNull
  public final  EditText editCarNo;

  @NonNull
  public final  TextView editCarType;

  @NonNull
  public final  EditText editCarWeight;

  @NonNull
  public final  TextView editCarWidth;

  @NonNull
  public final  EditText editCardNoLong;

  @NonNull
  public final  EditText editEngineNo;

  @NonNull
  public final  TextView editInsideHeigth;

  @NonNull
  public final  ImageView imgCarCardLongState;

  @NonNull
  public final  ImageView imgCarCardLongState2;

  @NonNull
  public final  ImageView imgCarCardState;

  @NonNull
  public final  ImageView imgCarCardState2;

  @NonNull
  public final  ImageView imgStatus1;

  @NonNull
  public final  ImageView imgStatus2;

  @NonNull
  public final  ImageView imgStatus3;

  @NonNull
  public final  ImageView imgStatus4;

  @NonNull
  public final  ImageView imgVehicel;

  @NonNull
  public final  ImageView imgVehicel2;

  @NonNull
  public final  ImageView imgVehicelLong;

  @NonNull
  public final  ImageView imgVehicelLong2;

  @NonNull
  public final  RelativeLayout lineCardIdLong;

  @NonNull
  public final  RelativeLayout lineEngineNo;

  @NonNull
  public final  RelativeLayout llCarCard2;

  @NonNull
  public final  RelativeLayout llCarCardLong;

  @NonNull
  public final  LinearLayout llCarInfo;

  @NonNull
  public final  LinearLayout llToolbar;

  @NonNull
  public final  RelativeLayout loginUserlay;

  @NonNull
  public final  ScrollView scrollView;

  @NonNull
  public final  SwitchCompat swE;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Parameters come in alphabetical order of field name, and the concrete subclass must pass views
   * in exactly this order. Many neighbours share a type: carCard through carCardLong2 are all
   * TextViews and the img fields are all ImageViews. So a swapped argument compiles and quietly
   * wires the wrong view into a field.
   */
  public FragmentEditCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView carCard, TextView carCard2, TextView carCardLong, TextView carCardLong2,
      Button carSubmit, TextView editCarBodyType, TextView editCarHeight, TextView editCarLength,
      EditText editCarNo, TextView editCarType, EditText editCarWeight, TextView editCarWidth,
      EditText editCardNoLong, EditText editEngineNo, TextView editInsideHeigth,
      ImageView imgCarCardLongState, ImageView imgCarCardLongState2, ImageView imgCarCardState,
      ImageView imgCarCardState2, ImageView imgStatus1, ImageView imgStatus2, ImageView imgStatus3,
      ImageView imgStatus4, ImageView imgVehicel, ImageView imgVehicel2, ImageView imgVehicelLong,
      ImageView imgVehicelLong2, RelativeLayout lineCardIdLong, RelativeLayout lineEngineNo,
      RelativeLayout llCarCard2, RelativeLayout llCarCardLong, LinearLayout llCarInfo,
      LinearLayout llToolbar, RelativeLayout loginUserlay, ScrollView scrollView, SwitchCompat swE) {
    // _localFieldCount goes to the base class, which uses it to size its tracking of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.carCard = carCard;
    this.carCard2 = carCard2;
    this.carCardLong = carCardLong;
    this.carCardLong2 = carCardLong2;
    this.carSubmit = carSubmit;
    this.editCarBodyType = editCarBodyType;
    this.editCarHeight = editCarHeight;
    this.editCarLength = editCarLength;
    this.editCarNo = editCarNo;
    this.editCarType = editCarType;
    this.editCarWeight = editCarWeight;
    this.editCarWidth = editCarWidth;
    this.editCardNoLong = editCardNoLong;
    this.editEngineNo = editEngineNo;
    this.editInsideHeigth = editInsideHeigth;
    this.imgCarCardLongState = imgCarCardLongState;
    this.imgCarCardLongState2 = imgCarCardLongState2;
    this.imgCarCardState = imgCarCardState;
    this.imgCarCardState2 = imgCarCardState2;
    this.imgStatus1 = imgStatus1;
    this.imgStatus2 = imgStatus2;
    this.imgStatus3 = imgStatus3;
    this.imgStatus4 = imgStatus4;
    this.imgVehicel = imgVehicel;
    this.imgVehicel2 = imgVehicel2;
    this.imgVehicelLong = imgVehicelLong;
    this.imgVehicelLong2 = imgVehicelLong2;
    this.lineCardIdLong = lineCardIdLong;
    this.lineEngineNo = lineEngineNo;
    this.llCarCard2 = llCarCard2;
    this.llCarCardLong = llCarCardLong;
    this.llCarInfo = llCarInfo;
    this.llToolbar = llToolbar;
    this.loginUserlay = loginUserlay;
    this.scrollView = scrollView;
    this.swE = swE;
  }

  /**
   * Abstract, so how the listener is stored and applied is left to the concrete subclass. Until it
   * is called, getClickListener returns null.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  /**
   * Returns the last listener the subclass stored, or null if none has been set.
   */
  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public static FragmentEditCarBinding bind(@NonNull View view) {
    // Uses the default component, then casts whatever binding the library returns for this view to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping the caller's root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the concrete binding for fragment_edit_car. The cast
    // narrows the result to this abstract type.
    return (FragmentEditCarBinding)bind(component, view, R.layout.fragment_edit_car);
  }

  @Deprecated
  @NonNull
  public static FragmentEditCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_edit_car into root as attachToRoot directs and returns the
    // binding that the library maps to that layout.
    return ViewDataBinding.<FragmentEditCarBinding>inflateInternal(inflater, R.layout.fragment_edit_car, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment. The root is therefore detached and gets no
    // layout params from a parent, so the caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentEditCarBinding>inflateInternal(inflater, R.layout.fragment_edit_car, null, false, component);
  }
}
