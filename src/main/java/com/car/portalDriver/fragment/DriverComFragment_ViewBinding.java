/*
 * Binds the four views of DriverComFragment. The constructor looks up each id in the inflated
 * source and fails if a view is missing or has the wrong type. unbind clears those fields and the
 * target reference, and the fragment calls it from onDestroyView.
 */
package com.car.portalDriver.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.car.portalDriver.R;

public class DriverComFragment_ViewBinding implements Unbinder {
  private DriverComFragment target;

  @UiThread
  public DriverComFragment_ViewBinding(DriverComFragment target, View source) {
    this.target = target;

    target.proEdit = Utils.findRequiredViewAsType(source, R.id.proEdit, "field 'proEdit'", TextView.class);
    target.cityEdit = Utils.findRequiredViewAsType(source, R.id.cityEdit, "field 'cityEdit'", TextView.class);
    target.keyEdit = Utils.findRequiredViewAsType(source, R.id.keyEdit, "field 'keyEdit'", EditText.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverComFragment target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.proEdit = null;
    target.cityEdit = null;
    target.keyEdit = null;
    target.button = null;
  }
}
