/*
 * Declares the views of an address-entry form and one bindable click listener, on top of
 * ViewDataBinding. The concrete subclass supplies the constructor arguments and stores the
 * listener. The static inflate and bind overloads all route to ViewDataBinding with one fixed
 * layout id. They use DataBindingUtil's default component unless the caller passes one. Every view
 * field is fixed at construction, while mClickListener changes through setClickListener.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portalDriver.R;
import com.car.portalDriver.view.ZpPhoneEditText;

/**
 * Abstract because the listener setter and the binding logic live in the subclass. This class only
 * holds the views and offers the factories.
 */
public abstract class ActivityPostAddressAddBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAddressDel;

  @NonNull
  public final Button btnAddressSave;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final LinearLayout lineAddlink;

  @NonNull
  public final LinearLayout linePhone;

  @NonNull
  public final LinearLayout lineTown;

  @NonNull
  public final LinearLayout llHmcPrompt;

  @NonNull
  public final SwitchCompat switchSetDef;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAddressCity;

  @NonNull
  public final EditText txtAddressDetail;

  @NonNull
  public final EditText txtAddressPerson;

  @NonNull
  public final ZpPhoneEditText txtAddressPhone;

  @NonNull
  public final TextView txtAddressTown;

  @NonNull
  public final TextView txtName;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * _localFieldCount goes to ViewDataBinding to size its observable-field tracking. The view
   * arguments are stored as given, in declaration order.
   */
  public ActivityPostAddressAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAddressDel, Button btnAddressSave, ImageView imgFlag, LinearLayout lineAddlink,
      LinearLayout linePhone, LinearLayout lineTown, LinearLayout llHmcPrompt,
      SwitchCompat switchSetDef, Toolbar toolbar, TextView txtAddressCity,
      EditText txtAddressDetail, EditText txtAddressPerson, ZpPhoneEditText txtAddressPhone,
      TextView txtAddressTown, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddressDel = btnAddressDel;
    this.btnAddressSave = btnAddressSave;
    this.imgFlag = imgFlag;
    this.lineAddlink = lineAddlink;
    this.linePhone = linePhone;
    this.lineTown = lineTown;
    this.llHmcPrompt = llHmcPrompt;
    this.switchSetDef = switchSetDef;
    this.toolbar = toolbar;
    this.txtAddressCity = txtAddressCity;
    this.txtAddressDetail = txtAddressDetail;
    this.txtAddressPerson = txtAddressPerson;
    this.txtAddressPhone = txtAddressPhone;
    this.txtAddressTown = txtAddressTown;
    this.txtName = txtName;
  }

  /**
   * Implementations must store the listener and schedule a rebind so that the listener reaches the
   * views.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns the last listener given to setClickListener, or null if none has been set yet.
    return mClickListener;
  }

  @NonNull
  public static ActivityPostAddressAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent. The result is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPostAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component. attachToRoot has effect only
    // when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and creates the binding instance that the
    // layout is mapped to.
    return ViewDataBinding.<ActivityPostAddressAddBinding>inflateInternal(inflater, R.layout.activity_post_address_add, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPostAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, with no parent and no attachment.
    return ViewDataBinding.<ActivityPostAddressAddBinding>inflateInternal(inflater, R.layout.activity_post_address_add, null, false, component);
  }

  public static ActivityPostAddressAddBinding bind(@NonNull View view) {
    // Binds an existing view tree that was inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostAddressAddBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding, and the cast relies on the view having come
    // from this same layout id.
    return (ActivityPostAddressAddBinding)bind(component, view, R.layout.activity_post_address_add);
  }
}
