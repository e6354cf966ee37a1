/*
 * ButterKnife binder for ShowImgOpenActivity that assigns the two image views and routes
 * close-button taps to onViewClicked through a DebouncingOnClickListener. The close view is kept
 * in a field so unbind can remove that listener after nulling the activity's fields.
 */
package com.car.portalDriver.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.car.portalDriver.R;

public class ShowImgOpenActivity_ViewBinding implements Unbinder {
  private ShowImgOpenActivity target;

  private View icCloseView;

  @UiThread
  public ShowImgOpenActivity_ViewBinding(ShowImgOpenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowImgOpenActivity_ViewBinding(final ShowImgOpenActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click method; castView then fails if the view is
    // not an ImageView.
    view = Utils.findRequiredView(source, R.id.ic_close, "field 'icClose' and method 'onViewClicked'");
    target.icClose = Utils.castView(view, R.id.ic_close, "field 'icClose'", ImageView.class);
    icCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.imgShow = Utils.findRequiredViewAsType(source, R.id.img_show, "field 'imgShow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowImgOpenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Unbinding twice throws, because the target is cleared on the first call.
    this.target = null;

    target.icClose = null;
    target.imgShow = null;

    icCloseView.setOnClickListener(null);
    icCloseView = null;
  }
}
