/*
 * Binds HelpActivity's phone-model text, phone list and location text from the decor view or a
 * given root, and clears them in unbind(), which throws on a second call. HelpActivity keeps the
 * Unbinder returned by ButterKnife.bind and calls unbind in onDestroy, which sets up that single
 * call.
 */
package com.car.portalDriver.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.car.portalDriver.R;

public class HelpActivity_ViewBinding implements Unbinder {
  private HelpActivity target;

  @UiThread
  public HelpActivity_ViewBinding(HelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpActivity_ViewBinding(HelpActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or if the view found has a different
    // type from the one given.
    target.txt_phone_model = Utils.findRequiredViewAsType(source, R.id.txt_phone_model, "field 'txt_phone_model'", TextView.class);
    target.list_phone = Utils.findRequiredViewAsType(source, R.id.list_phone, "field 'list_phone'", ListView.class);
    target.txt_pass_location = Utils.findRequiredViewAsType(source, R.id.txt_pass_location, "field 'txt_pass_location'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_phone_model = null;
    target.list_phone = null;
    target.txt_pass_location = null;
  }
}
