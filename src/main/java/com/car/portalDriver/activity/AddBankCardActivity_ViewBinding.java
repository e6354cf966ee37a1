/*
 * Wires the add-bank-card screen's views into AddBankCardActivity's fields and sends clicks on the
 * camera image and the next button to the activity's onViewClicked, then undoes all of it in
 * unbind. Every lookup is required, so the constructor throws if the layout lacks one of the ids.
 * unbind may run only once.
 */
package com.car.portalDriver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.car.portalDriver.R;

/**
 * 添加银行卡
 */
public class AddBankCardActivity_ViewBinding implements Unbinder {
  private AddBankCardActivity target;

  private View cameraView;
  private View nextView;

  @UiThread
  public AddBankCardActivity_ViewBinding(AddBankCardActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankCardActivity_ViewBinding(final AddBankCardActivity target, View source) {
    this.target = target;

    target.editUsername = Utils.findRequiredViewAsType(source, R.id.edit_username, "field 'editUsername'", EditText.class);
    target.editBanknum = Utils.findRequiredViewAsType(source, R.id.edit_banknum, "field 'editBanknum'", EditText.class);
    View cameraView = Utils.findRequiredView(source, 2131298991, "field 'imgCamera' and method 'onViewClicked'");
    target.imgCamera = Utils.castView(cameraView, 2131298991, "field 'imgCamera'", ImageView.class);
    // The view is also kept here so unbind can detach its listener after the target's fields are
    // cleared.
    this.cameraView = cameraView;
    // DebouncingOnClickListener ignores further taps until the current click has been handled, so
    // a fast double tap calls onViewClicked once.
    cameraView.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View nextView = Utils.findRequiredView(source, 2131297926, "field 'buttonNext' and method 'onViewClicked'");
    target.buttonNext = Utils.castView(nextView, 2131297926, "field 'buttonNext'", Button.class);
    this.nextView = nextView;
    nextView.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind hit the exception above.
    this.target = null;

    target.editUsername = null;
    target.editBanknum = null;
    target.imgCamera = null;
    target.buttonNext = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, which
    // reference the activity.
    cameraView.setOnClickListener(null);
    cameraView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
