/*
 * ButterKnife binding for XMHelpActivity: it looks up baseTitleView in the given root view, or in
 * the window's decor view, and assigns it to the activity's field. unbind() clears the field
 * again.
 */
package com.car.portalDriver.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.car.portalDriver.R;
import com.car.portalDriver.view.BaseTitleView;

public class XMHelpActivity_ViewBinding implements Unbinder {
  private XMHelpActivity target;

  @UiThread
  public XMHelpActivity_ViewBinding(XMHelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XMHelpActivity_ViewBinding(XMHelpActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a BaseTitleView.
    target.baseTitleView = Utils.findRequiredViewAsType(source, R.id.baseTitleView, "field 'baseTitleView'", BaseTitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XMHelpActivity target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitleView = null;
  }
}
