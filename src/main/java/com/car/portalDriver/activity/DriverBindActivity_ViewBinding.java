/*
 * Binds the views of a DriverBindActivity's login form to that activity's fields, and later clears
 * them. Each constructor looks up every view by resource id under a root view and stores it in the
 * target. The one-argument constructor uses the window's decor view as that root. unbind reverses
 * the binding once by nulling the same fields.
 */
package com.car.portalDriver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.car.portalDriver.R;
import com.car.portalDriver.view.BaseTitleView;

public class DriverBindActivity_ViewBinding implements Unbinder {
  private DriverBindActivity target;

  @UiThread
  public DriverBindActivity_ViewBinding(DriverBindActivity target) {
    // Ids are searched across the whole window, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriverBindActivity_ViewBinding(DriverBindActivity target, View source) {
    this.target = target;

    // A missing or wrongly typed view throws here, and the quoted field name appears in that
    // error.
    target.bind_title = Utils.findRequiredViewAsType(source, R.id.bind_title, "field 'bind_title'", BaseTitleView.class);
    target.userEdit = Utils.findRequiredViewAsType(source, R.id.bind_user, "field 'userEdit'", EditText.class);
    target.passEdit = Utils.findRequiredViewAsType(source, R.id.bind_pass, "field 'passEdit'", EditText.class);
    target.regText = Utils.findRequiredViewAsType(source, R.id.bind_register, "field 'regText'", TextView.class);
    target.forgetText = Utils.findRequiredViewAsType(source, R.id.bind_forget_pass, "field 'forgetText'", TextView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.bind_submit, "field 'submit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverBindActivity target = this.target;
    // A second unbind call fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bind_title = null;
    target.userEdit = null;
    target.passEdit = null;
    target.regText = null;
    target.forgetText = null;
    target.submit = null;
  }
}
