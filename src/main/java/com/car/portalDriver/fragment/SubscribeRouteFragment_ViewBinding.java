/*
 * Wires SubscribeRouteFragment's list, two subscribe buttons, route-count label and silence icon
 * to views looked up by id in the inflated root. The lookup throws if any required id is missing
 * or has the wrong type. unbind() nulls the same five fields and detaches from the fragment, so
 * one binding instance serves a single bind and unbind cycle.
 */
package com.car.portalDriver.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.car.portalDriver.R;
import com.car.portalDriver.widget.SlideRecyclerView;

public class SubscribeRouteFragment_ViewBinding implements Unbinder {
  private SubscribeRouteFragment target;

  @UiThread
  public SubscribeRouteFragment_ViewBinding(SubscribeRouteFragment target, View source) {
    this.target = target;

    target.mSlideRv = Utils.findRequiredViewAsType(source, R.id.rv_task_list, "field 'mSlideRv'", SlideRecyclerView.class);
    target.btnSubscribe = Utils.findRequiredViewAsType(source, R.id.btn_subscribe, "field 'btnSubscribe'", Button.class);
    target.btn_top_subscribe = Utils.findRequiredViewAsType(source, R.id.btn_top_subscribe, "field 'btn_top_subscribe'", Button.class);
    target.txt_route_number = Utils.findRequiredViewAsType(source, R.id.txt_route_number, "field 'txt_route_number'", TextView.class);
    target.img_silence = Utils.findRequiredViewAsType(source, R.id.img_silence, "field 'img_silence'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscribeRouteFragment target = this.target;
    // The first unbind nulls target, so any repeated call throws here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlideRv = null;
    target.btnSubscribe = null;
    target.btn_top_subscribe = null;
    target.txt_route_number = null;
    target.img_silence = null;
  }
}
