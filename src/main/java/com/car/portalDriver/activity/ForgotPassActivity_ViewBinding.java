/*
 * Binds ForgotPassActivity's annotated fields to views found by id and sends clicks on four of
 * those views to clickView. The one-argument constructor searches from the window's decor view,
 * and the two-argument constructor looks up and casts each view. The four clickable views are kept
 * in fields so that unbind can remove their listeners. unbind clears the activity's fields and may
 * run only once.
 */
package com.car.portalDriver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.navisdk.embed.R;

public class ForgotPassActivity_ViewBinding implements Unbinder {
  private ForgotPassActivity target;

  private View getMessageView;
  private View nextView;
  private View forgotVoiceView;
  private View serviceTelView;

  @UiThread
  public ForgotPassActivity_ViewBinding(ForgotPassActivity target) {
    // Searching the decor view means setContentView must already have run, as it has in
    // ForgotPassActivity.onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgotPassActivity_ViewBinding(final ForgotPassActivity target, View source) {
    this.target = target;

    View view;
    // A missing view, or a view of another type, makes the lookup fail, and the quoted field
    // description names the failed field.
    target.userEdit = Utils.findRequiredViewAsType(source, R.id.forgotpass_user, "field 'userEdit'", EditText.class);
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.forgotpass_name, "field 'nameEdit'", EditText.class);
    target.idEdit = Utils.findRequiredViewAsType(source, R.id.forgotpass_id, "field 'idEdit'", EditText.class);
    target.messEdit = Utils.findRequiredViewAsType(source, R.id.messEdit, "field 'messEdit'", EditText.class);
    // One lookup serves both the field and the click method. The view is cast on its own and kept
    // in getMessageView for unbind.
    view = Utils.findRequiredView(source, R.id.get_message, "field 'getMessage' and method 'clickView'");
    target.getMessage  = Utils.castView(view,R.id.get_message,"field 'getMessage'", TextView.class);
    getMessageView = view;
    // The debouncing listener calls doClick, which hands the clicked view to clickView so it can
    // switch on the id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgotpass_next, "field 'next' and method 'clickView'");
    target.next  = Utils.castView(view,R.id.forgotpass_next,"field 'next'", Button.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // These three views have no click handler, so only their fields are set.
    target.ll_voice = Utils.findRequiredViewAsType(source, R.id.ll_voice, "field 'll_voice'", LinearLayout.class);
    target.txt_voice_time = Utils.findRequiredViewAsType(source, R.id.txt_voice_time, "field 'txt_voice_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.forgot_voice, "field 'forgot_voice' and method 'clickView'");
    target.forgot_voice  = Utils.castView(view,R.id.forgot_voice,"field 'forgot_voice'", TextView.class);
    forgotVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.state = Utils.findRequiredViewAsType(source, R.id.txt_state, "field 'state'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_servicetel, "field 'serviceTel' and method 'clickView'");
    target.serviceTel  = Utils.castView(view,R.id.txt_servicetel,"field 'serviceTel'", TextView.class);
    serviceTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotPassActivity target = this.target;
    // target is nulled on the first call, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userEdit = null;
    target.nameEdit = null;
    target.idEdit = null;
    target.messEdit = null;
    target.getMessage = null;
    target.next = null;
    target.ll_voice = null;
    target.txt_voice_time = null;
    target.forgot_voice = null;
    target.state = null;
    target.serviceTel = null;

    // Listeners are removed from the kept views so that they stop referring to the activity
    // through target.
    getMessageView.setOnClickListener(null);
    getMessageView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    forgotVoiceView.setOnClickListener(null);
    forgotVoiceView = null;
    serviceTelView.setOnClickListener(null);
    serviceTelView = null;
  }
}
