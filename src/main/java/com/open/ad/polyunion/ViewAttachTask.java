/*
 * Attaches an ad view to the controller's banner container at full width and natural height,
 * replacing whatever it held, then hides the container. It does nothing when the view is null or
 * the controller has been closed.
 */
package com.open.ad.polyunion;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * <p>Description: 将广告视图添加到容器并隐藏的任务</p>
 */
public class ViewAttachTask implements Runnable {

    public final View view;
    public final BannerAdController controller;

    public ViewAttachTask(BannerAdController controller, View view) {
        this.controller = controller;
        this.view = view;
    }

    @Override
    public void run() {
        if (view == null || controller.isClosed.get()) {
            return;
        }
        controller.adView.removeAllViews();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        controller.adView.addView(view, params);
        controller.adView.setVisibility(View.GONE);
    }
}
