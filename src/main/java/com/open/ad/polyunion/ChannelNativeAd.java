/*
 * Loads channel native ads and reports each outcome to a NativeRequestListener. startLoad picks a
 * loader from the channel's source and its channelId or sortKey. The loader later ends in either
 * deliverResponses or onFailed2. Both of those first cancel the inherited timeout and write a
 * result into the AdRecord before the listener hears anything.
 */
package com.open.ad.polyunion;

import android.content.Context;

import com.open.ad.polyunion.view.AdRequestConfig;
import com.open.ad.polyunion.view.NativeObject;

import java.util.List;

import com.open.ad.polyunion.listener.NativeRequestListener;
import ad.core.AdRecord;
import ad.core.Logger2;

public class ChannelNativeAd extends NativeObject {
    /**
     * May be null. Every report checks it first, so with no listener the outcomes are dropped
     * silently.
     */
    public final NativeRequestListener listener;

    // 渠道广告
    public ChannelNativeAd(NativeRequestListener listener, AdRequestConfig requestConfig) {
        super(requestConfig,null,true);
        this.listener = listener;
    }

    @Override
    public void startLoad(Context context, AdPlan.AdItem mChannel, int index, AdRecord adRecord) {
        try {
            // Calls getName on the source before the switch, so a null source throws here and is
            // caught below.
            Logger2.info("mChannel.getAdSource()" + mChannel.getSource().getName());
            //渠道汇总选择
            switch (mChannel.getSource()) {
                case QM:
                    // channelId 0 selects QM's express form, and any other id selects its feed
                    // form.
                    if (mChannel.getChannelId() == 0) {
                        loadQmExpressAd(context, mChannel, adRecord, index);
                    } else {
                        loadQmNativeAd(context, mChannel, adRecord, index);
                    }
                    break;
                case JD:
                    // For JD, channelId 0 selects the feed loader, and any other id selects the
                    // native loader.
                    if (mChannel.getChannelId() == 0) {
                        loadJdFeedAd(context, mChannel, adRecord, index);
                    } else {
                        loadJdNativeAd(context, mChannel, adRecord, index);
                    }
                    break;

                case KUAISHOU:
                    // sortKey 1 always wins, whatever the channelId. For example, channelId 0 with
                    // sortKey 1 loads a draw ad, and channelId 5 with sortKey 0 loads a native ad.
                    if (mChannel.getChannelId() == 0 && mChannel.getSortKey() != 1) {
                        loadKsFeedAd(context, mChannel, adRecord, true, index);
                    } else if (mChannel.getSortKey() == 1) {
                        loadKsDrawAd(context, mChannel, adRecord, true, index);
                    } else {
                        loadKsNativeAd(context, mChannel, adRecord, true, index);
                    }
                    break;
                case TOUTIAO:
                    // Uses the same precedence as KUAISHOU: sortKey 1 means draw even when
                    // channelId is 0.
                    if (mChannel.getChannelId() == 0  && mChannel.getSortKey() != 1) //穿山甲
                        loadTtExpressAd(context, mChannel, adRecord, true, index);
                    else if (mChannel.getSortKey() == 1) //头条Draw流
                        loadTtDrawFeedAd(context, mChannel, adRecord, true, index);
                    else //头条信息流
                        loadTtFeedAd(context, mChannel, adRecord, true, index);
                    break;
                case GDT:
                    // For GDT, channelId 0 selects the express loader, and anything else selects
                    // the self-render loader.
                    if (mChannel.getChannelId() == 0) {
                        loadGdtExpressAd(context, mChannel, adRecord, true, index);
                    } else
                        loadGdtSelfRenderAd(context, mChannel, adRecord, true, index);
                    break;
                case BAIDU:
                    if (mChannel.getChannelId() == 0) //百度模板
                        loadBaiduExpressAd(context, mChannel, adRecord, index);
                    else //百度自渲染
                        loadBaiduFeedAd(context, mChannel, adRecord, true, index);
                    break;
                case TANX:
                    // For TANX, channelId 0 selects the express loader, and any other id selects
                    // the feed loader.
                    if (mChannel.getChannelId() == 0) {
                        loadTanxExpressAd(context, mChannel, adRecord, index);
                    } else {
                        loadTanxNativeAd(context, mChannel, adRecord, true, index);
                    }
                    break;
                case IFLY:
                    // IFLY and CLOOOUD ignore channelId and sortKey and always use a single
                    // loader.
                    loadIFlyNativeAd(context, mChannel, adRecord, true, index);
                    break;
                case CLOOOUD:
                    loadCNativeVideoAd(context, mChannel, adRecord, true, index);
                    break;
                default:
                    // An unlisted source is reported as a failure right away. No loader is
                    // started, so no timeout or later callback follows.
                    if (listener != null) {
                        listener.onRequestFailure(adRecord, "Request data is null");
                    }
                    break;
            }
        } catch (Exception e) {
            // An exception from a loader is printed here and reported to the listener as a
            // failure.
            e.printStackTrace();
            onFailed2(adRecord, "startLoad exception: " + e.getMessage());
        }
    }

    @Override
    public void deliverResponses(Context context, AdRecord adRecord, List nativeAdsResponses, int adCount, AdPlan.AdItem mChannel, int eCPM) {
        // 取消超时监听
        cancelTimeout();
        // A set loadFinished flag marks the record "Timeout" rather than "success", but delivery
        // still continues down the same path.
        if (loadFinished.get()) {
            adRecord.setResult("Timeout");

        } else {
            adRecord.setResult("success");
        }

        // A rejected delivery replaces the result written above with the failure message before
        // onRequestFailure.
        if (context == null || nativeAdsResponses == null || nativeAdsResponses.size() == 0 || mChannel == null) {
            adRecord.setResult("nativeAdsResponses data is null");
            if (listener != null) {
                listener.onRequestFailure(adRecord, "nativeAdsResponses data is null");
            }
            return;
        }
        // The placement id is recorded only once the responses are known to be usable.
        adRecord.setPlacementId(mChannel.getPlacementId());
        onAdsLoaded(context, nativeAdsResponses);
        if (listener != null) {
            Logger2.info("cache cacheSuccess: " + mChannel.getPrice());
            // The cache callback comes before onRequestSuccess and passes the channel's own price
            // alongside the responses.
            listener.onCacheSuccess(nativeAdsResponses, mChannel, mChannel.getPrice());
        }

        if (listener != null) {
            listener.onRequestSuccess(adRecord);
        }
    }

    @Override
    public void onFailed2(AdRecord adRecord, String errormeg) {
        // As in deliverResponses, the timeout is cancelled before anything is reported.
        cancelTimeout();
        if (adRecord == null) {

            if (listener != null) {
                // Without a record, the failure is reported with a null AdRecord and a fixed
                // message instead of errormeg.
                listener.onRequestFailure(null, "requestInfo data is null");
            }
            return;
        }
        // The error text becomes the record's result, so the listener can read it from either
        // argument.
        adRecord.setResult(errormeg);
        if (listener != null) {
            listener.onRequestFailure(adRecord, errormeg);
        }
    }
}
