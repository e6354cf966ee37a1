/*
 * Binds the views of a goods-detail screen onto the fields of GoodsInfoByNoActivity and later
 * releases them, implementing ButterKnife's Unbinder. The constructor looks up each required view
 * by id under a source view, casts it to the field's type and stores it on the activity. Nine of
 * those views also get a debouncing click listener that forwards every click to the single
 * target.onViewClicked. The binding keeps its own references to those nine clickable views so
 * unbind can detach the listeners, then clears both the activity's fields and its own. Binding
 * must happen once the layout is in place, and unbind may run only once.
 */
package com.car.portalDriver.activity;

import android.view.View;
import android.widget.Button;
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
import com.google.android.material.button.MaterialButton;

public class GoodsInfoByNoActivity_ViewBinding implements Unbinder {

    /**
     * Activity that receives the views; unbind sets this to null, which is how a second unbind
     * call is detected.
     */
    private GoodsInfoByNoActivity target;

    /**
     * Held only so unbind can remove the click listener from the same view it was attached to; the
     * other ClickView fields below do the same for their views.
     */
    private View mbRouteClickView;

    private View nbConnectClickView;

    private View btnBusinessClickView;

    private View txtDistanceClickView;

    private View btnPayGoodsClickView;

    private View btnShareClickView;

    private View txtHtmlUrlClickView;

    private View ivConversationClickView;

    private View btnNavigationClickView;

    @UiThread
    public GoodsInfoByNoActivity_ViewBinding(GoodsInfoByNoActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set; otherwise the first required lookup finds nothing and throws.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredView call throws if the id is absent under source, and castView throws if
     * the view is not of the field's class. A layout change that drops or retypes one of these ids
     * therefore fails here at bind time rather than later with a null or a bad cast. target is
     * final so the anonymous listeners can capture it.
     */
    @UiThread
    public GoodsInfoByNoActivity_ViewBinding(final GoodsInfoByNoActivity target, View source) {
        this.target = target;

        View view;
        // mbRoute is both a field and a click source, so it is looked up untyped first and cast
        // separately, keeping the plain View for listener bookkeeping.
        view = Utils.findRequiredView(source, R.id.mbRoute, "field 'mbRoute' and method 'onViewClicked'");
        target.mbRoute = Utils.castView(view, R.id.mbRoute, "field 'mbRoute'", TextView.class);
        this.mbRouteClickView = view;
        // DebouncingOnClickListener drops a click that arrives while a previous debounced click is
        // still pending, so a quick double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All clickable views share this one handler, so the activity must tell them apart
                // by the view passed in, for example by its id.
                target.onViewClicked(v);
            }
        });
        // nbConnect follows the same pattern but must be a MaterialButton in the layout.
        view = Utils.findRequiredView(source, R.id.nbConnect, "field 'nbConnect' and method 'onViewClicked'");
        target.nbConnect = Utils.castView(view, R.id.nbConnect, "field 'nbConnect'", MaterialButton.class);
        this.nbConnectClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Display-only views are found and cast in one step and get no listener, so unbind only
        // nulls their fields.
        target.txt_release_time = Utils.findRequiredViewAsType(source, R.id.txt_release_time, "field 'txt_release_time'", TextView.class);
        target.txt_company_name = Utils.findRequiredViewAsType(source, R.id.txt_company_name, "field 'txt_company_name'", TextView.class);
        target.txt_loading_date = Utils.findRequiredViewAsType(source, R.id.txt_loading_date, "field 'txt_loading_date'", TextView.class);
        target.txt_contact_name = Utils.findRequiredViewAsType(source, R.id.txt_contact_name, "field 'txt_contact_name'", TextView.class);
        target.txt_goods_type = Utils.findRequiredViewAsType(source, R.id.txt_goods_type, "field 'txt_goods_type'", TextView.class);
        target.txt_goods_name = Utils.findRequiredViewAsType(source, R.id.txt_goods_name, "field 'txt_goods_name'", TextView.class);
        target.txt_memo_out = Utils.findRequiredViewAsType(source, R.id.txt_memo_out, "field 'txt_memo_out'", TextView.class);
        // line_call is bound as a RelativeLayout and callme as an ImageView; the activity's field
        // types and the layout must both agree with these classes or the cast check throws.
        target.line_call = Utils.findRequiredViewAsType(source, R.id.line_call, "field 'line_call'", RelativeLayout.class);
        target.callme = Utils.findRequiredViewAsType(source, R.id.callme, "field 'callme'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_business, "field 'btn_business' and method 'onViewClicked'");
        target.btn_business = Utils.castView(view, R.id.btn_business, "field 'btn_business'", MaterialButton.class);
        this.btnBusinessClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.img_already_void = Utils.findRequiredViewAsType(source, R.id.img_already_void, "field 'img_already_void'", ImageView.class);
        target.hearImg = Utils.findRequiredViewAsType(source, R.id.hearImg, "field 'hearImg'", ImageView.class);
        // txt_distance is a TextView, yet it is clickable and routed to the same handler as the
        // buttons.
        view = Utils.findRequiredView(source, R.id.txt_distance, "field 'txt_distance' and method 'onViewClicked'");
        target.txt_distance = Utils.castView(view, R.id.txt_distance, "field 'txt_distance'", TextView.class);
        this.txtDistanceClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        target.txt_load_unload = Utils.findRequiredViewAsType(source, R.id.txt_load_unload, "field 'txt_load_unload'", TextView.class);
        target.txt_car_type = Utils.findRequiredViewAsType(source, R.id.txt_car_type, "field 'txt_car_type'", TextView.class);
        target.txt_weight_volume = Utils.findRequiredViewAsType(source, R.id.txt_weight_volume, "field 'txt_weight_volume'", TextView.class);
        target.txt_car_long = Utils.findRequiredViewAsType(source, R.id.txt_car_long, "field 'txt_car_long'", TextView.class);
        target.text_info_money = Utils.findRequiredViewAsType(source, R.id.text_info_money, "field 'text_info_money'", TextView.class);
        target.text_info_refund_money = Utils.findRequiredViewAsType(source, R.id.text_info_refund_money, "field 'text_info_refund_money'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_pay_goods, "field 'btn_pay_goods' and method 'onViewClicked'");
        target.btn_pay_goods = Utils.castView(view, R.id.btn_pay_goods, "field 'btn_pay_goods'", MaterialButton.class);
        this.btnPayGoodsClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_share, "field 'btn_share' and method 'onViewClicked'");
        target.btn_share = Utils.castView(view, R.id.btn_share, "field 'btn_share'", MaterialButton.class);
        this.btnShareClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The start and end blocks each have a province text, an address text, a pathway pair and
        // the LinearLayout holding the pathway; only the start side also has a distance row.
        target.provinces_start = Utils.findRequiredViewAsType(source, R.id.provinces_start, "field 'provinces_start'", TextView.class);
        target.address_start = Utils.findRequiredViewAsType(source, R.id.address_start, "field 'address_start'", TextView.class);
        target.provinces_start_pathway = Utils.findRequiredViewAsType(source, R.id.provinces_start_pathway, "field 'provinces_start_pathway'", TextView.class);
        target.address_start_pathway = Utils.findRequiredViewAsType(source, R.id.address_start_pathway, "field 'address_start_pathway'", TextView.class);
        target.ll_start_pathway = Utils.findRequiredViewAsType(source, R.id.ll_start_pathway, "field 'll_start_pathway'", LinearLayout.class);
        target.ll_start_distance = Utils.findRequiredViewAsType(source, R.id.ll_start_distance, "field 'll_start_distance'", LinearLayout.class);
        target.txt_start_distance = Utils.findRequiredViewAsType(source, R.id.txt_start_distance, "field 'txt_start_distance'", TextView.class);
        target.provinces_end = Utils.findRequiredViewAsType(source, R.id.provinces_end, "field 'provinces_end'", TextView.class);
        target.address_end = Utils.findRequiredViewAsType(source, R.id.address_end, "field 'address_end'", TextView.class);
        target.provinces_end_pathway = Utils.findRequiredViewAsType(source, R.id.provinces_end_pathway, "field 'provinces_end_pathway'", TextView.class);
        target.address_end_pathway = Utils.findRequiredViewAsType(source, R.id.address_end_pathway, "field 'address_end_pathway'", TextView.class);
        target.ll_end_pathway = Utils.findRequiredViewAsType(source, R.id.ll_end_pathway, "field 'll_end_pathway'", LinearLayout.class);
        target.tvWarn = Utils.findRequiredViewAsType(source, R.id.tvWarn, "field 'tvWarn'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txt_html_url, "field 'txt_html_url' and method 'onViewClicked'");
        target.txt_html_url = Utils.castView(view, R.id.txt_html_url, "field 'txt_html_url'", TextView.class);
        this.txtHtmlUrlClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_conversation, "field 'iv_conversation' and method 'onViewClicked'");
        target.iv_conversation = Utils.castView(view, R.id.iv_conversation, "field 'iv_conversation'", ImageView.class);
        this.ivConversationClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // btn_navigation is checked against android.widget.Button while the other buttons use
        // MaterialButton; a MaterialButton in the layout would still pass, since it extends
        // Button.
        view = Utils.findRequiredView(source, R.id.btn_navigation, "field 'btn_navigation' and method 'onViewClicked'");
        target.btn_navigation = Utils.castView(view, R.id.btn_navigation, "field 'btn_navigation'", Button.class);
        this.btnNavigationClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The last two views are display-only; iv_copy_text gets no listener here.
        target.tv_goods_no = Utils.findRequiredViewAsType(source, R.id.tv_goods_no, "field 'tv_goods_no'", TextView.class);
        target.iv_copy_text = Utils.findRequiredViewAsType(source, R.id.iv_copy_text, "field 'iv_copy_text'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local and nulling the field first makes any later unbind call hit the
        // exception below.
        GoodsInfoByNoActivity target = this.target;
        // A second unbind is treated as a programming error rather than silently ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any use of these activity fields fails with a null reference, so the
        // activity must not touch its views once unbound.
        target.mbRoute = null;
        target.nbConnect = null;
        target.txt_release_time = null;
        target.txt_company_name = null;
        target.txt_loading_date = null;
        target.txt_contact_name = null;
        target.txt_goods_type = null;
        target.txt_goods_name = null;
        target.txt_memo_out = null;
        target.line_call = null;
        target.callme = null;
        target.btn_business = null;
        target.img_already_void = null;
        target.hearImg = null;
        target.txt_distance = null;
        target.price = null;
        target.txt_load_unload = null;
        target.txt_car_type = null;
        target.txt_weight_volume = null;
        target.txt_car_long = null;
        target.text_info_money = null;
        target.text_info_refund_money = null;
        target.btn_pay_goods = null;
        target.btn_share = null;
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
        target.txt_html_url = null;
        target.iv_conversation = null;
        target.btn_navigation = null;
        target.tv_goods_no = null;
        target.iv_copy_text = null;

        // Removing each listener drops the view's reference back to the activity held by the
        // anonymous listener. These fields are non-null here because the constructor either set
        // all of them or threw before completing.
        this.mbRouteClickView.setOnClickListener(null);
        this.mbRouteClickView = null;
        this.nbConnectClickView.setOnClickListener(null);
        this.nbConnectClickView = null;
        this.btnBusinessClickView.setOnClickListener(null);
        this.btnBusinessClickView = null;
        this.txtDistanceClickView.setOnClickListener(null);
        this.txtDistanceClickView = null;
        this.btnPayGoodsClickView.setOnClickListener(null);
        this.btnPayGoodsClickView = null;
        this.btnShareClickView.setOnClickListener(null);
        this.btnShareClickView = null;
        this.txtHtmlUrlClickView.setOnClickListener(null);
        this.txtHtmlUrlClickView = null;
        this.ivConversationClickView.setOnClickListener(null);
        this.ivConversationClickView = null;
        this.btnNavigationClickView.setOnClickListener(null);
        this.btnNavigationClickView = null;
    }
}
