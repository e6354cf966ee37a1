/*
 * Binds HotUpdateActivity's ConstraintLayout field from the decor view or a given root. unbind()
 * clears that field and the stored target, and throws if run twice.
 */
package com.car.portalDriver.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.car.portalDriver.R;

public class HotUpdateActivity_ViewBinding implements Unbinder {
  private HotUpdateActivity target;

  @UiThread
  public HotUpdateActivity_ViewBinding(HotUpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotUpdateActivity_ViewBinding(HotUpdateActivity target, View source) {
    this.target = target;

    // onCreate uses this field's background right after binding, so this lookup must succeed
    // first.
    target.constrain = Utils.findRequiredViewAsType(source, R.id.constrain, "field 'constrain'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotUpdateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.constrain = null;
  }
}
