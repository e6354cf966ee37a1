/*
 * Binds WithdrawalActivity's annotated fields to views under a root view, the decor view by
 * default. Clicks on the withdraw button, the type row and the supported-bank text are routed to
 * the activity's onViewClicked. Those three views are also kept here, so unbind can detach their
 * listeners after clearing the activity's fields.
 */
package com.car.portalDriver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.car.portalDriver.R;

public class WithdrawalActivity_ViewBinding implements Unbinder {
  private WithdrawalActivity target;

  /**
   * Kept only so unbind can remove the click listener after the matching target field has been
   * nulled.
   */
  private View buttonWithdrawalView;

  private View lineTypeView;

  private View textSupportBankView;

  @UiThread
  public WithdrawalActivity_ViewBinding(WithdrawalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalActivity_ViewBinding(final WithdrawalActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. Each one is first found as a plain View to attach the
    // listener, then cast for the typed field. The quoted name appears in the error if the lookup
    // or the cast fails.
    View view;
    target.editWithdrawlmoney = Utils.findRequiredViewAsType(source, R.id.edit_withdrawlmoney, "field 'editWithdrawlmoney'", EditText.class);
    target.textMoneyHint = Utils.findRequiredViewAsType(source, R.id.text_money_hint, "field 'textMoneyHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_withdrawal, "field 'buttonWithdrawal' and method 'onViewClicked'");
    target.buttonWithdrawal = Utils.castView(view, R.id.button_withdrawal, "field 'buttonWithdrawal'", Button.class);
    buttonWithdrawalView = view;
    // DebouncingOnClickListener drops clicks that follow each other too quickly, then calls
    // doClick. doClick passes the view to onViewClicked, so the activity can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textHint = Utils.findRequiredViewAsType(source, R.id.text_hint, "field 'textHint'", TextView.class);
    target.imgWithdImg = Utils.findRequiredViewAsType(source, R.id.img_withdImg, "field 'imgWithdImg'", ImageView.class);
    target.textWithdName = Utils.findRequiredViewAsType(source, R.id.text_withd_name, "field 'textWithdName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.line_type, "field 'lineType' and method 'onViewClicked'");
    target.lineType = Utils.castView(view, R.id.line_type, "field 'lineType'", LinearLayout.class);
    lineTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_support_bank, "field 'textSupportBank' and method 'onViewClicked'");
    target.textSupportBank = Utils.castView(view, R.id.text_support_bank, "field 'textSupportBank'", TextView.class);
    textSupportBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalActivity target = this.target;
    // A second unbind throws, because the target reference is gone after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editWithdrawlmoney = null;
    target.textMoneyHint = null;
    target.buttonWithdrawal = null;
    target.textHint = null;
    target.imgWithdImg = null;
    target.textWithdName = null;
    target.lineType = null;
    target.textSupportBank = null;

    // Removing the listeners releases the anonymous listeners, which hold the activity through the
    // final target parameter.
    buttonWithdrawalView.setOnClickListener(null);
    buttonWithdrawalView = null;
    lineTypeView.setOnClickListener(null);
    lineTypeView = null;
    textSupportBankView.setOnClickListener(null);
    textSupportBankView = null;
  }
}
