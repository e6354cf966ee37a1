/*
 * Looks up five views of a SelectCarLenActivity by resource id and stores them in its fields, and
 * unbind nulls them again. The one-argument constructor searches the window's decor view. A
 * missing or mistyped view makes the lookup fail, naming the quoted field. unbind throws on a
 * second call because target is cleared first.
 */
package com.car.portalDriver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.car.portalDriver.R;
import com.car.portalDriver.view.BaseTitleView;

public class SelectCarLenActivity_ViewBinding implements Unbinder {
  private SelectCarLenActivity target;

  @UiThread
  public SelectCarLenActivity_ViewBinding(SelectCarLenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCarLenActivity_ViewBinding(SelectCarLenActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'title'", BaseTitleView.class);
    target.lengthEdit = Utils.findRequiredViewAsType(source, R.id.length, "field 'lengthEdit'", EditText.class);
    // These two containers hold the rows of radio buttons that init walks.
    target.lengthGroup = Utils.findRequiredViewAsType(source, R.id.lengths, "field 'lengthGroup'", LinearLayout.class);
    target.typesGroup = Utils.findRequiredViewAsType(source, R.id.types, "field 'typesGroup'", LinearLayout.class);
    target.btn_center = Utils.findRequiredViewAsType(source, R.id.btn_center, "field 'btn_center'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCarLenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.lengthEdit = null;
    target.lengthGroup = null;
    target.typesGroup = null;
    target.btn_center = null;
  }
}
