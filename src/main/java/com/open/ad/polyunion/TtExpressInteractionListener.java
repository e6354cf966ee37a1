/*
 * Handles click, show and render callbacks of a TT express banner loaded by TtExpressLoadListener.
 * A successful render is where the TOUTIAO source hands its manager to the controller, storing the
 * rendered view as contentView first; a failed render records and reports a failure. On show, it
 * may update the item price from the mediation show ECPM before reporting the exposure and
 * notifying the callback.
 */
package com.open.ad.polyunion;

import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import ad.core.Logger2;

public class TtExpressInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final TtExpressLoadListener listener;

    public TtExpressInteractionListener(TtExpressLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdClicked(View view, int i) {
        Logger2.i("TT ExpressBanner onAdClicked 点击");
        AdReporter2.getInstance().reportAdClick(listener.manager.getAdItem());
        listener.manager.getCallback().onAdClick();
    }

    @Override
    public void onAdShow(View view, int i) {
        if (listener.manager.getCloseImage() != null && listener.manager.getCloseImage().getParent() == listener.manager.getResultCallback().getAdView()) {
            listener.manager.getResultCallback().getAdView().removeView(listener.manager.getCloseImage());
        }
        double price = listener.manager.getAdItem().getPrice();
        // When the mediation manager reports a non-empty show ECPM, it replaces the item price
        // after division by 100: "350" becomes 3.5.
        if (listener.manager.getTtExpressAd() != null && listener.manager.getTtExpressAd().getMediationManager().getShowEcpm() != null && !TextUtils.isEmpty(listener.manager.getTtExpressAd().getMediationManager().getShowEcpm().getEcpm())) {
            price = Float.parseFloat(listener.manager.getTtExpressAd().getMediationManager().getShowEcpm().getEcpm());
            listener.manager.getAdItem().setPrice((float) price / 100);
        }
        Logger2.i("TT ExpressBanner onAdShow 展示");
        AdReporter2.getInstance().reportAdExpose(listener.manager.getAdItem());
        listener.manager.notifyAdShow(listener.context, listener.manager.getAdItem(), listener.manager.getCallback());
    }

    @Override
    public void onRenderFail(View view, String s, int i) {
        Logger2.i("TT ExpressBanner onRenderFail:渲染失败 " + i + s);
        listener.manager.cancelTimeoutTimer();
        // A render failure stops the countdown first, and records nothing when cancelled is set or
        // the item is missing.
        if (listener.manager.cancelled.get() || listener.manager.getAdItem() == null) {
            return;
        }
        listener.manager.recordResult(listener.manager.getAdItem(), "TT ExpressBanner onRenderFail: " + i + s);
        listener.manager.getResultCallback().onDspFail2(listener.manager.getAdItem(), null, "TT ExpressBanner onRenderFail: " + i + s, listener.manager.cancelled.get(), listener.manager.requestCount++);
    }

    @Override
    public void onRenderSuccess(View view, float v, float v1) {
        Logger2.i("TT ExpressBanner onRenderSuccess 渲染成功");
        listener.manager.cancelTimeoutTimer();
        // Render success does not check cancelled; its value is passed on to onDspFail2.
        if (listener.manager.getAdItem() == null) {
            return;
        }
        // contentView is set only together with the handoff, so without a controller container
        // view the rendered view is not kept.
        if (listener.manager.getResultCallback().getAdView() != null) {
            listener.manager.contentView = view;
            listener.manager.getResultCallback().onDspFail2(listener.manager.getAdItem(), listener.manager, "", listener.manager.cancelled.get(), listener.manager.requestCount++);
        }
    }
}
