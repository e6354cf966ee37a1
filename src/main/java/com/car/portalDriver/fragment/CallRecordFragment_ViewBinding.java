/*
 * Binds CallRecordFragment's list and refresh-layout fields to views found by id in the given root,
 * and unbind() clears them again.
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

public class CallRecordFragment_ViewBinding implements Unbinder {
  private CallRecordFragment target;

  @UiThread
  public CallRecordFragment_ViewBinding(CallRecordFragment target, View source) {
    this.target = target;

    target.mRlLayout = Utils.findRequiredViewAsType(source, R.id.z_listview, "field 'mRlLayout'", RecyclerView.class);
    target.mSmalayout = Utils.findRequiredViewAsType(source, R.id.smalayout, "field 'mSmalayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlLayout = null;
    target.mSmalayout = null;
  }
}
