/*
 * Binds FleetApplyListActivity's recyDriverList to the required RecyclerView with id
 * recy_driver_list and clears it again on unbind.
 */
package com.car.portalDriver.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.navisdk.embed.R;

public class FleetApplyListActivity_ViewBinding implements Unbinder {
  private FleetApplyListActivity target;

  @UiThread
  public FleetApplyListActivity_ViewBinding(FleetApplyListActivity target) {
    // The one-argument form looks up views in the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FleetApplyListActivity_ViewBinding(FleetApplyListActivity target, View source) {
    this.target = target;

    target.recyDriverList = Utils.findRequiredViewAsType(source, R.id.recy_driver_list, "field 'recyDriverList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FleetApplyListActivity target = this.target;
    // A second unbind throws, because target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyDriverList = null;
  }
}
