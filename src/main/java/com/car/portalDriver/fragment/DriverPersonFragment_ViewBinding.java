/*
 * Connects the tv_exit_login view to DriverPersonFragment.onViewClicked when the binder is built,
 * and removes that connection on unbind.
 */
package com.car.portalDriver.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.car.portalDriver.R;

public class DriverPersonFragment_ViewBinding implements Unbinder {
  private DriverPersonFragment target;

  private View exitLoginView;

  @UiThread
  public DriverPersonFragment_ViewBinding(final DriverPersonFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_exit_login, "method 'onViewClicked'");
    exitLoginView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so onViewClicked
    // runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverPersonFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener drops the view's hold on the fragment captured by the click handler; a
    // second unbind throws because target is already null.
    exitLoginView.setOnClickListener(null);
    exitLoginView = null;
  }
}
