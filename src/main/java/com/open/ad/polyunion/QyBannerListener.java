/*
 * Handles QYBanner callbacks for a BannerAdManager loading the MX source. Receive sets the price
 * from the ECPM, applies the bid-floor check and hands the manager to the controller if it has a
 * container view. Failure records and reports with the error code and message. The exposed flag
 * makes a close count only after an exposure, and only once.
 */
package com.open.ad.polyunion;

import android.content.Context;

import com.qy.sdk.ads.QYError;
import com.qy.sdk.ads.banner.QYBannerEventListener;

import ad.core.Logger2;

public class QyBannerListener implements QYBannerEventListener {
    public final BannerAdManager manager;
    public final Context context;
    public boolean exposed;

    public QyBannerListener(BannerAdManager manager, Context context) {
        this.manager = manager;
        this.context = context;
        exposed = false;
    }

    @Override
    public void onADFailed(QYError qyError) {
        Logger2.i("");
        manager.cancelTimeoutTimer();
        AdReporter2.getInstance().reportSourceReqFail(manager.getAdItem(), "40000", "" + qyError.getErrorCode() + qyError.getErrorMsg());
        if (manager.cancelled.get()) {
            return;
        }
        manager.recordResult(manager.getAdItem(), "");
        if (manager.getAdItem().getLayoutType() == 2) {
            manager.sendBidNotification(false, 2);
        }
        manager.getResultCallback().onDspFail2(manager.getAdItem(), null, "" + qyError.getErrorCode() + qyError.getErrorMsg(), manager.cancelled.get(), manager.requestCount++);

    }

    @Override
    public void onADReceive() {
        manager.cancelTimeoutTimer();
        // The ECPM is divided by 100 and used only when positive: 480 becomes 4.8.
        if (manager.getQyBanner() != null && manager.getQyBanner().getECPM() > 0) {
            manager.getAdItem().setPrice(manager.getQyBanner().getECPM() / 100f);
        }
        // Layout type 2, priority 1 items need the divided ECPM to be above getRetryCount();
        // otherwise the loss is recorded and a failure reported with no manager.
        if (manager.getAdItem().getLayoutType() == 2 && manager.getQyBanner() != null && manager.getAdItem().getPriority() == 1) {
            if (manager.getQyBanner().getECPM() / 100f > manager.getAdItem().getRetryCount()) {
                manager.getAdItem().setPrice(manager.getQyBanner().getECPM() / 100f);
                manager.getAdItem().setFromCache(true);
            } else {
                if (manager.getAdItem().getLayoutType() == 2) {
                    manager.sendBidNotification(false, 2);
                }
                AdReporter2.getInstance().reportSourceReqSucc(manager.getAdItem());
                if (manager.cancelled.get()) {
                    return;
                }
                manager.recordResult(manager.getAdItem(), "Bidding failure :竞价价格小于最低价");
                Logger2.i("UnifiedBannerView Bidding failure :竞价价格小于最低价");
                if (manager.getResultCallback() != null) {
                    manager.getResultCallback().onDspFail2(manager.getAdItem(), null, "MX BannerAd onNoAD: Bidding failure :竞价价格小于最低价", manager.cancelled.get(), manager.requestCount++);
                }
                return;
            }
        }
        Logger2.i(manager.getAdItem().getPrice() + "");
        manager.recordResult(manager.getAdItem(), "success");
        AdReporter2.getInstance().reportSourceReqSucc(manager.getAdItem());
        // The result is recorded as success either way, but the handoff happens only while the
        // controller has a container view.
        if (manager.getResultCallback().getAdView() != null) {
            manager.getResultCallback().onDspFail2(manager.getAdItem(), manager, "", manager.cancelled.get(), manager.requestCount++);
        }
    }

    @Override
    public void onADExposed() {
        Logger2.i("MX QYBanner onADExposure 展示");
        exposed = true;
        if (manager.getCloseImage() != null && manager.getCloseImage().getParent() == manager.getResultCallback().getAdView()) {
            manager.getResultCallback().getAdView().removeView(manager.getCloseImage());
        }
        AdReporter2.getInstance().reportAdExpose(manager.getAdItem());
        manager.notifyAdShow(context, manager.getAdItem(), manager.getCallback());
    }

    @Override
    public void onADClicked() {
        Logger2.i("MX QYBanner onADClicked");
        AdReporter2.getInstance().reportAdClick(manager.getAdItem());
        manager.getCallback().onAdClick();
    }

    @Override
    public void onClosed() {
        // A close before exposure, or a repeated close, is ignored.
        if (!exposed) {
            return;
        }
        exposed = false;
        Logger2.i("MX QYBanner onADClosed");
        manager.dismissBanner();
        AdReporter2.getInstance().reportClose(manager.getAdItem());
        manager.getCallback().onAdDismissed("");
    }
}
