/*
 * Connects MybankcardActivity to its layout in the ButterKnife style. It fills the recycler,
 * add-card and swipe-refresh fields from the root view and routes taps on the add card, back icon
 * and save text through debouncing listeners to onViewClicked. The three click views are also held
 * here so unbind can detach them. unbind clears the activity's fields and listeners and may be
 * called only once.
 */
package com.car.portalDriver.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.car.portalDriver.R;

public class MybankcardActivity_ViewBinding implements Unbinder {
  private MybankcardActivity target;

  private View viewAddCard;

  private View viewBankBack;

  private View viewReleaseSave;

  @UiThread
  public MybankcardActivity_ViewBinding(MybankcardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MybankcardActivity_ViewBinding(final MybankcardActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required, so a layout missing any of these ids fails when bound rather than
    // later when the field is used.
    target.recyclerMybank = Utils.findRequiredViewAsType(source, R.id.recycler_mybank, "field 'recyclerMybank'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cv_add_card, "field 'cv_add_card' and method 'onViewClicked'");
    target.cv_add_card = Utils.castView(view, R.id.cv_add_card, "field 'cv_add_card'", CardView.class);
    viewAddCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.swip_layout_mybank = Utils.findRequiredViewAsType(source, R.id.swip_layout_mybank, "field 'swip_layout_mybank'", SwipeRefreshLayout.class);
    // The back icon and save text are click targets only, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.iv_bank_back, "method 'onViewClicked'");
    viewBankBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_release_save, "method 'onViewClicked'");
    viewReleaseSave = view;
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
    MybankcardActivity target = this.target;
    // A repeated unbind finds target already null and throws instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerMybank = null;
    target.cv_add_card = null;
    target.swip_layout_mybank = null;

    viewAddCard.setOnClickListener(null);
    viewAddCard = null;
    viewBankBack.setOnClickListener(null);
    viewBankBack = null;
    viewReleaseSave.setOnClickListener(null);
    viewReleaseSave = null;
  }
}
