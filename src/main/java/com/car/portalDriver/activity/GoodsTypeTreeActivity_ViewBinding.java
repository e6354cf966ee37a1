/*
 * Binds GoodsTypeTreeActivity's single RecyclerView field from the window's decor view or from a
 * given root. unbind() clears both that field and the stored target, and it throws if it is called
 * a second time.
 */
package com.car.portalDriver.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.car.portalDriver.R;

public class GoodsTypeTreeActivity_ViewBinding implements Unbinder {
  private GoodsTypeTreeActivity target;

  @UiThread
  public GoodsTypeTreeActivity_ViewBinding(GoodsTypeTreeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsTypeTreeActivity_ViewBinding(GoodsTypeTreeActivity target, View source) {
    this.target = target;

    // Throws if no view with this id exists under source or if the view found is not a
    // RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsTypeTreeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
