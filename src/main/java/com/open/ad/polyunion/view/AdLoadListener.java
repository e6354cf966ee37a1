/*
 * Receives IFLY SDK events for one interstitial load and turns them into AdReporter reports and
 * calls to the InterstialAd's callback and view listener. onAdReceive and onAdFailed end the load
 * phase. Both cancel the countdown and report to the owner, then call onInterstitialShow with the
 * next sequence number: a success passes the ad itself and marks it ready, a failure passes null.
 * Exposure, click and close arrive later while the ad is shown, with closed guarding against a
 * repeated close. Download events go to a shared dialog helper and a toast.
 */
package com.open.ad.polyunion.view;

import android.widget.Toast;

import ad.core.Logger2;

import com.open.ad.polyunion.AdHelper;
import com.open.ad.polyunion.AdReporter2;
import com.shu.priory.bean.DownloadDialogInfo;
import com.shu.priory.config.AdError;
import com.shu.priory.download.DownLoadDialogCallback;
import com.shu.priory.listener.IFLYAdListener;

public class AdLoadListener implements IFLYAdListener {

    /**
     * Set by the first onAdClose so that later close events are ignored; onAdExposure clears it so
     * that a new display can be closed again.
     */
    public boolean      closed;
    public final AdLoadTask loadTask;

    public AdLoadListener(AdLoadTask loadTask) {
        this.loadTask = loadTask;
        closed = false;
    }

    @Override
    public void onAdClick() {
        Logger2.i("IFly loadInterstitial onAdClick");

        AdReporter2.getInstance().reportAdClick(InterstialAd.getDspInfoOf(loadTask.interstialAd));

        if (InterstialAd.getAdViewListener(loadTask.interstialAd) != null) {
            InterstialAd.getAdViewListener(loadTask.interstialAd).onAdClick();
        }
    }

    @Override
    public void onAdClose() {
        // Duplicate close events stop here, so the dialog teardown, the close report and
        // onAdDismissed happen once per exposure.
        if (closed) return;

        closed = true;
        Logger2.d("IFly loadInterstitial onAdClose");

        if (InterstialAd.getDialog(loadTask.interstialAd) != null) {
            InterstialAd.getDialog(loadTask.interstialAd).dismiss();
            InterstialAd.getDialog(loadTask.interstialAd).cancel();
        }

        AdReporter2.getInstance().reportClose(InterstialAd.getDspInfoOf(loadTask.interstialAd));

        if (InterstialAd.getAdViewListener(loadTask.interstialAd) != null) {
            InterstialAd.getAdViewListener(loadTask.interstialAd).onAdDismissed("");
        }
    }


    @Override
    public void onAdExposure() {
        Logger2.i("IFly loadInterstitial onAdExposure");

        closed = false;

        AdReporter2.getInstance().reportAdExpose(InterstialAd.getDspInfoOf(loadTask.interstialAd));

        // The show report is only sent when a view listener is set, because that listener is
        // passed to reportShowFor.
        if (InterstialAd.getAdViewListener(loadTask.interstialAd) != null) {
            InterstialAd.reportShowFor(loadTask.interstialAd, loadTask.context, InterstialAd.getDspInfoOf(loadTask.interstialAd) ,InterstialAd.getAdViewListener(loadTask.interstialAd));
        }
    }

    @Override
    public void onAdFailed(AdError adError) {
        Logger2.i("IFly loadInterstitial  请求失败: " + adError.getErrorDescription());

        loadTask.interstialAd.cancelCountDown();

        // Code and message are joined with a full-width colon; for example, code 3 with message
        // "x" gives "3：x".
        String errorMsg = adError.getErrorCode() + "：" +adError.getMessage();

        AdReporter2.getInstance().reportSourceReqFail(InterstialAd.getDspInfoOf(loadTask.interstialAd), "40000", errorMsg);

        // The source failure is always reported, but once finished is set the owner is not told
        // again.
        if (loadTask.interstialAd.finished.get()) {
            return;
        }

        InterstialAd.reportFailureFor(loadTask.interstialAd, InterstialAd.getDspInfoOf(loadTask.interstialAd), errorMsg);

        if (InterstialAd.getCallback(loadTask.interstialAd) != null) {
            InterstialAd.getCallback(loadTask.interstialAd).onInterstitialShow(InterstialAd.getDspInfoOf(loadTask.interstialAd), null, " Interstial " + errorMsg, loadTask.interstialAd.finished.get(), InterstialAd.nextSequence(loadTask.interstialAd));
        }
    }

    @Override
    public void onAdReceive() {
        Logger2.i("IFly loadInterstitial 请求成功:" + InterstialAd.getIflyInterstitialAd(loadTask.interstialAd).getPrice());
        loadTask.interstialAd.cancelCountDown();

        // getPrice can be NaN when the SDK gives no price; in that case the DSP info keeps its
        // earlier price.
        if (!Double.isNaN(InterstialAd.getIflyInterstitialAd(loadTask.interstialAd).getPrice())) {
            // The double price is narrowed to float to match setPrice.
            float xly_price = InterstialAd.getIflyInterstitialAd(loadTask.interstialAd).getPrice();
            InterstialAd.getDspInfoOf(loadTask.interstialAd).setPrice(xly_price);

        }

        AdReporter2.getInstance().reportSourceReqSucc(InterstialAd.getDspInfoOf(loadTask.interstialAd));

        // Only layout type 2 with priority 1 has its price checked against the floor that was sent
        // as bid_floor, which is the retry count. The test is strictly greater, so a price of 5.0
        // against a retry count of 5 is rejected and 5.1 passes.
        if (InterstialAd.getDspInfoOf(loadTask.interstialAd).getLayoutType() == 2 && InterstialAd.getDspInfoOf(loadTask.interstialAd).getPriority() == 1) {

            // 竞价价格必须高于底价
            boolean isAdValid = InterstialAd.getDspInfoOf(loadTask.interstialAd).getPrice() > InterstialAd.getDspInfoOf(loadTask.interstialAd).getRetryCount();

            if (!isAdValid) {

                if (loadTask.interstialAd.finished.get()) {
                    return;
                }

                InterstialAd.reportFailureFor(loadTask.interstialAd, InterstialAd.getDspInfoOf(loadTask.interstialAd), "Bidding failure :竞价价格小于最低价");
                if (InterstialAd.getCallback(loadTask.interstialAd) != null) {
                    InterstialAd.getCallback(loadTask.interstialAd).onInterstitialShow(InterstialAd.getDspInfoOf(loadTask.interstialAd), null, "IFly Interstial onNoAD: Bidding failure :竞价价格小于最低价", loadTask.interstialAd.finished.get(), InterstialAd.nextSequence(loadTask.interstialAd));
                }

                return;
            }

            // A passing bid is flagged as from cache before it takes the common success path
            // below.
            InterstialAd.getDspInfoOf(loadTask.interstialAd).setFromCache(true);
        }

        // Success is also reported through reportFailureFor, with the message "success". Every ad
        // not rejected above reaches this point, including non-bidding ones. Unlike the failure
        // paths, it runs even after finished is set and passes the current flag on.
        InterstialAd.reportFailureFor(loadTask.interstialAd, InterstialAd.getDspInfoOf(loadTask.interstialAd), "success");
        if (InterstialAd.getCallback(loadTask.interstialAd) != null) {
            InterstialAd.getCallback(loadTask.interstialAd).onInterstitialShow(InterstialAd.getDspInfoOf(loadTask.interstialAd), loadTask.interstialAd, "", loadTask.interstialAd.finished.get(), InterstialAd.nextSequence(loadTask.interstialAd));
        }
        // The ready flag is set only after the callback, if any, has been handed the ad.
        InterstialAd.setAdReady(loadTask.interstialAd, true);
    }

    @Override
    public void onCancel() {
    }


    @Override
    public void onConfirm() {
        Toast.makeText(loadTask.context, "开始下载...", Toast.LENGTH_SHORT).show();
    }


    @Override
    public boolean onShowDownloadDialog(final DownloadDialogInfo downloadDialogInfo, final DownLoadDialogCallback downLoadDialogCallback) {
        Logger2.i("IFly loadInterstitial onShowDownloadDialog");
        AdHelper.showDownloadDialog(loadTask.context, downloadDialogInfo, downLoadDialogCallback);
        // Always returns true after handing the SDK's info and callback to
        // AdHelper.showDownloadDialog.
        return true;
    }

    @Override
    public void onDownloading() {

    }
}
