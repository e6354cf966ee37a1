/*
 * Links SumMoneyActivity's annotated view fields to views found in a given root. By default the
 * root is the activity's window decor view. The two-argument constructor looks up each field by id
 * and checks its type, while unbind sets those fields back to null. An instance serves one binding
 * cycle: after unbind it refuses a second call.
 */
package com.car.portalDriver.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.navisdk.embed.R;

public class SumMoneyActivity_ViewBinding implements Unbinder {
    private SumMoneyActivity target;

    @UiThread
    public SumMoneyActivity_ViewBinding(SumMoneyActivity target) {
        // Uses the decor view as the search root, so the content view must already be set before
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SumMoneyActivity_ViewBinding(SumMoneyActivity target, View source) {
        // The target is stored so that unbind can clear the same activity's fields later.
        this.target = target;

        // Each lookup requires the view to be present. The quoted text names the field for the
        // error raised when the id is missing or has the wrong type.
        target.ll_withdraw_deposit = Utils.findRequiredViewAsType(source, R.id.ll_withdraw_deposit, "field 'll_withdraw_deposit'", LinearLayout.class);
        target.ll_money_detail = Utils.findRequiredViewAsType(source, R.id.ll_money_detail, "field 'll_money_detail'", LinearLayout.class);
        target.ll_cdbc = Utils.findRequiredViewAsType(source, R.id.ll_cdbc, "field 'll_cdbc'", LinearLayout.class);
        target.ll_push_money = Utils.findRequiredViewAsType(source, R.id.ll_push_money, "field 'll_push_money'", LinearLayout.class);
        // view_push_money_top is declared as a plain View, so it is looked up without a type cast.
        target.view_push_money_top = Utils.findRequiredView(source, R.id.view_push_money_top, "field 'view_push_money_top'");
        target.txt_sum_money = Utils.findRequiredViewAsType(source, R.id.txt_sum_money, "field 'txt_sum_money'", TextView.class);
        target.txt_usable_money = Utils.findRequiredViewAsType(source, R.id.txt_usable_money, "field 'txt_usable_money'", TextView.class);
        target.txt_push_money = Utils.findRequiredViewAsType(source, R.id.txt_push_money, "field 'txt_push_money'", TextView.class);
        target.txt_freeze_money = Utils.findRequiredViewAsType(source, R.id.txt_freeze_money, "field 'txt_freeze_money'", TextView.class);
        target.btnRecharge = Utils.findRequiredViewAsType(source, R.id.btnRecharge, "field 'btnRecharge'", TextView.class);
        target.im_eyes = Utils.findRequiredViewAsType(source, R.id.im_eyes, "field 'im_eyes'", ImageView.class);
        target.driver_bankcard = Utils.findRequiredViewAsType(source, R.id.driver_bankcard, "field 'driver_bankcard'", LinearLayout.class);
        target.ll_memberRecharge = Utils.findRequiredViewAsType(source, R.id.ll_memberRecharge, "field 'll_memberRecharge'", LinearLayout.class);
        target.txt_memberRecharge = Utils.findRequiredViewAsType(source, R.id.txt_memberRecharge, "field 'txt_memberRecharge'", TextView.class);
        target.txt_recharged_record = Utils.findRequiredViewAsType(source, R.id.txt_recharged_record, "field 'txt_recharged_record'", TextView.class);
        target.txt_cdbc_desc = Utils.findRequiredViewAsType(source, R.id.txt_cdbc_desc, "field 'txt_cdbc_desc'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SumMoneyActivity target = this.target;
        if (target == null) {
            // A second unbind fails loudly instead of silently doing nothing.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared before the fields, so the binding no longer holds the activity.
        this.target = null;

        target.ll_withdraw_deposit = null;
        target.ll_money_detail = null;
        target.ll_cdbc = null;
        target.ll_push_money = null;
        target.view_push_money_top = null;
        target.txt_sum_money = null;
        target.txt_usable_money = null;
        target.txt_push_money = null;
        target.txt_freeze_money = null;
        target.btnRecharge = null;
        target.im_eyes = null;
        target.driver_bankcard = null;
        target.ll_memberRecharge = null;
        target.txt_memberRecharge = null;
        target.txt_recharged_record = null;
        target.txt_cdbc_desc = null;
    }
}
