/*
 * Wires a ChangePassActivity to its views. The constructor finds each view under the source view
 * by numeric id, stores it in the activity's fields, and sends clicks on the btnBorder view to the
 * activity's onViewClicked. unbind should follow construction once: it clears those fields and
 * detaches the listener.
 */
package com.car.portalDriver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChangePassActivity_ViewBinding implements Unbinder {
  private ChangePassActivity target;

  /**
   * Kept apart from target.btnBorder so that unbind can still remove the click listener after the
   * activity's fields are set to null.
   */
  private View btnBorderView;

  @UiThread
  public ChangePassActivity_ViewBinding(ChangePassActivity activity) {
    // The window's decor view is the search root, so ids are looked up across the whole window.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ChangePassActivity_ViewBinding(final ChangePassActivity target, View source) {
    this.target = target;

    View view;
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, 2131302226, "field 'tvPhoneNumber'", TextView.class);
    target.checkPwdCode = Utils.findRequiredViewAsType(source, 2131298122, "field 'checkPwdCode'", EditText.class);
    // This view is fetched once and then cast, because it is both a field and a click source.
    view = Utils.findRequiredView(source, 2131297811, "field 'btnBorder' and method 'onViewClicked'");
    target.btnBorder = Utils.castView(view, 2131297811, "field 'btnBorder'", Button.class);
    btnBorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.newEdit = Utils.findRequiredViewAsType(source, 2131298041, "field 'newEdit'", EditText.class);
    target.confEdit = Utils.findRequiredViewAsType(source, 2131298040, "field 'confEdit'", EditText.class);
    target.sub = Utils.findRequiredViewAsType(source, 2131298042, "field 'sub'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePassActivity target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhoneNumber = null;
    target.checkPwdCode = null;
    target.btnBorder = null;
    target.newEdit = null;
    target.confEdit = null;
    target.sub = null;

    // Detaching the listener drops the anonymous listener's captured reference to the activity.
    btnBorderView.setOnClickListener(null);
    btnBorderView = null;
  }
}
