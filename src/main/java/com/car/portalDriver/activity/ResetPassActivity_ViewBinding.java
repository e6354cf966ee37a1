/*
 * Looks up six views of a ResetPassActivity by resource id, stores them in the activity's fields,
 * and nulls them again on unbind. The one-argument constructor searches the window's decor view,
 * and the other searches any given root. Each lookup fails at once if the view is missing or of
 * another type, naming the quoted field in the error.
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

public class ResetPassActivity_ViewBinding implements Unbinder {
  private ResetPassActivity target;

  @UiThread
  public ResetPassActivity_ViewBinding(ResetPassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPassActivity_ViewBinding(ResetPassActivity target, View source) {
    this.target = target;

    target.passEdit = Utils.findRequiredViewAsType(source, R.id.password, "field 'passEdit'", EditText.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.reset_title, "field 'title'", BaseTitleView.class);
    target.confirmEdit = Utils.findRequiredViewAsType(source, R.id.repassword, "field 'confirmEdit'", EditText.class);
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.phone_text, "field 'phoneText'", TextView.class);
    target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", Button.class);
    target.rtn = Utils.findRequiredViewAsType(source, R.id.reset, "field 'rtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind call finds null and throws instead
    // of running twice.
    this.target = null;

    target.passEdit = null;
    target.title = null;
    target.confirmEdit = null;
    target.phoneText = null;
    target.commit = null;
    target.rtn = null;
  }
}
