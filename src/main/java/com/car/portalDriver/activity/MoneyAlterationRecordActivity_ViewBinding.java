/*
 * Looks up the record list and its refresh layout for MoneyAlterationRecordActivity and assigns
 * them to its fields. unbind clears them so the activity holds no view references afterwards.
 */
package com.car.portalDriver.activity;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.navisdk.embed.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MoneyAlterationRecordActivity_ViewBinding implements Unbinder {
  private MoneyAlterationRecordActivity target;

  @UiThread
  public MoneyAlterationRecordActivity_ViewBinding(MoneyAlterationRecordActivity target) {
    // With only the activity given, views are searched from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoneyAlterationRecordActivity_ViewBinding(MoneyAlterationRecordActivity target,
      View source) {
    this.target = target;

    // Throws if either id is absent or the view has a different type.
    target.swipRecord = Utils.findRequiredViewAsType(source, R.id.swip_record, "field 'swipRecord'", SmartRefreshLayout.class);
    target.lv_record = Utils.findRequiredViewAsType(source, R.id.lv_record, "field 'lv_record'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyAlterationRecordActivity target = this.target;
    // unbind may run only once; a repeat call throws, which onDestroy avoids by nulling its
    // unbinder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipRecord = null;
    target.lv_record = null;
  }
}
