/*
 * Receives the IFLY splash SDK's callbacks for one SplashAd request started by IflySplashLoadTask and
 * turns them into that SplashAd's load result, reports and listener events. On a loaded ad it
 * cancels the request timeout, stores the price and, in bidding mode (layout type 2, settle type
 * 1), rejects any price not above getRetryCount, which is the same value IflySplashLoadTask sends as
 * bid_floor. Each load outcome reaches the SplashAd callback's onBannerShow together with the
 * timed-out flag and the next request index. A failure that arrives after the timeout has fired is
 * still reported but gets no record and no result. Exposure, click, skip and countdown end are
 * forwarded to the SplashAd listener.
 */
package com.open.ad.polyunion.view;

import android.widget.Toast;

import ad.core.Logger2;

import com.open.ad.polyunion.AdHelper;
import com.open.ad.polyunion.AdReporter2;
import com.shu.priory.bean.DownloadDialogInfo;
import com.shu.priory.config.AdError;
import com.shu.priory.conn.SplashDataRef;
import com.shu.priory.download.DownLoadDialogCallback;
import com.shu.priory.listener.IFLYSplashListener;

import ad.core.SplashAdHolder;

public class IflySplashListener implements IFLYSplashListener {

    /**
     * Shared with IflySplashLoadTask, which created this listener: gives the SplashAd being loaded and
     * the Activity used for toasts and download dialogs.
     */
    public final IflySplashLoadTask loadTask;

    public IflySplashListener(IflySplashLoadTask iflyLoadTask) {
        this.loadTask = iflyLoadTask;
    }


    /**
     * Reached from onAdLoaded. Any Throwable in the steps below becomes a failed load result
     * carrying its message, so a set callback still hears about this request.
     */
    public void handleSplashRef(SplashDataRef adItem) {
        Logger2.i( "IFly splashad  onAdLoaded 请求成功" + adItem.getPrice() + "----" + SplashAd.getAdInfoOf(loadTask.splashAd).getPlacementId());
        try {
            loadTask.splashAd.cancelTimeout();
            // A NaN price leaves the stored price untouched; a price of 12.5 is stored as 12.5f.
            if (!Double.isNaN(adItem.getPrice())) {
                SplashAd.getAdInfoOf(loadTask.splashAd).setPrice((float) adItem.getPrice());
            }
            AdReporter2.getInstance().reportSourceReqSucc(SplashAd.getAdInfoOf(loadTask.splashAd));
            if (SplashAd.getAdInfoOf(loadTask.splashAd).getLayoutType() == 2 && SplashAd.getAdInfoOf(loadTask.splashAd).getPriority() == 1) {
                // Example: a price of 3.0 against getRetryCount() 2 is marked from cache and falls
                // through to success, while a price of 2.0 equals the floor and is rejected.
                if (SplashAd.getAdInfoOf(loadTask.splashAd).getPrice() > SplashAd.getAdInfoOf(loadTask.splashAd).getRetryCount()) {
                    SplashAd.getAdInfoOf(loadTask.splashAd).setFromCache(true);
                } else {
                    // The SDK is told of the loss before the timed-out check, so it hears of it
                    // even when the result itself is dropped.
                    adItem.onBiddingFailure(101, "Bidding failure :竞价价格小于最低价");
                    if (loadTask.splashAd.timedOut.get()) {
                        return;
                    }
                    SplashAd.addRecordFor(loadTask.splashAd, SplashAd.getAdInfoOf(loadTask.splashAd), "Bidding failure :竞价价格小于最低价");
                    if (SplashAd.getCallback(loadTask.splashAd) != null) {
                        SplashAd.getCallback(loadTask.splashAd).onBannerShow(SplashAd.getAdInfoOf(loadTask.splashAd), null, "onNoAD: Bidding failure :竞价价格小于最低价", loadTask.splashAd.timedOut.get(), SplashAd.nextRequestIndex(loadTask.splashAd));
                    }
                    return;
                }
            }
            // Success path: record, tell the SDK it won, then deliver a holder. With no container
            // set, no result is delivered for this request.
            SplashAd.addRecordFor(loadTask.splashAd, SplashAd.getAdInfoOf(loadTask.splashAd), "success");
            adItem.onBiddingSuccess();
            if (SplashAd.getContainer(loadTask.splashAd) != null) {
                SplashAdHolder splashAdHolder = new SplashAdHolder();
                splashAdHolder.setSplashAd(SplashAd.getSelfRef(loadTask.splashAd));
                splashAdHolder.setView(SplashAd.getContainer(loadTask.splashAd));
                // The tag is the IFLYSplashAd instance that IflySplashLoadTask stored on the SplashAd.
                splashAdHolder.setTag(SplashAd.getIflyAd(loadTask.splashAd));
                SplashAd.getCallback(loadTask.splashAd).onBannerShow(SplashAd.getAdInfoOf(loadTask.splashAd), splashAdHolder, "", loadTask.splashAd.timedOut.get(), SplashAd.nextRequestIndex(loadTask.splashAd));
            }
        } catch (Throwable throwable) {
            if (SplashAd.getCallback(loadTask.splashAd) != null) {
                SplashAd.getCallback(loadTask.splashAd).onBannerShow(SplashAd.getAdInfoOf(loadTask.splashAd), null, "onNoAD: " + throwable.getMessage(), loadTask.splashAd.timedOut.get(), SplashAd.nextRequestIndex(loadTask.splashAd));
            }
        }
    }

    @Override
    public void onAdClick() {
        Logger2.i( "IFly splashad onADClicked 点击");
        AdReporter2.getInstance().reportAdClick(SplashAd.getAdInfoOf(loadTask.splashAd));
        SplashAd.getListener(loadTask.splashAd).onAdClick();
    }

    @Override
    public void onAdExposure() {
        Logger2.i( "IFly splashad onADExposure 展示");
        AdReporter2.getInstance().reportAdExpose(SplashAd.getAdInfoOf(loadTask.splashAd));
        SplashAd.notifyShowFor(loadTask.splashAd, loadTask.activity, SplashAd.getAdInfoOf(loadTask.splashAd), SplashAd.getListener(loadTask.splashAd));
    }

    @Override
    public void onAdFailed(AdError adError) {
        String msg = adError.getErrorCode() + "：" + adError.getErrorDescription();
        Logger2.i( "IFly SplashAd onAdFailed:请求失败 " + msg);
        // The timeout is cancelled and the failure reported before the timed-out check, so late
        // failures are still reported.
        loadTask.splashAd.cancelTimeout();
        AdReporter2.getInstance().reportSourceReqFail(SplashAd.getAdInfoOf(loadTask.splashAd), "40000", msg);
        if (loadTask.splashAd.timedOut.get()) {
            return;
        }
        SplashAd.addRecordFor(loadTask.splashAd, SplashAd.getAdInfoOf(loadTask.splashAd), "IFLY SplashAd onAdFailed: " + msg);
        if (SplashAd.getCallback(loadTask.splashAd) != null) {
            SplashAd.getCallback(loadTask.splashAd).onBannerShow(SplashAd.getAdInfoOf(loadTask.splashAd), null, msg, loadTask.splashAd.timedOut.get(), SplashAd.nextRequestIndex(loadTask.splashAd));
        }
    }

    @Override
    public void onAdLoaded(Object o) {
        SplashDataRef adItem = (SplashDataRef) o;
        handleSplashRef(adItem);
    }

    @Override
    public void onAdSkip() {
        Logger2.i( "IFly SplashAd onAdSkip 跳过");
        AdReporter2.getInstance().reportClose(SplashAd.getAdInfoOf(loadTask.splashAd));
        SplashAd.getListener(loadTask.splashAd).onAdDismissed("");
    }

    @Override
    public void onAdTimeOver() {
        // The end of the countdown is handled like a skip: a close report and a dismiss with an
        // empty reason.
        AdReporter2.getInstance().reportClose(SplashAd.getAdInfoOf(loadTask.splashAd));
        SplashAd.getListener(loadTask.splashAd).onAdDismissed("");
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onConfirm() {
        // Confirming a download only shows this toast; cancel and download progress do nothing.
        Toast.makeText(loadTask.activity, "开始下载...", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDownloading() {

    }

    @Override
    public boolean onShowDownloadDialog(DownloadDialogInfo info, DownLoadDialogCallback callback) {
        // The dialog is shown through AdHelper with the SDK's callback passed on, and this method
        // always returns true.
        AdHelper.showDownloadDialog(loadTask.activity, info, callback);
        return true;
    }
}
