/*
 * Callbacks for real-time priced requests. They report a won price with its responses and expiry
 * flag, the price-keyed stock, a priced failure, a request for the next stock, and a bidding
 * failure.
 */
package com.open.ad.polyunion;

import com.open.ad.polyunion.view.NativeAdsResponse;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import ad.core.AdRecord;

public interface RealTimeRequestCallback {

    /**
     * 实时计价成功，返回价格及广告对象
     */
    void realTimeRequestSucceed(List<NativeAdsResponse> nativeAdsResponseList, AdRecord adRecord, Float price, boolean isExpire);

    /**
     * 返回价格库存
     */
    void realTimeRequestOutput(ConcurrentHashMap<Float, List<NativeAdsResponse>> priceKeysortMap, Float price);


    /**
     * 实时PK计价失败回调，返回失败原因
     */
    void realTimeRequestFailure(AdRecord adRecord, String errormeg);

    /**
     * 调用下一个库存的请求
     */
    void NativeRequest(int price);

    /**
     * Takes only a message, unlike realTimeRequestFailure, which also carries the AdRecord.
     */
    void biddingFailure(String message);

}
