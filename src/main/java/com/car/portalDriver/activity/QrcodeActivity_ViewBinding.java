/*
 * Binds QrcodeActivity's annotated fields to views in its layout and wires four views to its
 * onViewClicked handler. The constructor looks up each view, casts it and installs a listener,
 * keeping each clickable view in a field so unbind can later remove the listener and clear the
 * references. QrcodeActivity gets this Unbinder from ButterKnife.bind and calls unbind in
 * onDestroy.
 */
package com.car.portalDriver.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.navisdk.embed.R;

public class QrcodeActivity_ViewBinding implements Unbinder {
  private QrcodeActivity target;

  /**
   * Holds the wx_sharp view so its listener can be removed in unbind. The other three view fields
   * do the same for the remaining click targets.
   */
  private View view7f091a4f;

  private View view7f0918d9;

  private View view7f0918e5;

  private View view7f0918e6;

  @UiThread
  public QrcodeActivity_ViewBinding(QrcodeActivity target) {
    // Uses the window's decor view as the root, so the lookups search the activity's whole content
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QrcodeActivity_ViewBinding(final QrcodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given type; the
    // string names the field in that error.
    target.imageUserQrcode = Utils.findRequiredViewAsType(source, R.id.imageuser_qrcode, "field 'imageUserQrcode'", ImageView.class);
    target.tvQrcodeHint = Utils.findRequiredViewAsType(source, R.id.tv_qrcode_hint, "field 'tvQrcodeHint'", TextView.class);
    // wx_sharp is both a bound field and a click target, so it is looked up once and then cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.wx_sharp, "field 'wxSharp' and method 'onViewClicked'");
    target.wxSharp = Utils.castView(view, R.id.wx_sharp, "field 'wxSharp'", TextView.class);
    view7f091a4f = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click has been
    // handled, then forwards the rest to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txt_agent = Utils.findRequiredViewAsType(source, R.id.txt_agent, "field 'txt_agent'", TextView.class);
    // The licence and export entries have no field in the activity, only a click binding.
    view = Utils.findRequiredView(source, R.id.txt_licence_message, "method 'onViewClicked'");
    view7f0918d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_pto_jpg, "method 'onViewClicked'");
    view7f0918e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_pto_pdf, "method 'onViewClicked'");
    view7f0918e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QrcodeActivity target = this.target;
    // A second unbind call fails here, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageUserQrcode = null;
    target.tvQrcodeHint = null;
    target.wxSharp = null;
    target.txt_agent = null;

    // Listeners are removed before the references are dropped, so the views no longer call the
    // activity after unbinding.
    view7f091a4f.setOnClickListener(null);
    view7f091a4f = null;
    view7f0918d9.setOnClickListener(null);
    view7f0918d9 = null;
    view7f0918e5.setOnClickListener(null);
    view7f0918e5 = null;
    view7f0918e6.setOnClickListener(null);
    view7f0918e6 = null;
  }
}
