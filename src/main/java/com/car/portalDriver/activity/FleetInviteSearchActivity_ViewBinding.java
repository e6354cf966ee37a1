/*
 * Connects FleetInviteSearchActivity's recycler and search fields to their views by id, and clears
 * them again on unbind. The one-argument constructor searches the window's decor view, while the
 * other searches any given root. findRequiredViewAsType fails when an id is missing or has a
 * different type, and its message names the field. The activity reference is held until unbind,
 * which may run only once.
 */
package com.car.portalDriver.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.navisdk.embed.R;

public class FleetInviteSearchActivity_ViewBinding implements Unbinder {
  private FleetInviteSearchActivity target;

  @UiThread
  public FleetInviteSearchActivity_ViewBinding(FleetInviteSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FleetInviteSearchActivity_ViewBinding(FleetInviteSearchActivity target, View source) {
    this.target = target;

    target.recy_apply_list = Utils.findRequiredViewAsType(source, R.id.recy_apply_list, "field 'recy_apply_list'", RecyclerView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FleetInviteSearchActivity target = this.target;
    // A second unbind throws, which is why the activity nulls its unbinder after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy_apply_list = null;
    target.searchView = null;
  }
}
