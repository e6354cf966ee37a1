/*
 * Wires BindingPhoneActivity's annotated fields and click handler to its layout. The constructor
 * looks each view up by id, either under the decor view or a given root. It assigns the view to
 * the activity field and attaches debouncing click listeners to four views, all of which forward
 * to onViewClicked. unbind reverses this by nulling the fields and detaching the listeners;
 * because the target reference is cleared, a second unbind throws.
 */
package com.car.portalDriver.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.navisdk.embed.R;
import com.google.android.material.button.MaterialButton;

public class BindingPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it, and that is how a repeated unbind is detected.
   */
  private BindingPhoneActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners; logout has no activity
   * field, so viewLogout is its only reference.
   */
  private View viewTxtCheckbox;

  private View viewBtnCheckcode;

  private View viewBtnPhonecheck;

  private View viewLogout;

  @UiThread
  public BindingPhoneActivity_ViewBinding(BindingPhoneActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingPhoneActivity_ViewBinding(final BindingPhoneActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.editNewPhone = Utils.findRequiredViewAsType(source, R.id.edit_new_phone, "field 'editNewPhone'", EditText.class);
    target.editRegPhonecheck = Utils.findRequiredViewAsType(source, R.id.edit_reg_phonecheck, "field 'editRegPhonecheck'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.txt_checkbox, "field 'txt_checkbox' and method 'onViewClicked'");
    target.txt_checkbox = Utils.castView(view, R.id.txt_checkbox, "field 'txt_checkbox'", TextView.class);
    viewTxtCheckbox = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, on top of the activity's own
    // ClickUtil check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_checkcode, "field 'btnCheckcode' and method 'onViewClicked'");
    target.btnCheckcode = Utils.castView(view, R.id.btn_checkcode, "field 'btnCheckcode'", TextView.class);
    viewBtnCheckcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_phonecheck, "field 'btnPhonecheck' and method 'onViewClicked'");
    target.btnPhonecheck = Utils.castView(view, R.id.btn_phonecheck, "field 'btnPhonecheck'", MaterialButton.class);
    viewBtnPhonecheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txt_user_id = Utils.findRequiredViewAsType(source, R.id.txt_user_id, "field 'txt_user_id'", TextView.class);
    target.forgot_voice = Utils.findRequiredViewAsType(source, R.id.forgot_voice, "field 'forgot_voice'", TextView.class);
    target.txt_voice_time = Utils.findRequiredViewAsType(source, R.id.txt_voice_time, "field 'txt_voice_time'", TextView.class);
    target.ll_voice = Utils.findRequiredViewAsType(source, R.id.ll_voice, "field 'll_voice'", LinearLayout.class);
    target.txt_state = Utils.findRequiredViewAsType(source, R.id.txt_state, "field 'txt_state'", TextView.class);
    // Logout only needs a listener; its view is never assigned to the activity.
    view = Utils.findRequiredView(source, R.id.logout, "method 'onViewClicked'");
    viewLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindingPhoneActivity target = this.target;
    // Reading and clearing target first means the views below are released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.editNewPhone = null;
    target.editRegPhonecheck = null;
    target.txt_checkbox = null;
    target.btnCheckcode = null;
    target.btnPhonecheck = null;
    target.txt_user_id = null;
    target.forgot_voice = null;
    target.txt_voice_time = null;
    target.ll_voice = null;
    target.txt_state = null;

    // Removing the listeners drops their references to the activity after the fields are cleared.
    viewTxtCheckbox.setOnClickListener(null);
    viewTxtCheckbox = null;
    viewBtnCheckcode.setOnClickListener(null);
    viewBtnCheckcode = null;
    viewBtnPhonecheck.setOnClickListener(null);
    viewBtnPhonecheck = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;
  }
}
