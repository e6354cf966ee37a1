/*
 * Wraps the activity_sum_money layout in an object that holds typed references to twenty of its
 * views, so callers reach them through fields instead of repeated lookups. Callers either inflate
 * the layout through an inflate overload, which always ends in bind, or pass an already inflated
 * view straight to bind. bind resolves every required child view up front and either returns a
 * fully populated instance or throws. A constructed binding therefore never holds a null view. The
 * instance never changes after construction and never modifies the views; it only exposes them.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;

/**
 * Every public field is final and is assigned once by the private constructor, which only bind
 * calls, and only after it has checked each view for null.
 */
public final class ActivitySumMoneyBinding implements ViewBinding {
    @NonNull
    public final TextView btnUsableMoneyRecharge;
    @NonNull
    public final LinearLayout driverBankcard;
    @NonNull
    public final ImageView imEyes;
    @NonNull
    public final LinearLayout llCdbc;
    @NonNull
    public final LinearLayout llFreezeMoney;
    @NonNull
    public final LinearLayout llMemberRecharge;
    @NonNull
    public final LinearLayout llMoneyDetail;
    @NonNull
    public final LinearLayout llPushMoney;
    @NonNull
    public final LinearLayout llSumMoney;
    @NonNull
    public final LinearLayout llUsableMoney;
    @NonNull
    public final LinearLayout llWithdrawDeposit;
    /**
     * Kept private and reached through getRoot, which narrows the return type to LinearLayout; it
     * is the same object that was passed to bind.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView txtCdbcDesc;
    @NonNull
    public final TextView txtFreezeMoney;
    @NonNull
    public final TextView txtMemberRecharge;
    @NonNull
    public final TextView txtPushMoney;
    @NonNull
    public final TextView txtRechargedRecord;
    @NonNull
    public final TextView txtSumMoney;
    @NonNull
    public final TextView txtUsableMoney;
    /**
     * Typed as plain View because bind does not cast the lookup for this id, so a view of any
     * class with that id is accepted.
     */
    @NonNull
    public final View viewPushMoneyTop;

    /**
     * Overload for when no parent is known. With a null parent and false, the view is inflated
     * detached, and the root's layout attributes get no parent to turn them into layout params.
     */
    @NonNull
    public static ActivitySumMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySumMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the returned view is the
        // layout's own root rather than parent; a non-null parent still supplies layout params for
        // it. The explicit addView below does the attaching, which means attachToParent true with
        // a null parent throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_sum_money, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so if a required view is missing, the exception is thrown
        // with the view already added to parent.
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private so that instances come only from bind, which guarantees every argument is non-null
     * before calling it.
     */
    private ActivitySumMoneyBinding(@NonNull LinearLayout rootView, @NonNull TextView btnUsableMoneyRecharge, @NonNull LinearLayout driverBankcard, @NonNull ImageView imEyes, @NonNull LinearLayout llCdbc, @NonNull LinearLayout llFreezeMoney, @NonNull LinearLayout llMemberRecharge, @NonNull LinearLayout llMoneyDetail, @NonNull LinearLayout llPushMoney, @NonNull LinearLayout llSumMoney, @NonNull LinearLayout llUsableMoney, @NonNull LinearLayout llWithdrawDeposit, @NonNull TextView txtCdbcDesc, @NonNull TextView txtFreezeMoney, @NonNull TextView txtMemberRecharge, @NonNull TextView txtPushMoney, @NonNull TextView txtRechargedRecord, @NonNull TextView txtSumMoney, @NonNull TextView txtUsableMoney, @NonNull View viewPushMoneyTop) {
        this.rootView = rootView;
        this.btnUsableMoneyRecharge = btnUsableMoneyRecharge;
        this.driverBankcard = driverBankcard;
        this.imEyes = imEyes;
        this.llCdbc = llCdbc;
        this.llFreezeMoney = llFreezeMoney;
        this.llMemberRecharge = llMemberRecharge;
        this.llMoneyDetail = llMoneyDetail;
        this.llPushMoney = llPushMoney;
        this.llSumMoney = llSumMoney;
        this.llUsableMoney = llUsableMoney;
        this.llWithdrawDeposit = llWithdrawDeposit;
        this.txtCdbcDesc = txtCdbcDesc;
        this.txtFreezeMoney = txtFreezeMoney;
        this.txtMemberRecharge = txtMemberRecharge;
        this.txtPushMoney = txtPushMoney;
        this.txtRechargedRecord = txtRechargedRecord;
        this.txtSumMoney = txtSumMoney;
        this.txtUsableMoney = txtUsableMoney;
        this.viewPushMoneyTop = viewPushMoneyTop;
    }

    /**
     * Looks up each required view under rootView in a fixed order and nests the checks, so the
     * first missing view stops the search. Before each lookup, i is set to the id being sought, so
     * when a lookup returns null, i still names that view for the error. Example: if the layout
     * lacks im_eyes, the first two lookups succeed, i becomes R.id.im_eyes, the third lookup
     * returns null, and control falls through to the throw, which reports that id.
     */
    @NonNull
    public static ActivitySumMoneyBinding bind(@NonNull View rootView) {
        // i starts at the first id, so a missing first view is reported correctly without a
        // separate case.
        int i = R.id.btn_usable_money_recharge;
        // Each cast assumes the view with that id has the expected class; a view of another class
        // with the same id makes the cast throw ClassCastException instead of the missing-view
        // error.
        TextView btnUsableMoneyRecharge = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_usable_money_recharge);
        if (btnUsableMoneyRecharge != null) {
            i = R.id.driver_bankcard;
            LinearLayout driverBankcard = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.driver_bankcard);
            if (driverBankcard != null) {
                i = R.id.im_eyes;
                ImageView imEyes = (ImageView) ViewBindings.findChildViewById(rootView, R.id.im_eyes);
                if (imEyes != null) {
                    i = R.id.ll_cdbc;
                    LinearLayout llCdbc = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_cdbc);
                    if (llCdbc != null) {
                        i = R.id.ll_freeze_money;
                        LinearLayout llFreezeMoney = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_freeze_money);
                        if (llFreezeMoney != null) {
                            i = R.id.ll_member_recharge;
                            LinearLayout llMemberRecharge = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_member_recharge);
                            if (llMemberRecharge != null) {
                                i = R.id.ll_money_detail;
                                LinearLayout llMoneyDetail = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_money_detail);
                                if (llMoneyDetail != null) {
                                    i = R.id.ll_push_money;
                                    LinearLayout llPushMoney = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_push_money);
                                    if (llPushMoney != null) {
                                        i = R.id.ll_sum_money;
                                        LinearLayout llSumMoney = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_sum_money);
                                        if (llSumMoney != null) {
                                            i = R.id.ll_usable_money;
                                            LinearLayout llUsableMoney = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_usable_money);
                                            if (llUsableMoney != null) {
                                                i = R.id.ll_withdraw_deposit;
                                                LinearLayout llWithdrawDeposit = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_withdraw_deposit);
                                                if (llWithdrawDeposit != null) {
                                                    i = R.id.txt_cdbcDesc;
                                                    TextView txtCdbcDesc = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_cdbcDesc);
                                                    if (txtCdbcDesc != null) {
                                                        i = R.id.txt_freeze_money;
                                                        TextView txtFreezeMoney = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_freeze_money);
                                                        if (txtFreezeMoney != null) {
                                                            i = R.id.txt_member_recharge;
                                                            TextView txtMemberRecharge = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_member_recharge);
                                                            if (txtMemberRecharge != null) {
                                                                i = R.id.txt_push_money;
                                                                TextView txtPushMoney = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_push_money);
                                                                if (txtPushMoney != null) {
                                                                    i = R.id.txt_recharged_record;
                                                                    TextView txtRechargedRecord = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_recharged_record);
                                                                    if (txtRechargedRecord != null) {
                                                                        i = R.id.txt_sum_money;
                                                                        TextView txtSumMoney = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_sum_money);
                                                                        if (txtSumMoney != null) {
                                                                            i = R.id.txt_usable_money;
                                                                            TextView txtUsableMoney = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_usable_money);
                                                                            if (txtUsableMoney != null) {
                                                                                i = R.id.view_push_money_top;
                                                                                View viewPushMoneyTop = ViewBindings.findChildViewById(rootView, R.id.view_push_money_top);
                                                                                if (viewPushMoneyTop != null) {
                                                                                    // Reached only when all nineteen lookups are
                                                                                    // non-null. rootView itself is cast to LinearLayout,
                                                                                    // so binding a view tree whose root is another type
                                                                                    // throws ClassCastException here.
                                                                                    return new ActivitySumMoneyBinding((LinearLayout) rootView, btnUsableMoneyRecharge, driverBankcard, imEyes, llCdbc, llFreezeMoney, llMemberRecharge, llMoneyDetail, llPushMoney, llSumMoney, llUsableMoney, llWithdrawDeposit, txtCdbcDesc, txtFreezeMoney, txtMemberRecharge, txtPushMoney, txtRechargedRecord, txtSumMoney, txtUsableMoney, viewPushMoneyTop);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into a readable name in package:type/entry form,
        // for example com.car.portalDriver:id/im_eyes, so the message points at the layout entry
        // rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(i);
        // Throwing instead of returning null means callers of bind and inflate never need a null
        // check on the result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
