/*
 * Binds EmergencyContractActivity's recyclerView and tvAdd fields and sends clicks on tvAdd to its
 * onViewClick method. ButterKnife.bind(this) in that activity returns an instance of this class as
 * its Unbinder, and unbind reverses each binding step.
 */
package com.car.portalDriver.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.navisdk.embed.R;

public class EmergencyContractActivity_ViewBinding implements Unbinder {
  private EmergencyContractActivity target;

  private View tvAddView;

  @UiThread
  public EmergencyContractActivity_ViewBinding(EmergencyContractActivity target) {
    // Uses the window's decor view as the root in which the views are looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmergencyContractActivity_ViewBinding(final EmergencyContractActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // tv_add is both a bound field and a click source, so it is looked up once and used for both.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClick'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    // The debouncing listener drops clicks that arrive in quick succession before passing one on
    // to onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EmergencyContractActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.recyclerView = null;
    target.tvAdd = null;

    // tvAddView is kept only so the click listener can be detached here.
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
