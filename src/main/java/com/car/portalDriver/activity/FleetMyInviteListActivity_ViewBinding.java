/*
 * Ties FleetMyInviteListActivity's recycler field to the recy_apply_list view, and sets it back to
 * null on unbind. By default the lookup runs from the window's decor view, or from a given root. A
 * missing id or a wrong type fails with the field name in the message. The activity reference is
 * kept until unbind.
 */
package com.car.portalDriver.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.navisdk.embed.R;

public class FleetMyInviteListActivity_ViewBinding implements Unbinder {
  private FleetMyInviteListActivity target;

  @UiThread
  public FleetMyInviteListActivity_ViewBinding(FleetMyInviteListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FleetMyInviteListActivity_ViewBinding(FleetMyInviteListActivity target, View source) {
    this.target = target;

    target.recy_apply_list = Utils.findRequiredViewAsType(source, R.id.recy_apply_list, "field 'recy_apply_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FleetMyInviteListActivity target = this.target;
    // A second unbind throws, so the activity nulls its unbinder after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy_apply_list = null;
  }
}
