/*
 * Binds DriverOrderItemActivity's title field to its view under a source view and nulls it on
 * unbind. The window's decor view is the default source, and unbind may be called only once.
 */
package com.car.portalDriver.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.car.portalDriver.R;
import com.car.portalDriver.view.BaseTitleView;

public class DriverOrderItemActivity_ViewBinding implements Unbinder {
  private DriverOrderItemActivity target;

  @UiThread
  public DriverOrderItemActivity_ViewBinding(DriverOrderItemActivity target) {
    // The decor view holds the views only after setContentView, which initTitle follows.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriverOrderItemActivity_ViewBinding(DriverOrderItemActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.baseTitleView, "field 'title'", BaseTitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverOrderItemActivity target = this.target;
    // After the first unbind the target is null, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
