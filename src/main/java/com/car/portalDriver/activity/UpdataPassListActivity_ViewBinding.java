/*
 * Connects UpdataPassListActivity's two row views to its fields and click handler, and detaches
 * them again. The constructor finds each required view by ID under the source view, casts it to
 * LinearLayout and stores it on the target. It also installs a debouncing listener that forwards
 * clicks to onViewClicked. unbind clears the target fields and listeners, and can run only once.
 */
package com.car.portalDriver.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.navisdk.embed.R;

public class UpdataPassListActivity_ViewBinding implements Unbinder {
  private UpdataPassListActivity target;

  private View driverLoginPassView;

  private View driverPayPassView;

  @UiThread
  public UpdataPassListActivity_ViewBinding(UpdataPassListActivity target) {
    // The activity's decor view is the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdataPassListActivity_ViewBinding(final UpdataPassListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the ID is absent; the string only labels
    // that error.
    view = Utils.findRequiredView(source, R.id.driver_login_pass, "field 'driver_login_pass' and method 'onViewClicked'");
    target.driver_login_pass = Utils.castView(view, R.id.driver_login_pass, "field 'driver_login_pass'", LinearLayout.class);
    driverLoginPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.driver_pay_pass, "field 'driver_pay_pass' and method 'onViewClicked'");
    target.driver_pay_pass = Utils.castView(view, R.id.driver_pay_pass, "field 'driver_pay_pass'", LinearLayout.class);
    driverPayPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdataPassListActivity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.driver_login_pass = null;
    target.driver_pay_pass = null;

    // Listeners are removed along with the references, so the views no longer call back into the
    // activity.
    driverLoginPassView.setOnClickListener(null);
    driverLoginPassView = null;
    driverPayPassView.setOnClickListener(null);
    driverPayPassView = null;
  }
}
