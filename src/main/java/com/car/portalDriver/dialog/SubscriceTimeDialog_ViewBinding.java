/*
 * Connects a SubscriceTimeDialog to its layout. The constructor fills the cancel and confirm
 * TextViews and both RecyclerView fields, and sends clicks on the two text views to onViewClick
 * through ButterKnife's debouncing listener.
 */
package com.car.portalDriver.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.car.portalDriver.R;

public class SubscriceTimeDialog_ViewBinding implements Unbinder {
  private SubscriceTimeDialog target;

  private View cancelView;

  private View confirmView;

  @UiThread
  public SubscriceTimeDialog_ViewBinding(final SubscriceTimeDialog target, View source) {
    this.target = target;

    View view;
    // The view is looked up once and used twice: castView checks that it is a TextView before it
    // becomes the field, and it is also kept as the click source for unbind.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onViewClick'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onViewClick'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.recyclerview_time = Utils.findRequiredViewAsType(source, R.id.recyclerview_time, "field 'recyclerview_time'", RecyclerView.class);
    target.recyclerview_day = Utils.findRequiredViewAsType(source, R.id.recyclerview_day, "field 'recyclerview_day'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SubscriceTimeDialog target = this.target;
    // A second call throws because target is already null. Otherwise unbind nulls the dialog's
    // view fields and detaches both click listeners so the views no longer reach the dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_cancel = null;
    target.tv_confirm = null;
    target.recyclerview_time = null;
    target.recyclerview_day = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
