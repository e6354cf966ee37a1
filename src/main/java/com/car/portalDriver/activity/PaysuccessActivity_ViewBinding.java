/*
 * Wires PaysuccessActivity's views. The constructor finds the price TextView and the button under
 * the given root, which defaults to the window's decor view, and stores them in the activity's
 * fields. It also routes button clicks through a DebouncingOnClickListener to onViewClicked.
 * unbind reverses this once; a second call throws IllegalStateException because target is already
 * null.
 */
package com.car.portalDriver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.car.portalDriver.R;

public class PaysuccessActivity_ViewBinding implements Unbinder {
  private PaysuccessActivity target;

  /**
   * Kept separately so unbind can still detach the click listener after the activity's button
   * field has been nulled.
   */
  private View buttonView;

  @UiThread
  public PaysuccessActivity_ViewBinding(PaysuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaysuccessActivity_ViewBinding(final PaysuccessActivity target, View source) {
    this.target = target;

    View view;
    target.textPrice = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'textPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaysuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textPrice = null;
    target.button = null;

    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
