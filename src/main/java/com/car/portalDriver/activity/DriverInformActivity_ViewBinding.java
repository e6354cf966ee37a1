/*
 * Binds seven view fields of DriverInformActivity to views found under a source view and clears
 * them again in unbind. The constructor fills every field at once, so the activity's layout must
 * already be in place. unbind may run only once, because it drops its reference to the activity
 * before nulling the fields.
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

public class DriverInformActivity_ViewBinding implements Unbinder {
  private DriverInformActivity target;

  @UiThread
  public DriverInformActivity_ViewBinding(DriverInformActivity target) {
    // Searching the window's decor view finds views only after setContentView has run on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriverInformActivity_ViewBinding(DriverInformActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the ID is missing or the view has another type, so
    // no field is left null after construction.
    target.phone = Utils.findRequiredViewAsType(source, R.id.driver_info_phone, "field 'phone'", TextView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.driver_info_username, "field 'username'", TextView.class);
    target.cnameEdit = Utils.findRequiredViewAsType(source, R.id.driver_info_cname, "field 'cnameEdit'", EditText.class);
    target.idcardEdit = Utils.findRequiredViewAsType(source, R.id.driver_info_idcard, "field 'idcardEdit'", EditText.class);
    target.qqEdit = Utils.findRequiredViewAsType(source, R.id.driver_info_qq, "field 'qqEdit'", EditText.class);
    target.sub = Utils.findRequiredViewAsType(source, R.id.driver_info_sub, "field 'sub'", Button.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.driver_info_title, "field 'title'", BaseTitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverInformActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes a second unbind fail the null check above instead of
    // running again.
    this.target = null;

    target.phone = null;
    target.username = null;
    target.cnameEdit = null;
    target.idcardEdit = null;
    target.qqEdit = null;
    target.sub = null;
    target.title = null;
  }
}
