/*
 * Fills AssginOrderSearchActivity's fields with the views of an order's details: route, times,
 * company, contact, goods, price, start and end addresses with their via points, and a warning.
 * Five views are hooked to the activity's single onViewClicked. Three of them (mbRoute,
 * txt_distance and iv_conversation) are both fields and click sources, while two have no field and
 * are kept only as listener holders. Every lookup is required, so the constructor throws if the
 * layout lacks any id or if a view has the wrong type. unbind nulls the fields, detaches all five
 * listeners and throws on a second call.
 */
package com.car.portalDriver.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.car.portalDriver.R;

/**
 * 搜索到的改派订单
 */
public class AssginOrderSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null marks the binding as already cleared.
   */
  private AssginOrderSearchActivity target;

  /**
   * These five views are stored so that unbind can remove their listeners. The target's fields
   * alone could not do it, because the two click-only views have no field.
   */
  private View mbRouteView;
  private View distanceView;
  private View conversationView;
  private View clickView1;
  private View clickView2;

  @UiThread
  public AssginOrderSearchActivity_ViewBinding(AssginOrderSearchActivity target) {
    // Uses the decor view as the search root, so the whole activity content is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssginOrderSearchActivity_ViewBinding(final AssginOrderSearchActivity target, View source) {
    this.target = target;

    // findRequiredView followed by castView gives the field and the listener the same View object.
    // castView throws, naming the quoted field, if the view is not a TextView.
    View mbRouteView = Utils.findRequiredView(source, R.id.mbRoute, "field 'mbRoute' and method 'onViewClicked'");
    target.mbRoute = Utils.castView(mbRouteView, R.id.mbRoute, "field 'mbRoute'", TextView.class);
    this.mbRouteView = mbRouteView;
    // All five listeners call the same onViewClicked, so the activity has to tell clicks apart by
    // view id.
    mbRouteView.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views use findRequiredViewAsType, which finds and casts in one step. No View is
    // stored because there is no listener to remove later.
    target.txt_release_time = Utils.findRequiredViewAsType(source, R.id.txt_releaseTime, "field 'txt_release_time'", TextView.class);
    target.txt_company_name = Utils.findRequiredViewAsType(source, R.id.txt_company, "field 'txt_company_name'", TextView.class);
    target.txt_loading_date = Utils.findRequiredViewAsType(source, R.id.txtLoadingDate, "field 'txt_loading_date'", TextView.class);
    target.txt_contact_name = Utils.findRequiredViewAsType(source, R.id.txtContactName, "field 'txt_contact_name'", TextView.class);
    target.txt_goods_type = Utils.findRequiredViewAsType(source, R.id.txtGoodsType, "field 'txt_goods_type'", TextView.class);
    target.txt_goods_name = Utils.findRequiredViewAsType(source, R.id.txt_goodsName, "field 'txt_goods_name'", TextView.class);
    target.txt_memo_out = Utils.findRequiredViewAsType(source, R.id.txtMemoOut, "field 'txt_memo_out'", TextView.class);
    // line_call must be a RelativeLayout in the layout, or the binding throws here.
    target.line_call = Utils.findRequiredViewAsType(source, R.id.lineCall, "field 'line_call'", RelativeLayout.class);
    target.hearImg = Utils.findRequiredViewAsType(source, R.id.hearImg, "field 'hearImg'", ImageView.class);
    View distanceView = Utils.findRequiredView(source, R.id.txt_distance, "field 'txt_distance' and method 'onViewClicked'");
    target.txt_distance = Utils.castView(distanceView, R.id.txt_distance, "field 'txt_distance'", TextView.class);
    this.distanceView = distanceView;
    distanceView.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.txt_load_unload = Utils.findRequiredViewAsType(source, R.id.txt_load_unload, "field 'txt_load_unload'", TextView.class);
    target.txt_car_type = Utils.findRequiredViewAsType(source, R.id.txt_car_type, "field 'txt_car_type'", TextView.class);
    target.txt_weight_volume = Utils.findRequiredViewAsType(source, R.id.txt_weight_volume, "field 'txt_weight_volume'", TextView.class);
    target.txt_car_long = Utils.findRequiredViewAsType(source, R.id.txt_car_long, "field 'txt_car_long'", TextView.class);
    target.text_info_money = Utils.findRequiredViewAsType(source, R.id.textInfoMoney, "field 'text_info_money'", TextView.class);
    target.provinces_start = Utils.findRequiredViewAsType(source, R.id.provinces_start, "field 'provinces_start'", TextView.class);
    target.address_start = Utils.findRequiredViewAsType(source, R.id.txtAddressStart, "field 'address_start'", TextView.class);
    target.provinces_start_pathway = Utils.findRequiredViewAsType(source, R.id.provinces_start_pathway, "field 'provinces_start_pathway'", TextView.class);
    target.address_start_pathway = Utils.findRequiredViewAsType(source, R.id.txtAddressStartPathway, "field 'address_start_pathway'", TextView.class);
    // Both start containers must be LinearLayouts, and the same rule applies to ll_end_pathway
    // below.
    target.ll_start_pathway = Utils.findRequiredViewAsType(source, R.id.ll_start_pathway, "field 'll_start_pathway'", LinearLayout.class);
    target.ll_start_distance = Utils.findRequiredViewAsType(source, R.id.ll_start_distance, "field 'll_start_distance'", LinearLayout.class);
    target.txt_start_distance = Utils.findRequiredViewAsType(source, R.id.txt_start_distance, "field 'txt_start_distance'", TextView.class);
    target.provinces_end = Utils.findRequiredViewAsType(source, R.id.provinces_end, "field 'provinces_end'", TextView.class);
    target.address_end = Utils.findRequiredViewAsType(source, R.id.txtAddressEnd, "field 'address_end'", TextView.class);
    target.provinces_end_pathway = Utils.findRequiredViewAsType(source, R.id.provinces_end_pathway, "field 'provinces_end_pathway'", TextView.class);
    target.address_end_pathway = Utils.findRequiredViewAsType(source, R.id.txtAddressEndPathway, "field 'address_end_pathway'", TextView.class);
    target.ll_end_pathway = Utils.findRequiredViewAsType(source, R.id.ll_end_pathway, "field 'll_end_pathway'", LinearLayout.class);
    target.tvWarn = Utils.findRequiredViewAsType(source, 2131302279, "field 'tvWarn'", TextView.class);
    // The conversation icon is bound as an ImageView and is also clickable, so it follows the same
    // find, cast, store and listen pattern as mbRoute.
    View conversationView = Utils.findRequiredView(source, R.id.iv_conversation, "field 'iv_conversation' and method 'onViewClicked'");
    target.iv_conversation = Utils.castView(conversationView, R.id.iv_conversation, "field 'iv_conversation'", ImageView.class);
    this.conversationView = conversationView;
    conversationView.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two ids have no field. The quoted text names only the method and is used in the
    // exception message if the view is missing.
    View view1 = Utils.findRequiredView(source, R.id.tvWarn, "method 'onViewClicked'");
    this.clickView1 = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view2 = Utils.findRequiredView(source, R.id.tvAgree, "method 'onViewClicked'");
    this.clickView2 = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the views can still be
    // nulled after the "already cleared" marker is set.
    AssginOrderSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views once it is unbound.
    target.mbRoute = null;
    target.txt_release_time = null;
    target.txt_company_name = null;
    target.txt_loading_date = null;
    target.txt_contact_name = null;
    target.txt_goods_type = null;
    target.txt_goods_name = null;
    target.txt_memo_out = null;
    target.line_call = null;
    target.hearImg = null;
    target.txt_distance = null;
    target.price = null;
    target.txt_load_unload = null;
    target.txt_car_type = null;
    target.txt_weight_volume = null;
    target.txt_car_long = null;
    target.text_info_money = null;
    target.provinces_start = null;
    target.address_start = null;
    target.provinces_start_pathway = null;
    target.address_start_pathway = null;
    target.ll_start_pathway = null;
    target.ll_start_distance = null;
    target.txt_start_distance = null;
    target.provinces_end = null;
    target.address_end = null;
    target.provinces_end_pathway = null;
    target.address_end_pathway = null;
    target.ll_end_pathway = null;
    target.tvWarn = null;
    target.iv_conversation = null;

    // Each stored view has its listener removed and is then nulled. A repeated unbind throws
    // before it reaches these lines.
    mbRouteView.setOnClickListener(null);
    mbRouteView = null;
    distanceView.setOnClickListener(null);
    distanceView = null;
    conversationView.setOnClickListener(null);
    conversationView = null;
    clickView1.setOnClickListener(null);
    clickView1 = null;
    clickView2.setOnClickListener(null);
    clickView2 = null;
  }
}
