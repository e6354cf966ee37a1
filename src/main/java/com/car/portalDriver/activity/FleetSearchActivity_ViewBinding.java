/*
 * Connects FleetSearchActivity's recycler and search fields to their views by id, and clears both
 * on unbind. The single-argument constructor looks them up in the window's decor view, and the
 * other looks them up in a given root. A missing view or one of the wrong type fails at once,
 * naming the field. unbind releases the activity reference and may be called only once.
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

public class FleetSearchActivity_ViewBinding implements Unbinder {
  private FleetSearchActivity target;

  @UiThread
  public FleetSearchActivity_ViewBinding(FleetSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FleetSearchActivity_ViewBinding(FleetSearchActivity target, View source) {
    this.target = target;

    target.recy_apply_list = Utils.findRequiredViewAsType(source, R.id.recy_apply_list, "field 'recy_apply_list'", RecyclerView.class);
    // Both ids are required, so the layout must contain a SearchView with the id searchView.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FleetSearchActivity target = this.target;
    // A second unbind throws, so the activity nulls its unbinder after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy_apply_list = null;
    target.searchView = null;
  }
}
