/*
 * Holds the data-bound views of one layout together with a bindable click listener, and leaves it
 * to a subclass to pass that listener on to views. The constructor only records references already
 * located by the subclass. The static inflate and bind methods all route to the same layout
 * resource through either the default or a supplied DataBindingComponent.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portalDriver.R;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityRevisephoneBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCheckcode;

  @NonNull
  public final Button btnPhone;

  @NonNull
  public final MaterialButton btnPhonecheck;

  @NonNull
  public final EditText editNewPhone;

  @NonNull
  public final TextView editPhoneLogout;

  @NonNull
  public final EditText editRegPhonecheck;

  @NonNull
  public final LinearLayout lineAlert;

  @NonNull
  public final TextView txtUserId;

  /**
   * Assigned by the subclass setter and read back by getClickListener.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The parameters carry no NonNull annotation, but the subclass calls setTag and
   * setOnClickListener on four of these views, so those four must not be null.
   */
  public ActivityRevisephoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCheckcode, Button btnPhone, MaterialButton btnPhonecheck,
      EditText editNewPhone, TextView editPhoneLogout, EditText editRegPhonecheck,
      LinearLayout lineAlert, TextView txtUserId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckcode = btnCheckcode;
    this.btnPhone = btnPhone;
    this.btnPhonecheck = btnPhonecheck;
    this.editNewPhone = editNewPhone;
    this.editPhoneLogout = editPhoneLogout;
    this.editRegPhonecheck = editRegPhonecheck;
    this.lineAlert = lineAlert;
    this.txtUserId = txtUserId;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityRevisephoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component; the four-argument form does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRevisephoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRevisephoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shares its layout ID with the other inflate and bind calls in this class.
    return ViewDataBinding.<ActivityRevisephoneBinding>inflateInternal(inflater, R.layout.activity_revisephone, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRevisephoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches, so the caller must add the returned root to a parent.
    return ViewDataBinding.<ActivityRevisephoneBinding>inflateInternal(inflater, R.layout.activity_revisephone, null, false, component);
  }

  public static ActivityRevisephoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRevisephoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a subclass of this type for the layout ID.
    return (ActivityRevisephoneBinding)bind(component, view, R.layout.activity_revisephone);
  }
}
