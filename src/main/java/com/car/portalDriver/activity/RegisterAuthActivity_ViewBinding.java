/*
 * Binds RegisterAuthActivity's layout views to its fields and sends clicks on five views to its
 * onClick method, then undoes both in unbind. The constructor looks up each view by id under the
 * source view and casts it where a field receives it. It also keeps each clickable view in its own
 * field so unbind can detach the listeners later. unbind must follow construction exactly once,
 * because the first call clears target and a second call throws.
 */
package com.car.portalDriver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.car.portalDriver.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RegisterAuthActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; it is set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private RegisterAuthActivity target;

  /**
   * This field and the four below hold views that have click listeners, kept only so unbind can
   * remove those listeners.
   */
  private View view7f09064f;

  private View view7f090f45;

  private View view7f090650;

  private View view7f0917bf;

  private View view7f0917c0;

  @UiThread
  public RegisterAuthActivity_ViewBinding(RegisterAuthActivity target) {
    // Uses the window's decor view as the lookup root, so every bound id must exist somewhere in
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterAuthActivity_ViewBinding(final RegisterAuthActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is missing or the view
    // has another class, so layout edits must keep these ids and types.
    target.mQuickAuthOneLayout = Utils.findRequiredViewAsType(source, R.id.auth_one_layout, "field 'mQuickAuthOneLayout'", RelativeLayout.class);
    target.mQuickAuthTwoLayout = Utils.findRequiredViewAsType(source, R.id.auth_two_layout, "field 'mQuickAuthTwoLayout'", RelativeLayout.class);
    target.mPasswordEdt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'mPasswordEdt'", EditText.class);
    target.mAgainPasswordEdt = Utils.findRequiredViewAsType(source, R.id.password_again_et, "field 'mAgainPasswordEdt'", EditText.class);
    target.quick_auth_submit_password = Utils.findRequiredViewAsType(source, R.id.quick_auth_submit_password, "field 'quick_auth_submit_password'", Button.class);
    // btn_phone is both a field and a click target, so the view is found once, cast into the field
    // and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_phone, "field 'btn_phone' and method 'onClick'");
    target.btn_phone = Utils.castView(view, R.id.btn_phone, "field 'btn_phone'", Button.class);
    view7f09064f = view;
    // The debouncing listener drops clicks that arrive right after one it handled; all five views
    // forward the clicked view p0 to the same target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // back, btn_thirdparty_login, tv_privacy_policy and tv_user_agreement have no field on target;
    // they are stored here only so their listeners can be cleared.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f090f45 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_thirdparty_login, "method 'onClick'");
    view7f090650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'onClick'");
    view7f0917bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "method 'onClick'");
    view7f0917c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterAuthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later call fail at the check above instead of
    // running twice.
    this.target = null;

    target.mQuickAuthOneLayout = null;
    target.mQuickAuthTwoLayout = null;
    target.mPasswordEdt = null;
    target.mAgainPasswordEdt = null;
    target.quick_auth_submit_password = null;
    target.btn_phone = null;

    // Removing the listeners drops the anonymous listeners' reference to target, so the views no
    // longer hold the activity.
    view7f09064f.setOnClickListener(null);
    view7f09064f = null;
    view7f090f45.setOnClickListener(null);
    view7f090f45 = null;
    view7f090650.setOnClickListener(null);
    view7f090650 = null;
    view7f0917bf.setOnClickListener(null);
    view7f0917bf = null;
    view7f0917c0.setOnClickListener(null);
    view7f0917c0 = null;
  }
}
