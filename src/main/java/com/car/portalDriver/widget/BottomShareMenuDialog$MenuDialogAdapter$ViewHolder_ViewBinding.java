/*
 * Binds and releases the four views of the share menu row holder. The constructor looks up each
 * required view in the row and assigns it to the holder's field, failing if a view is missing or
 * of the wrong type. unbind sets those fields back to null.
 */
package com.car.portalDriver.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BottomShareMenuDialog$MenuDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BottomShareMenuDialog.MenuDialogAdapter.ViewHolder target;

  @UiThread
  public BottomShareMenuDialog$MenuDialogAdapter$ViewHolder_ViewBinding(BottomShareMenuDialog.MenuDialogAdapter.ViewHolder target, View source) {
    this.target = target;

    target.left_icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'left_icon'", ImageView.class);
    target.centre_text = Utils.findRequiredViewAsType(source, com.kwad.sdk.R.id.content, "field 'centre_text'", TextView.class);
    target.ll_bottom_line = Utils.findRequiredViewAsType(source, com.car.portalDriver.R.id.ll_bottom_line, "field 'll_bottom_line'", LinearLayout.class);
    // This one is looked up without a type check and kept as a plain View.
    target.view = Utils.findRequiredView(source, com.car.portalDriver.R.id.view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomShareMenuDialog.MenuDialogAdapter.ViewHolder target = this.target;
    // unbind works only once. After it clears target, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.left_icon = null;
    target.centre_text = null;
    target.ll_bottom_line = null;
    target.view = null;
  }
}
