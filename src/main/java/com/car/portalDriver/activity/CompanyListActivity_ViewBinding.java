/*
 * Binds the empty-state layout, list and refresh container of a CompanyListActivity into its
 * fields, and unbind clears them again. The constructors must run after the layout is set, and
 * unbind is allowed only once.
 */
package com.car.portalDriver.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.navisdk.embed.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CompanyListActivity_ViewBinding implements Unbinder {
  private CompanyListActivity target;

  @UiThread
  public CompanyListActivity_ViewBinding(CompanyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyListActivity_ViewBinding(CompanyListActivity target, View source) {
    this.target = target;

    // The id ll_empyt and field llEmpyt are spelled as they stand; a missing or wrongly typed view
    // makes this lookup throw.
    target.llEmpyt = Utils.findRequiredViewAsType(source, R.id.ll_empyt, "field 'llEmpyt'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    target.srlCompany = Utils.findRequiredViewAsType(source, R.id.srl_company, "field 'srlCompany'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyListActivity target = this.target;
    // Clearing target first makes any later unbind call fail here instead of clearing the fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llEmpyt = null;
    target.listView = null;
    target.srlCompany = null;
  }
}
