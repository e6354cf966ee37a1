/*
 * Binds and unbinds the activity's list view for ButterKnife: the constructor finds it under the
 * window's decor view and assigns recyDriverList, and unbind clears the field.
 */
package com.car.portalDriver.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.car.portalDriver.R;

public class DriverlistActivity_ViewBinding implements Unbinder {
  private DriverlistActivity target;

  @UiThread
  public DriverlistActivity_ViewBinding(DriverlistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriverlistActivity_ViewBinding(DriverlistActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, if the view is missing or is not a
    // RecyclerView.
    target.recyDriverList = Utils.findRequiredViewAsType(source, R.id.recy_driverList, "field 'recyDriverList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverlistActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyDriverList = null;
  }
}
