/*
 * Fills in and clears the tab and pager fields of CallSmsRecordActivity by id from the window's
 * view tree, following ButterKnife's binding contract.
 */
package com.car.portalDriver.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.navisdk.embed.R;
import com.google.android.material.tabs.TabLayout;

public class CallSmsRecordActivity_ViewBinding implements Unbinder {
  private CallSmsRecordActivity target;

  @UiThread
  public CallSmsRecordActivity_ViewBinding(CallSmsRecordActivity target) {
    // Binding to the activity uses its decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CallSmsRecordActivity_ViewBinding(CallSmsRecordActivity target, View source) {
    this.target = target;

    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", TabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallSmsRecordActivity target = this.target;
    // A second unbind throws. The activity's own onDestroy nulls its Unbinder so that this happens
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
    target.mVp = null;
  }
}
