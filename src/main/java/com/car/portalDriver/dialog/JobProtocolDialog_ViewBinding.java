/*
 * Connects JobProtocolDialog's annotated view fields to the views of an inflated layout, and later
 * clears them. The constructor looks up each id in the source view and assigns it to the matching
 * field of the target. unbind drops the target and nulls the same fields, so one instance serves
 * exactly one bind and one unbind.
 */
package com.car.portalDriver.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.navisdk.embed.R;

public class JobProtocolDialog_ViewBinding implements Unbinder {
  private JobProtocolDialog target;

  @UiThread
  public JobProtocolDialog_ViewBinding(JobProtocolDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the quoted
    // field, so a layout mismatch fails at bind time.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtClose = Utils.findRequiredViewAsType(source, R.id.txt_close, "field 'txtClose'", TextView.class);
    target.txtProtocolContent = Utils.findRequiredViewAsType(source, R.id.txt_protocol_content, "field 'txtProtocolContent'", TextView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.llAgree = Utils.findRequiredViewAsType(source, R.id.ll_agree, "field 'llAgree'", LinearLayout.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
  }

  @Override
  public void unbind() {
    JobProtocolDialog target = this.target;
    // A second unbind finds target already null and throws, which is why JobProtocolDialog nulls
    // its unbinder after one call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtClose = null;
    target.txtProtocolContent = null;
    target.ivCheck = null;
    target.llAgree = null;
    target.btnConfirm = null;
  }
}
