/*
 * Receives the result of the request started by IflyLoadTask and turns it into either a failure or
 * a single delivered NativeAdsResponse on the task's NativeObject. Load callbacks cancel the
 * owner's timeout first. A success records the price, may run a bid check, replaces the owner's
 * response list with a fresh one holding the new response, then reports and delivers. Failures
 * stop early once loadFinished is set, and the download callbacks show a dialog through AdHelper
 * and a toast on confirm.
 */
package com.open.ad.polyunion.view;

import android.widget.Toast;

import ad.core.Logger2;

import com.open.ad.polyunion.AdHelper;
import com.open.ad.polyunion.AdReporter2;
import com.shu.priory.bean.DownloadDialogInfo;
import com.shu.priory.config.AdError;
import com.shu.priory.conn.NativeDataRef;
import com.shu.priory.download.DownLoadDialogCallback;
import com.shu.priory.listener.IFLYBaseAdListener;

import java.util.ArrayList;

public class IflyAdListener implements IFLYBaseAdListener<NativeDataRef> {
    public final IflyLoadTask task;

    public IflyAdListener(IflyLoadTask task) {
        this.task = task;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm() {
        Toast.makeText(task.context, "开始下载...", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDownloading() {
    }

    @Override
    public boolean onShowDownloadDialog(DownloadDialogInfo info, DownLoadDialogCallback callback) {
        Logger2.i("IFly loadNative onShowDownloadDialog");
        AdHelper.showDownloadDialog(task.context, info, callback);
        return true;
    }

    @Override
    public void onAdLoaded(NativeDataRef adapterBase) {
        task.nativeObject.cancelTimeout();
        if (adapterBase != null) {
            Logger2.i("IFly loadIFlyNativeAd 请求成功 " + adapterBase.getPrice());
            // A NaN price is ignored, so the item keeps whatever price it held before.
            if (!Double.isNaN(adapterBase.getPrice())) {
                task.item.setPrice((float) adapterBase.getPrice());
            }
            // Success is reported to the source before the bid check, so a rejected bid still
            // counts as a source success.
            AdReporter2.getInstance().reportSourceReqSucc(task.item);
            //判断缓存 比价
            if (task.item.getLayoutType() == 2 && task.item.getPriority() == 1) {
                //比广告平台的参与竞价处理逻辑
                if ((task.item.getPrice() < task.item.getWeight())||(task.item.getPrice() /100.f< task.item.getRetryCount())) {
                    // Reached for layout type 2 with priority 1 when the price is below getWeight,
                    // or when the price divided by 100 is below getRetryCount; the floor suffix
                    // uses the same divided comparison. Example: price 250, weight 2 and
                    // retryCount 3 fail because 2.5 < 3, so the suffix is added.
                    String errMsg = "Bidding failure";
                    if (task.item.getPrice() / 100.f < task.item.getRetryCount()) {
                        errMsg = errMsg + " :竞价价格小于最低价";
                    }
                    Logger2.i("IFly onADLoaded: " + errMsg);
                    NativeObject.reportResult(task.nativeObject,task.record, task.item, errMsg);
                    task.nativeObject.onFailed2(task.record, errMsg);
                    return;
                }
                //命中缓存
                task.item.setFromCache(true);
            }
            // A new list replaces any earlier responses on the owner, so delivery carries only
            // this one response.
            NativeObject.setResponses(task.nativeObject, new ArrayList<NativeAdsResponse>());
            NativeAdsResponse response = NativeAdsResponse.newInstance(task.context, adapterBase, task.item, task.nativeObject.requestConfig);
            NativeObject.getResponses(task.nativeObject).add(response);
            NativeObject.reportResult(task.nativeObject,task.record, task.item, "success");
            task.nativeObject.deliverResponses(task.context, task.record, NativeObject.getResponses(task.nativeObject), task.item.getStatus(), task.item, task.index);
        }else {
            // A null ad that arrives after the owner has finished is dropped without any report.
            if (task.nativeObject.loadFinished.get()) {
                return;
            }
            NativeObject.reportResult(task.nativeObject,task.record, task.item, "onError: Null or empty ad");
            task.nativeObject.onFailed2(task.record, "onError: Null or empty ad");
        }
    }


    @Override
    public void onAdFailed(AdError adError) {
        Logger2.i("IFly loadNative 请求失败: " + adError.getErrorDescription());
        task.nativeObject.cancelTimeout();
        String err = adError.getErrorCode() + "：" + adError.getMessage();
        AdReporter2.getInstance().reportSourceReqFail(task.item,"40000",err);
        if (task.nativeObject.loadFinished.get()) {
            return;
        }
        NativeObject.reportResult(task.nativeObject,task.record, task.item, "onError: " + err);
        task.nativeObject.onFailed2(task.record, "onError: " + err);
    }

}
