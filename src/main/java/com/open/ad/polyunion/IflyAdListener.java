/*
 * Handles the IFLY banner's callbacks for the BannerAdManager reached through its IflyLoader. On
 * receive it takes the ad's price unless it is NaN, applies the bid-floor check and hands the
 * manager to the controller. On failure it records and reports. The shown flag ties a close to an
 * exposure, so a close is reported at most once per exposure, and any close clears the manager's
 * iflyBannerAd.
 */
package com.open.ad.polyunion;

import android.widget.Toast;

import com.shu.priory.bean.DownloadDialogInfo;
import com.shu.priory.config.AdError;
import com.shu.priory.download.DownLoadDialogCallback;
import com.shu.priory.listener.IFLYAdListener;

import ad.core.Logger2;

public class IflyAdListener implements IFLYAdListener {
    public final IflyLoader loader;
    public boolean shown;

    public IflyAdListener(IflyLoader loader) {
        this.loader = loader;
        shown = false;
    }

    public void onAdClose() {
        // A close before any exposure only drops the ad reference, so getDisplayView and
        // destroyAds no longer see it, and nothing is reported.
        if (!shown) {
            loader.manager.iflyBannerAd = null;
            return;
        }
        if (loader.manager.getIflyBannerAd() == null) {
            return;
        }
        Logger2.i("IFly loadBanner onAdClose");
        loader.manager.iflyBannerAd = null;
        shown = false;
        AdReporter2.getInstance().reportClose(loader.manager.getAdItem());
        if (loader.manager.getCallback() != null) {
            loader.manager.getCallback().onAdDismissed("");
        }
    }

    public void onAdExposure() {
        Logger2.i("IFly loadBanner onAdExposure");
        shown = true;
        if (loader.manager.getCloseImage() != null && loader.manager.getCloseImage().getParent() == this.loader.manager.getResultCallback().getAdView()) {
            loader.manager.getResultCallback().getAdView().removeView(loader.manager.getCloseImage());
        }
        AdReporter2.getInstance().reportAdExpose(loader.manager.getAdItem());
        loader.manager.notifyAdShow(loader.context, loader.manager.getAdItem(), loader.manager.getCallback());
        if (loader.manager.getAdItem().getLayoutType() == 2) {
            loader.manager.sendBidNotification(true, 2);
        }
    }

    public void onAdClick() {
        Logger2.i("IFly loadBanner onAdClick");
        AdReporter2.getInstance().reportAdClick(loader.manager.getAdItem());
        if (loader.manager.getCallback() != null) {
            loader.manager.getCallback().onAdClick();
        }
    }

    public void onAdFailed(AdError adError) {
        Logger2.i("IFly loadBanner 请求失败: " + adError.getErrorDescription());
        loader.manager.cancelTimeoutTimer();
        String errorMsg = adError.getErrorCode() + "" + adError.getMessage();
        AdReporter2.getInstance().reportSourceReqFail(loader.manager.getAdItem(), "40000", "" + errorMsg);
        if (loader.manager.cancelled.get()) {
            return;
        }
        loader.manager.recordResult(loader.manager.getAdItem(), "" + errorMsg);
        this.loader.manager.getResultCallback().onDspFail2(loader.manager.getAdItem(), null, " banner " + errorMsg, loader.manager.cancelled.get(), loader.manager.requestCount++);
    }

    public void onAdReceive() {
        Logger2.i("IFly loadBanner 请求成功:" + loader.manager.getIflyBannerAd().getPrice());
        loader.manager.cancelTimeoutTimer();
        // A NaN price leaves the item price unchanged.
        if (!Double.isNaN(loader.manager.getIflyBannerAd().getPrice())) {
            loader.manager.getAdItem().setPrice((float) loader.manager.getIflyBannerAd().getPrice());
        }
        // Success is reported to AdReporter2 before the bid-floor check, so a bid below the floor
        // is still counted as a successful source request.
        AdReporter2.getInstance().reportSourceReqSucc(loader.manager.getAdItem());
        if (loader.manager.getAdItem().getLayoutType() == 2 && loader.manager.getAdItem().getPriority() == 1) {
            // The price must strictly exceed getRetryCount(); an equal value takes the failure
            // branch.
            if (loader.manager.getAdItem().getPrice() > loader.manager.getAdItem().getRetryCount()) {
                loader.manager.getAdItem().setFromCache(true);
            } else {
                loader.manager.sendBidNotification(false, 2);
                if (loader.manager.cancelled.get()) {
                    return;
                }
                loader.manager.recordResult(loader.manager.getAdItem(), "Bidding failure :竞价价格小于最低价");
                if (loader.manager.getResultCallback() != null) {
                    loader.manager.getResultCallback().onDspFail2(loader.manager.getAdItem(), null, "", loader.manager.cancelled.get(), loader.manager.requestCount++);
                }
                return;
            }
        }
        // Unlike the other sources, this handoff does not wait for a controller container view,
        // and it still runs when cancelled is set, passing that value on.
        loader.manager.recordResult(loader.manager.getAdItem(), "success");
        this.loader.manager.getResultCallback().onDspFail2(loader.manager.getAdItem(), loader.manager, "", loader.manager.cancelled.get(), loader.manager.requestCount++);
    }

    public void onCancel() {
    }

    public void onConfirm() {
        Toast.makeText(loader.context, "", Toast.LENGTH_SHORT).show();
    }

    public void onDownloading() {
    }

    /**
     * Delegates the download dialog to AdHelper and returns true.
     */
    public boolean onShowDownloadDialog(DownloadDialogInfo downloadDialogInfo, DownLoadDialogCallback downLoadDialogCallback) {
        Logger2.i("IFLY loadBanner onShowDownloadDialog");
        AdHelper.showDownloadDialog(loader.context, downloadDialogInfo, downLoadDialogCallback);
        return true;
    }
}
