/*
 * Declares the typed holder for the activity_guide layout on the data-binding runtime: a final
 * field per view with an ID, plus a click-listener variable that a subclass applies in
 * setClickListener. Every inflate and bind factory passes through ViewDataBinding, with either
 * DataBindingUtil's default component or a caller-supplied one, and returns the concrete subclass
 * that runtime creates. The views are fixed at construction; only the listener changes later.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portalDriver.R;
import com.car.portalDriver.view.LinearGradientTextView;

public abstract class ActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final EditText editReferrer;

  @NonNull
  public final TextView imageFour;

  @NonNull
  public final TextView imageOne;

  @NonNull
  public final TextView imageThree;

  @NonNull
  public final TextView imageTwo;

  @NonNull
  public final LinearGradientTextView imgReferrer;

  @NonNull
  public final LinearLayout llReferrer;

  @NonNull
  public final LinearLayout llRightSet;

  @NonNull
  public final ImageView pushPerson;

  @NonNull
  public final TextView textGuideDesc;

  @NonNull
  public final TextView txtReferrer;

  @NonNull
  public final TextView txtReferrerState;

  @NonNull
  public final TextView txtState2;

  @NonNull
  public final TextView txtStep1;

  @NonNull
  public final TextView txtStep2;

  @NonNull
  public final TextView txtStep3;

  @NonNull
  public final TextView txtStep4;

  @NonNull
  public final TextView txtStep5;

  @NonNull
  public final TextView txtWxBind;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Receives views already located by the subclass and stores them in declaration order;
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  public ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClose, TextView btnSkip, EditText editReferrer, TextView imageFour,
      TextView imageOne, TextView imageThree, TextView imageTwo,
      LinearGradientTextView imgReferrer, LinearLayout llReferrer, LinearLayout llRightSet,
      ImageView pushPerson, TextView textGuideDesc, TextView txtReferrer,
      TextView txtReferrerState, TextView txtState2, TextView txtStep1, TextView txtStep2,
      TextView txtStep3, TextView txtStep4, TextView txtStep5, TextView txtWxBind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnSkip = btnSkip;
    this.editReferrer = editReferrer;
    this.imageFour = imageFour;
    this.imageOne = imageOne;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.imgReferrer = imgReferrer;
    this.llReferrer = llReferrer;
    this.llRightSet = llRightSet;
    this.pushPerson = pushPerson;
    this.textGuideDesc = textGuideDesc;
    this.txtReferrer = txtReferrer;
    this.txtReferrerState = txtReferrerState;
    this.txtState2 = txtState2;
    this.txtStep1 = txtStep1;
    this.txtStep2 = txtStep2;
    this.txtStep3 = txtStep3;
    this.txtStep4 = txtStep4;
    this.txtStep5 = txtStep5;
    this.txtWxBind = txtWxBind;
  }

  /**
   * Abstract, so the concrete binding can store the listener and schedule a rebind that applies it
   * to the clickable views.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_guide through inflateInternal and binds it in one step, so the returned
    // object is the concrete subclass rather than this abstract type.
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view has no parent and no
    // layout params taken from one.
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, null, false, component);
  }

  public static ActivityGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call is given the activity_guide layout ID to choose the binding class and
    // returns a ViewDataBinding, hence the cast to this type.
    return (ActivityGuideBinding)bind(component, view, R.layout.activity_guide);
  }
}
