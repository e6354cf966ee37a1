/*
 * Binds SmsRecordFragment's list and refresh-layout fields to views found by id in the given root,
 * and unbind() clears them again. The constructor runs on the UI thread after the layout is
 * inflated, and each binding instance supports exactly one unbind.
 */
package com.car.portalDriver.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.car.portalDriver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SmsRecordFragment_ViewBinding implements Unbinder {
  private SmsRecordFragment target;

  @UiThread
  public SmsRecordFragment_ViewBinding(SmsRecordFragment target, View source) {
    this.target = target;

    target.mRlLayout = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRlLayout'", RecyclerView.class);
    target.mSmalayout = Utils.findRequiredViewAsType(source, R.id.smalayout, "field 'mSmalayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmsRecordFragment target = this.target;
    // The first unbind nulls target, so any second call lands here and throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlLayout = null;
    target.mSmalayout = null;
  }
}
