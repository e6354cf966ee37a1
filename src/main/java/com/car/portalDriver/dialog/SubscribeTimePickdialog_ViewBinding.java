/*
 * Connects a SubscribeTimePickdialog to its layout. The constructor fills the two WheelView fields
 * and sends clicks on tvCancel and tvSure to the dialog's onViewClick. unbind undoes all of
 * this, and only once.
 */
package com.car.portalDriver.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.car.portalDriver.R;
import com.contrarywind.view.WheelView;

public class SubscribeTimePickdialog_ViewBinding implements Unbinder {
  private SubscribeTimePickdialog target;

  private View cancelView;

  private View confirmView;

  @UiThread
  public SubscribeTimePickdialog_ViewBinding(final SubscribeTimePickdialog target, View source) {
    this.target = target;

    View view;
    target.wheelView = Utils.findRequiredViewAsType(source, R.id.wheel_view, "field 'wheelView'", WheelView.class);
    target.wheelView2 = Utils.findRequiredViewAsType(source, R.id.wheel_view2, "field 'wheelView2'", WheelView.class);
    // findRequiredView throws when the id is absent from the source view, so the layout must
    // contain both tvCancel and tvSure.
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onViewClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSure, "method 'onViewClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SubscribeTimePickdialog target = this.target;
    // A second unbind finds target already null and throws, so the binding must be released
    // exactly once. Clearing the listeners stops the held views from calling back into the dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wheelView = null;
    target.wheelView2 = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
