/*
 * Handles the outcome of one native ad request made through the AnyThink SDK, turning it into
 * either a failure or a delivered NativeAdsResponse for the owning NativeObject. Both callbacks
 * cancel the owner's timeout first. On failure the source failure is reported; unless loadFinished
 * is already set, the result is reported and onFailed2 is called. On success the ad's eCPM is
 * stored on the item, a bid check may reject it, a response is appended and delivered, and click,
 * impression and dislike listeners are attached that read item and nativeObject back through this
 * object.
 */
package com.open.ad.polyunion.view;

import android.content.Context;

import ad.core.AdRecord;
import ad.core.Logger2;

import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;
import com.open.ad.polyunion.AdPlan;
import com.open.ad.polyunion.AdReporter2;

import java.util.List;

public class LoadListener implements ATNativeNetworkListener {
    public final Context context;
    /**
     * Shared list supplied by the caller; successful loads append to it and pass it to
     * deliverResponses.
     */
    public final List responses;
    /**
     * Passed through unchanged to deliverResponses.
     */
    public final int index;
    public final AdPlan.AdItem item;
    public final AdRecord record;
    public final NativeObject nativeObject;

    public LoadListener(NativeObject nativeObject, AdPlan.AdItem item, AdRecord adRecord, Context context, List responses, int index) {
        this.nativeObject = nativeObject;
        this.item = item;
        record = adRecord;
        this.context = context;
        this.responses = responses;
        this.index = index;
    }

    @Override
    public void onNativeAdLoaded() {
        nativeObject.cancelTimeout();
        // A missing native loader counts as a failure. The source failure is always reported, but
        // the result report and onFailed2 are skipped once loadFinished is set.
        if (nativeObject.atNative == null) {
            Logger2.i("TAKU onADLoaded: list null 请求失败");
            AdReporter2.getInstance().reportSourceReqFail(item,"40000","TAKU onADLoaded: list null");
            if (nativeObject.loadFinished.get()) {
                return;
            }
            NativeObject.reportResult(nativeObject,record, item, "TAKU onADLoaded: list null");
            nativeObject.onFailed2(record, "TAKU onADLoaded: list null");
            return;
        }
        NativeAd ad = nativeObject.atNative.getNativeAd();
        if (ad == null) {
            AdReporter2.getInstance().reportSourceReqFail(item,"40000","TAKU onADLoaded: list null");
            if (nativeObject.loadFinished.get()) {
                return;
            }
            NativeObject.reportResult(nativeObject,record, item, "TAKU onADLoaded: list null");
            nativeObject.onFailed2(record, "TAKU onADLoaded: list null");
            return;
        }
        // The eCPM becomes the item's price for every loaded ad, before any bid check.
        item.setPrice((float) ad.getAdInfo().getEcpm());
        //判断缓存 比价
        if (item.getLayoutType() == 2 && item.getPriority() == 1) {
            //比广告平台的参与竞价处理逻辑
            item.setPrice((float) ad.getAdInfo().getEcpm());
            // Bid check for layout type 2 with priority 1: the ad is rejected when its eCPM is
            // below getWeight or below getRetryCount. Example: eCPM 5, weight 6 and retryCount 3
            // fail with the plain message, because only 5 < 6 holds; the floor suffix is added
            // only when the eCPM is below getRetryCount.
            if (((float) ad.getAdInfo().getEcpm() < item.getWeight()) || ((float) ad.getAdInfo().getEcpm() < item.getRetryCount())) {
                String errMsg = "Bidding failure";
                if (((float) ad.getAdInfo().getEcpm() < item.getRetryCount())) {
                    errMsg = errMsg + " :竞价价格小于最低价";
                }
                Logger2.i("TAKU onADLoaded: " + errMsg);
                AdReporter2.getInstance().reportSourceReqSucc(item);
                NativeObject.reportResult(nativeObject,record, item, errMsg);
                nativeObject.onFailed2(record, errMsg);
                return;
            }
            //命中缓存
            item.setFromCache(true);
        }
        Logger2.i("TAKU NativeExpressAD onADLoaded 请求成功" + item.getPrice() + ad.isNativeExpress());
        // Non-express ads use the newInstance overload with the extra argument 1, and express ads
        // use the four-argument overload.
        if (!ad.isNativeExpress()) {
            NativeAdsResponse response = NativeAdsResponse.newInstance(context, nativeObject.requestConfig, ad, item, 1);
            responses.add(response);
        } else {
            NativeAdsResponse response = NativeAdsResponse.newInstance(context,nativeObject.requestConfig,ad,item);
            responses.add(response);
        }
        AdReporter2.getInstance().reportSourceReqSucc(item);
        NativeObject.reportResult(nativeObject,record, item, "success");
        nativeObject.deliverResponses(context, record, responses, item.getStatus(),item,index);
        // Listeners are attached after delivery, and they act on the first entry of the owner's
        // responses rather than on this response.
        ad.setDislikeCallbackListener(new DislikeListener(this));// 增加不喜欢原因监听
        ad.setNativeEventListener(new EventListener2(this));// 监听广告点击、展示
    }

    @Override
    public void onNativeAdLoadFail(AdError adError) {
        nativeObject.cancelTimeout();
        Logger2.i("taku NativeExpressAD onNoAD 请求失败" + adError.getCode() + adError.getDesc());
        AdReporter2.getInstance().reportSourceReqFail(item,"40000","onNoAD: " + adError.getCode() + adError.getDesc());
        if (nativeObject.loadFinished.get()) {
            return;
        }
        NativeObject.reportResult(nativeObject,record, item, "onNoAD: " + adError.getCode() + adError.getDesc());
        nativeObject.onFailed2(record, "onNoAD: " + adError.getCode() + adError.getDesc());
    }

}
