/*
 * Connects the fragment's fields to views in the inflated layout and sends clicks on the call icon
 * and the goods card to onViewClicked through debounced listeners. The constructor runs at bind
 * time; unbind clears every field and listener and may run only once per binding.
 */
package com.car.portalDriver.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.car.portalDriver.R;

public class DoubleClickFragemnt1_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, where null marks the bindings as already released.
   */
  private DoubleClickFragemnt1 target;

  private View imgCallViewRef;

  private View constraintgoodViewRef;

  @UiThread
  public DoubleClickFragemnt1_ViewBinding(DoubleClickFragemnt1 target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has the wrong type,
    // naming the field in the message.
    target.imgContact = Utils.findRequiredViewAsType(source, R.id.img_contact, "field 'imgContact'", ImageView.class);
    target.txtContacts = Utils.findRequiredViewAsType(source, R.id.txt_Contacts, "field 'txtContacts'", TextView.class);
    target.goodsLoadAddr = Utils.findRequiredViewAsType(source, R.id.goods_load_addr, "field 'goodsLoadAddr'", TextView.class);
    target.goodsUnloadAddr = Utils.findRequiredViewAsType(source, R.id.goods_unload_addr, "field 'goodsUnloadAddr'", TextView.class);
    target.txtGoodsName = Utils.findRequiredViewAsType(source, R.id.txt_goodsName, "field 'txtGoodsName'", TextView.class);
    target.txtGoodsType = Utils.findRequiredViewAsType(source, R.id.txt_GoodsType, "field 'txtGoodsType'", TextView.class);
    target.goodsPublishTime = Utils.findRequiredViewAsType(source, R.id.goods_Publish_time, "field 'goodsPublishTime'", TextView.class);
    target.txtCompany = Utils.findRequiredViewAsType(source, R.id.txt_Company, "field 'txtCompany'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_call, "field 'imgCall' and method 'onViewClicked'");
    target.imgCall = Utils.castView(view, R.id.img_call, "field 'imgCall'", ImageView.class);
    // Kept so that unbind can later remove the listener from this view.
    imgCallViewRef = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.constraint_good, "field 'constraintgood' and method 'onViewClicked'");
    target.constraintgood = Utils.castView(view, R.id.constraint_good, "field 'constraintgood'", ConstraintLayout.class);
    constraintgoodViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txt_mark = Utils.findRequiredViewAsType(source, R.id.txt_mark, "field 'txt_mark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoubleClickFragemnt1 target = this.target;
    // A second unbind throws, because the target reference is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgContact = null;
    target.txtContacts = null;
    target.goodsLoadAddr = null;
    target.goodsUnloadAddr = null;
    target.txtGoodsName = null;
    target.txtGoodsType = null;
    target.goodsPublishTime = null;
    target.txtCompany = null;
    target.imgCall = null;
    target.constraintgood = null;
    target.txt_mark = null;

    // Removing the listeners drops their hold on the fragment, which the anonymous listener
    // classes capture.
    imgCallViewRef.setOnClickListener(null);
    imgCallViewRef = null;
    constraintgoodViewRef.setOnClickListener(null);
    constraintgoodViewRef = null;
  }
}
