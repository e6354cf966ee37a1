/*
 * ButterKnife binding for SourceStatisticsActivity: it looks up piecharChart and btnBack in the
 * given root view, or in the window's decor view, and assigns them to the activity's fields.
 * unbind() clears the fields again.
 */
package com.car.portalDriver.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.car.portalDriver.R;

import lecho.lib.hellocharts.view.PieChartView;

public class SourceStatisticsActivity_ViewBinding implements Unbinder {
  private SourceStatisticsActivity target;

  @UiThread
  public SourceStatisticsActivity_ViewBinding(SourceStatisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SourceStatisticsActivity_ViewBinding(SourceStatisticsActivity target, View source) {
    this.target = target;

    target.piecharChart = Utils.findRequiredViewAsType(source, R.id.piecharChart, "field 'piecharChart'", PieChartView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SourceStatisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.piecharChart = null;
    target.btnBack = null;
  }
}
