/*
 * Assigns the dialog's three TextView fields by looking up their ids in the inflated view. unbind
 * clears those fields again and may be called only once.
 */
package com.car.portalDriver.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.navisdk.embed.R;

public class RestartAppDialog_ViewBinding implements Unbinder {
  private RestartAppDialog target;

  @UiThread
  public RestartAppDialog_ViewBinding(RestartAppDialog target, View source) {
    this.target = target;

    // Fails if the id is missing or the view is not a TextView. The string names the field in that
    // error.
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvYes = Utils.findRequiredViewAsType(source, R.id.tv_yes, "field 'tvYes'", TextView.class);
  }

  @Override
  public void unbind() {
    RestartAppDialog target = this.target;
    // target is cleared before the fields are, so a second unbind throws here instead of repeating
    // the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTittle = null;
    target.tvContent = null;
    target.tvYes = null;
  }
}
