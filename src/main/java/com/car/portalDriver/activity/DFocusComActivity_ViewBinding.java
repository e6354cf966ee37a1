/*
 * Binds four views of DFocusComActivity into its fields and releases them again. The one-argument
 * constructor searches from the window's decor view, and the two-argument constructor fills each
 * field through Utils.findRequiredViewAsType by id and expected class. unbind gives the fields
 * back as null.
 */
package com.car.portalDriver.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.car.portalDriver.R;
import com.google.android.material.button.MaterialButton;

public class DFocusComActivity_ViewBinding implements Unbinder {
  private DFocusComActivity target;

  @UiThread
  public DFocusComActivity_ViewBinding(DFocusComActivity target) {
    // Searches the whole window, so it only works after the activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DFocusComActivity_ViewBinding(DFocusComActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different class, so a layout
    // change shows up here, at bind time.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.sub = Utils.findRequiredViewAsType(source, R.id.focus_com_sub, "field 'sub'", MaterialButton.class);
    target.img_search = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'img_search'", ImageView.class);
    target.notData = Utils.findRequiredViewAsType(source, R.id.notData, "field 'notData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DFocusComActivity target = this.target;
    // unbind may run only once: a second call finds target already null and throws instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.sub = null;
    target.img_search = null;
    target.notData = null;
  }
}
