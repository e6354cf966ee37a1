/*
 * Declares the typed holder for the register layout under the data binding library. It holds
 * twelve view fields, among them two CheckBoxes and a ConstraintLayout, plus a bindable click
 * listener that the concrete subclass assigns through setClickListener. The static inflate and
 * bind overloads all resolve to ViewDataBinding.inflateInternal or bind with one layout resource
 * id, and supply DataBindingUtil's default component whenever the caller passes none. The fields
 * are final and set once in the constructor, which the concrete binding calls with views it has
 * already located.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.car.portalDriver.R;

public abstract class ActivityRegisterByOutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox boxOk;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView regHasAccount;

  @NonNull
  public final LinearLayout relProtocol;

  @NonNull
  public final CheckBox txtFirstRegister;

  @NonNull
  public final TextView txtPrivacy;

  @NonNull
  public final TextView txtService;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUser;

  @NonNull
  public final TextView txtUserTag;

  /**
   * Readable through getClickListener. It stays null until setClickListener is called on the
   * subclass.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which uses it for the number of observable
   * fields it tracks. The view arguments must arrive in the declared order.
   */
  public ActivityRegisterByOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox boxOk, Button btnRegister, LinearLayout llProtocol, ConstraintLayout main,
      TextView regHasAccount, LinearLayout relProtocol, CheckBox txtFirstRegister,
      TextView txtPrivacy, TextView txtService, TextView txtTitle, TextView txtUser,
      TextView txtUserTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxOk = boxOk;
    this.btnRegister = btnRegister;
    this.llProtocol = llProtocol;
    this.main = main;
    this.regHasAccount = regHasAccount;
    this.relProtocol = relProtocol;
    this.txtFirstRegister = txtFirstRegister;
    this.txtPrivacy = txtPrivacy;
    this.txtService = txtService;
    this.txtTitle = txtTitle;
    this.txtUser = txtUser;
    this.txtUserTag = txtUserTag;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityRegisterByOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, and with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegisterByOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterByOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here must match the one in the other overloads and in bind, because the
    // library picks the concrete binding class from it.
    return ViewDataBinding.<ActivityRegisterByOutBinding>inflateInternal(inflater, R.layout.activity_register_by_out, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterByOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterByOutBinding>inflateInternal(inflater, R.layout.activity_register_by_out, null, false, component);
  }

  public static ActivityRegisterByOutBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterByOutBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result, which assumes
    // the view came from that layout.
    return (ActivityRegisterByOutBinding)bind(component, view, R.layout.activity_register_by_out);
  }
}
