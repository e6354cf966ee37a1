/*
 * Connects UserEliminateActivity's annotated fields to views under a root view, the window's decor
 * view by default, and clears them again on unbind. Each lookup fails, citing the quoted field
 * name, if the view is missing or has the wrong type.
 */
package com.car.portalDriver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.car.portalDriver.R;

public class UserEliminateActivity_ViewBinding implements Unbinder {
  private UserEliminateActivity target;

  @UiThread
  public UserEliminateActivity_ViewBinding(UserEliminateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserEliminateActivity_ViewBinding(UserEliminateActivity target, View source) {
    this.target = target;

    target.tvBoxOk = Utils.findRequiredViewAsType(source, R.id.txtBoxOk, "field 'tvBoxOk'", TextView.class);
    target.tvCal = Utils.findRequiredViewAsType(source, R.id.tv_cal, "field 'tvCal'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.boxOk = Utils.findRequiredViewAsType(source, R.id.boxOk, "field 'boxOk'", CheckBox.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserEliminateActivity target = this.target;
    // A second unbind throws, so callers must drop their reference after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the target's fields are cleared. No listeners were attached, so nothing else needs
    // releasing.
    target.tvBoxOk = null;
    target.tvCal = null;
    target.tvPhone = null;
    target.boxOk = null;
    target.btnNext = null;
  }
}
