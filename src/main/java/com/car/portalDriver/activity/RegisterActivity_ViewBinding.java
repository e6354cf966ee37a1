/*
 * Binds the views of a registration screen to fields of RegisterActivity, and later clears those
 * fields. The constructor looks up fifteen views by resource id inside a source view and assigns
 * each to the matching activity field. unbind nulls the same fields and the stored target, so it
 * can succeed only once per binding. The one-argument constructor uses the activity window's decor
 * view as the source.
 */
package com.car.portalDriver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.car.portalDriver.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how a repeated unbind is
   * detected.
   */
  private RegisterActivity target;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Searches the whole window hierarchy, so the layout holding these ids should be attached to
    // the window before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // Each line passes the source view, a view id, a description of the field and the expected
    // class to Utils.findRequiredViewAsType, then stores the result; ids and types must agree with the
    // layout.
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.carportal_phone, "field 'phoneEdit'", EditText.class);
    target.messCheckEdit = Utils.findRequiredViewAsType(source, R.id.carportal_mess_check, "field 'messCheckEdit'", EditText.class);
    target.getMessCode = Utils.findRequiredViewAsType(source, R.id.carportal_getcode, "field 'getMessCode'", Button.class);
    target.userEdit = Utils.findRequiredViewAsType(source, R.id.carportal_user, "field 'userEdit'", EditText.class);
    target.passEdit = Utils.findRequiredViewAsType(source, R.id.carportal_pass, "field 'passEdit'", EditText.class);
    target.confirmEdit = Utils.findRequiredViewAsType(source, R.id.carportal_pass_confirm, "field 'confirmEdit'", EditText.class);
    target.messegeLay = Utils.findRequiredViewAsType(source, R.id.carportal_messege, "field 'messegeLay'", RelativeLayout.class);
    target.detailLay = Utils.findRequiredViewAsType(source, R.id.carportal_details, "field 'detailLay'", LinearLayout.class);
    target.txt_service = Utils.findRequiredViewAsType(source, R.id.service, "field 'txt_service'", TextView.class);
    target.txt_privacy = Utils.findRequiredViewAsType(source, R.id.privacy, "field 'txt_privacy'", TextView.class);
    target.hasAccout = Utils.findRequiredViewAsType(source, R.id.has_acount, "field 'hasAccout'", TextView.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.carportal_nextstep2, "field 'next'", Button.class);
    target.box_ok = Utils.findRequiredViewAsType(source, R.id.box_ok, "field 'box_ok'", CheckBox.class);
    target.inviteEdit = Utils.findRequiredViewAsType(source, R.id.carportal_invite, "field 'inviteEdit'", EditText.class);
    target.txt_state = Utils.findRequiredViewAsType(source, R.id.txt_state, "field 'txt_state'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A second call reaches this throw because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields set in the constructor; any field added there must also be cleared
    // here.
    target.phoneEdit = null;
    target.messCheckEdit = null;
    target.getMessCode = null;
    target.userEdit = null;
    target.passEdit = null;
    target.confirmEdit = null;
    target.messegeLay = null;
    target.detailLay = null;
    target.txt_service = null;
    target.txt_privacy = null;
    target.hasAccout = null;
    target.next = null;
    target.box_ok = null;
    target.inviteEdit = null;
    target.txt_state = null;
  }
}
