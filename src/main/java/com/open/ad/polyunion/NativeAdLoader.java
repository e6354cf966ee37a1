/*
 * Starts one ad request per configured item, each on its own ChannelNativeAd2 that shares the
 * caller's callback. loadAds builds an AdRecord per item and hands it to requestAd. requestAd
 * loads at once if the item's ad source is already initialized; otherwise it initializes that
 * source's SDK first and loads from the success callback.
 */
package com.open.ad.polyunion;

import android.content.Context;

import com.open.ad.polyunion.view.AdRequestConfig;
import com.open.ad.polyunion.view.NativeObject;

import java.util.ArrayList;
import java.util.List;

import com.open.ad.polyunion.listener.LoadCallback;
import ad.core.AdRecord;
import ad.core.DspInfo;

public class NativeAdLoader {
    public void prepareAds(int type, List<AdRecord> requestList, DspInfo dspInfo, float dspPrice) {
            if (requestList == null) {
                requestList = new ArrayList();
            }
    }

    public void loadAds(Context context, AdRequestConfig mAdRequestConfig, List<AdPlan.AdItem> requestList, float dspPrice,int screenWidth, RealTimeRequestCallback callback) {
            // Null or empty input returns without calling the callback.
            if (requestList == null || requestList.size() == 0 || context == null) {
                return;
            }

            for (int counter = 0; counter < requestList.size(); counter++) {
                final NativeAdLoader that = this;
                // A fresh channel per item gives each item its own timeout and loadFinished state.
                ChannelNativeAd2 mChannel = new ChannelNativeAd2(callback, mAdRequestConfig, screenWidth, true);

                final AdPlan.AdItem item = requestList.get(counter);
                if (item != null) {
                    // Weight is the larger of the bid and the item price: dspPrice 5.0 and price
                    // 3.2 give 5.0.
                    item.setWeight(Math.max(dspPrice,item.getPrice()));
                    AdRecord requestInfo = new AdRecord(item.getAppId(), item.getPlacementId(), "", item.getGroupId()+ "", item.getFailCount(),
                            item.getShowCount(),item.getPrice());

                    that.requestAd(context, mChannel, requestInfo, item, counter);
                }
            }
    }


    public final void initSdkThenRequest(final Context context, final NativeObject mChannel, final AdPlan.AdItem item, final AdRecord requestInfo, final int viewWidth) {
        SdkInitializer.getInstance().initPlatform(context, item, new LoadCallback() {
            @Override
            public void success(AdPlan.AdItem loadedItem) {
                // The load starts only after initialization succeeds; a failed init starts no load
                // and is reported as the item's failure.
                mChannel.requestAd(context, item, requestInfo, viewWidth);
            }

            @Override
            public void fail(int errcode, String errMsg) {
                mChannel.notifyFailureIfPending(item, requestInfo, errMsg);
            }
        });
    }

    public final void requestAd(Context context, NativeObject mChannel, AdRecord requestInfo, AdPlan.AdItem requestAdItem, int viewWidth) {
            if (requestAdItem == null || context == null)
                return;

            if (requestAdItem.getSource().isInitialized()) {//已经初始化了
                mChannel.requestAd(context, requestAdItem, requestInfo, viewWidth);

            } else {//先去初始化sdk....
                initSdkThenRequest(context, mChannel, requestAdItem, requestInfo, viewWidth);
            }
    }
}
