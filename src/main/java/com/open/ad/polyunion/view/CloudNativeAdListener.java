/*
 * Receives a list of native video ads from the cloud ad API and converts it into NativeAdsResponse
 * objects for the owning NativeObject. The first ad's price, divided by 100, is stored on the item
 * and used for an optional bid check, and a rejected bid fires its loss URL through AdReporter
 * before failing. An accepted list replaces the owner's response list, and result reporting plus
 * delivery are posted to the main thread through CloudReportTask. Every callback cancels the
 * owner's timeout first.
 */
package com.open.ad.polyunion.view;

import android.content.Context;
import android.text.TextUtils;

import ad.core.AdExtraInfo;
import ad.core.AdRecord;
import ad.core.ThreadPools;
import ad.core.Logger2;

import com.open.ad.cloooud.api.CNativeVideoResponse;
import com.open.ad.cloooud.api.listener.CNativeVideoAdListener;
import com.open.ad.polyunion.AdPlan;
import com.open.ad.polyunion.AdReporter;
import com.open.ad.polyunion.AdReporter2;

import java.util.ArrayList;

public class CloudNativeAdListener implements CNativeVideoAdListener {
    public final NativeObject nativeObject;
    public final AdRecord record;
    public final AdPlan.AdItem item;
    public final Context context;
    public final int index;

    public CloudNativeAdListener(NativeObject nativeObject, AdRecord adRecord, AdPlan.AdItem item, Context context, int index) {
        this.nativeObject = nativeObject;
        record = adRecord;
        this.item = item;
        this.context=context;
        this.index = index;
    }

    @Override
    public void onAdReady(ArrayList<CNativeVideoResponse> nativeVideoResponseList) {
        nativeObject.cancelTimeout();


        // A null or empty list is a failure and is skipped entirely once loadFinished is set; no
        // source failure report is sent on this path.
        if (nativeVideoResponseList == null||nativeVideoResponseList.size()==0){
            if (nativeObject.loadFinished.get()) {
                return;
            }
            NativeObject.reportResult(nativeObject,record, item, "onError: Null or empty ad list");
            nativeObject.onFailed2(record, "onError: Null or empty ad list");
            return;
        }
        CNativeVideoResponse adapterBase = nativeVideoResponseList.get(0);
        if (adapterBase != null) {
            Logger2.i("adx loadCloooudNativeAd 请求成功 " + adapterBase.getPrice());
            // The raw price is divided by 100, so 250 becomes 2.5.
            item.setPrice(adapterBase.getPrice()/100.f);
        }
        //判断缓存 比价
        if (item.getLayoutType() == 2 && item.getPriority() == 1&&adapterBase!=null) {
            //比广告平台的参与竞价处理逻辑
            if ((adapterBase.getPrice()/100.f < item.getWeight())||(adapterBase.getPrice()/100.f < item.getRetryCount())){
                // Bid rejected: for layout type 2 with priority 1, the price over 100 fell below
                // getWeight or getRetryCount. Example: price 250 with weight 3 gives 2.5 < 3 and
                // fails.
                String errMsg = "Bidding failure";
                if (adapterBase.getPrice() / 100 < item.getRetryCount()) {
                    errMsg = errMsg + " :竞价价格小于最低价";
                }
                AdReporter2.getInstance().reportSourceReqSucc(item);
                Logger2.i("KS NativeExpressAd onADLoaded: " + errMsg);
                // When the bid data carries a loss URL, it is reported with the raw price as a
                // string and an AdExtraInfo holding the bid id followed by zeros.
                if(!TextUtils.isEmpty(adapterBase.getBidData().getLurl())){
                    AdExtraInfo adExtraInfo = new AdExtraInfo(adapterBase.getBidId(), 0, 0, 0, 0, 0, 0, 0L, 0L);
                    ArrayList<String> lurlList = new ArrayList<>();
                    lurlList.add(adapterBase.getBidData().getLurl());
                    AdReporter.reportUrls(
                            context,
                            lurlList,
                            String.valueOf(adapterBase.getPrice()),
                            adExtraInfo
                    );
                }
                NativeObject.reportResult(nativeObject,record, item, errMsg);
                nativeObject.onFailed2(record, errMsg);
                return;
            }
            //命中缓存
            item.setFromCache(true);
        }
        AdReporter2.getInstance().reportSourceReqSucc(item);
        // The owner's list is replaced, and every ad that newInstance turns into a non-null
        // response is added. The item's price ends up as the price of the last accepted ad.
        NativeObject.setResponses(nativeObject, new ArrayList<NativeAdsResponse>());
        for (int i = 0; i < nativeVideoResponseList.size(); i++) {
            CNativeVideoResponse nativeVideo = nativeVideoResponseList.get(i);
            NativeAdsResponse response = NativeAdsResponse.newInstance(context, nativeVideo, item);
            if (response != null) {
                item.setPrice(nativeVideo.getPrice()/100.f);
                NativeObject.getResponses(nativeObject).add(response);
            }
        }

        // Reporting and delivery run later on the main thread and read the list from the owner at
        // that point.
        ThreadPools.postToMain(new CloudReportTask(CloudNativeAdListener.this));
    }

    @Override
    public void onAdFailed(String s) {
        nativeObject.cancelTimeout();
        Logger2.i("adx loadCloooudNativeAd 请求失败 " + s);
        AdReporter2.getInstance().reportSourceReqFail(item,"40000","onNoAD: " + s);
        // Unlike the other failure paths, this returns early only when loadFinished is set and the
        // item's loaded flag is clear. With the flag set, the failure is reported even after the
        // load has finished.
        if (nativeObject.loadFinished.get()  && !item.isLoadedFlag() ) {
            return;
        }
        NativeObject.reportResult(nativeObject,record, item, "onError: " + s);
        nativeObject.onFailed2(record, "onError: " + s);
    }


}
