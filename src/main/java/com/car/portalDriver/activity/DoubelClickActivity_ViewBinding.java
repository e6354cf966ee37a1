/*
 * Binds DoubelClickActivity's ViewPager to its viewSee field through the R.id.view_see lookup,
 * with the decor view as the default search root. unbind gives the field back as null and can be
 * called only once.
 */
package com.car.portalDriver.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.car.portalDriver.R;

public class DoubelClickActivity_ViewBinding implements Unbinder {
  private DoubelClickActivity target;

  @UiThread
  public DoubelClickActivity_ViewBinding(DoubelClickActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoubelClickActivity_ViewBinding(DoubelClickActivity target, View source) {
    this.target = target;

    // Throws at bind time if the id is missing or the view is not a ViewPager.
    target.viewSee = Utils.findRequiredViewAsType(source, R.id.view_see, "field 'viewSee'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoubelClickActivity target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewSee = null;
  }
}
