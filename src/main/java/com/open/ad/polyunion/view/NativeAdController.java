/*
 * Runs one native-ad request and gives its listener a single outcome. setListener starts it;
 * startRequest either asks the NativeAdWaterfall or calls NativeRequest, which gets a plan from
 * AdRequestManager. onDspInfosBack routes the plan by requestType to handleResponseList (1) or
 * handleDspResponse (3). These fill pendingChannels and call requestNextChannel, which makes
 * NativeAdLoader load every pending channel. Loader callbacks (realTimeRequestSucceed,
 * realTimeRequestFailure) gather priced results in pricedResults and either deliver through
 * onAdReady, hold a result and move on via tryNextGroup, or fail through finishWithError. The
 * shared finished flag lets only the first of onAdReady and finishWithError act, and the
 * AdRequestManager timeout stops later callbacks.
 */
package com.open.ad.polyunion.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import ad.core.Logger2;

import com.open.ad.polyunion.AdHelper;
import com.open.ad.polyunion.AdPlan;
import com.open.ad.polyunion.bean.AdSource;
import com.open.ad.polyunion.AdReporter2;
import com.open.ad.polyunion.listener.NativeAdsListener;
import com.open.ad.polyunion.AdRequestManager;
import com.open.ad.polyunion.DspRequestCallback;
import com.open.ad.polyunion.NativeAdWaterfall;
import com.open.ad.polyunion.RealTimeRequestCallback;
import com.open.ad.polyunion.util.PermissionsDialog;
import com.open.ad.polyunion.util.Util;
import com.open.ad.polyunion.NativeAdLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import ad.core.AppInfo;
import ad.core.DspInfo;
import ad.core.AdRecord;

public class NativeAdController implements NativeAdsListener, DspRequestCallback, RealTimeRequestCallback {
    public Context context;
    public NativeAdsListener listener;
    /**
     * Channel being loaded; requestNextChannel sets it to the head of pendingChannels, and
     * isTimeout uses it to build its timeout record.
     */
    public AdPlan.AdItem currentChannel;
    public com.open.ad.cloooud.core.CloooudAdHelper cloudLoader;
    /**
     * Loader that requests the pending channels and receives prepareAds before any outcome is
     * given; most delivery paths do nothing while it is null.
     */
    public NativeAdLoader requestDispatcher;
    public boolean destroyed = false;
    /**
     * Fetches the plan and owns the timeout timer; its isTimedOut state gates almost every
     * callback here.
     */
    public AdRequestManager requester;
    /**
     * Channels of the group now being loaded; failCount is compared with its size to tell when
     * every channel has answered.
     */
    public List<AdPlan.AdItem> pendingChannels = new ArrayList<>();
    public List<List<AdPlan.AdItem>> channelGroups = new ArrayList<>();
    /**
     * Index into channelGroups of the group now being loaded; reset to 0 by each new plan and
     * raised by tryNextGroup.
     */
    public int CacheGroups = 0;
    public NativeAdWaterfall realTimeCache;
    /**
     * Set by NativeRequest; 1 routes plans through handleResponseList and group fallback, 3
     * through handleDspResponse and biddingFailure.
     */
    public int requestType = 1;
    /**
     * Price of the winning or leading channel, passed to prepareAds and compared with the
     * waterfall floor after delivery.
     */
    public float highestPrice = 0;
    /**
     * Highest price seen in realTimeRequestSucceed; used as the pricedResults key to deliver.
     */
    public float maxBidPrice = 0;
    public int failCount = 0;
    public ArrayList<AdRecord> failedRecords = new ArrayList<>();
    public AdRequestConfig config;
    /**
     * Results held back by realTimeRequestOutput while a later group is tried, so tryNextGroup can
     * still deliver them if they outbid that group.
     */
    public List<NativeAdsResponse> responses = new ArrayList<>();
    /**
     * Set by the first of onAdReady and finishWithError; both return early once it is true.
     */
    public boolean finished = false;
    public DspInfo dspInfo;

    /**
     * Latest plan; its getAdType value above 1 switches onAdReady to cached-ad merging and caps
     * the delivered count.
     */
    public AdPlan dspResponse;

    /**
     * Loader results grouped by price; a repeated price adds to the existing list in
     * realTimeRequestSucceed.
     */
    public final ConcurrentHashMap<Float, List<NativeAdsResponse>> pricedResults = new ConcurrentHashMap<>();

    public NativeAdController(Context context, AdRequestConfig requestConfig) {
        this.context = context;
        this.config = requestConfig;
    }

    /**
     * Shows the PermissionsDialog only when the context is an Activity; any other context just
     * logs an error.
     */
    public static void CSJPermissionSkip(Context context, Map<String, String> permissionMap) {
        if (!(context instanceof Activity)) {
            Logger2.e("Context != Activity");
            return;
        }
        PermissionsDialog permissionDialog = new PermissionsDialog(context, permissionMap);
        permissionDialog.show();
    }

    /**
     * Starts the plan request: fails at once without an app id, then passes the cached ad price
     * and image size for the slot to AdRequestManager, with this object receiving the result. Any
     * exception ends the request with an error.
     */
    @Override
    public void NativeRequest(int type) {
        this.requestType = type;
        if (!Util.checkStringAvailable(AppInfo.getAppId())) {
            finishWithError(true, "40003 应用ID为空");
            return;
        }

            String slotId = this.config.getSlotId();
            try {
                if (this.requester == null) {
                    this.requester = new AdRequestManager();
                }
                float allowedPrice = NativeCachedAdUtil.getInstance().getCachedAdPrice(slotId);
                JSONObject imageSize = NativeCachedAdUtil.getInstance().getCachedAdSize(slotId);
                requester.request(this.context, this.config, type, allowedPrice, imageSize, this);
            } catch (Exception e) {
                finishWithError(true, " Interface request error");
            }
    }


    /**
     * Only when a plan has arrived are the slot's cached ads merged in with pricedResults; on any
     * exception the input list is returned unchanged.
     */
    public final List mergeWithCache(List responseList) {
        try {
            if (dspResponse != null) {
                responseList = NativeCachedAdUtil.getInstance().getCacheAd(config.getSlotId(), dspResponse.getAdType(), responseList, pricedResults);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return responseList;
    }

    /**
     * Delivers the waterfall's current ads if any; otherwise ends with an error and, with caching
     * enabled, starts a NativeCacheAd refill.
     */
    public final void loadCachedAds() {
        if (requestDispatcher != null && realTimeCache != null && realTimeCache.getCurrentAds().size() > 0) {
            onAdReady(realTimeCache.getCurrentAds());
            return;
        }

        finishWithError(true, "广告数据为空");

        if (config.isCacheEnabled() && this.context != null) {
            NativeCacheAd nativeCacheAd = new NativeCacheAd(this.context);
            nativeCacheAd.requestAd(config, 4);
        } else {
            Logger2.e("cacheCall: 缓存未成功");
        }
    }

    /**
     * Runs only for a live request with a loader: type 3 falls back to the waterfall ads when
     * there are any, otherwise the request fails with the given message.
     */
    @Override
    public void biddingFailure(String msg) {
        if (requester.isTimedOut() || requestDispatcher == null) {
            return;
        }

        if (requestType == 3 && realTimeCache != null && realTimeCache.getCurrentAds().size() > 0) {
            onAdReady(realTimeCache.getCurrentAds());
        } else {
            finishWithError(true, msg);
        }
    }

    /**
     * Type-3 plan handling: scene type 2 loads every item as one group.
     */
    public final void handleDspResponse(AdPlan response) {
        if (pendingChannels == null) {
            pendingChannels = new ArrayList<>();
        }
        pendingChannels.clear();
        if (response.getSceneType() == 2 && response.getItems() != null && response.getItems().size() > 0) {
            this.currentChannel = response.getItems().get(0);
            pendingChannels.addAll(response.getItems());
            requestNextChannel();
        } else if (response.getItems() != null && response.getItems().size() > 0 && response.getItems().get(0) != null &&
                response.getItems().get(0).getAdMarkupValue().equals("0") && response.getItems().get(0).getSubSlotId().equals("0")) {
            // An item whose ad markup and sub slot are both "0" is loaded alone, and its price
            // becomes highestPrice before loading.
            this.currentChannel = response.getItems().get(0);
            highestPrice = currentChannel.getPrice();
            pendingChannels.add(currentChannel);
            requestNextChannel();
        } else {
            // Any other plan shape falls back to the waterfall ads or an error.
            loadCachedAds();
        }
    }

    /**
     * Acts once per request. It cancels the timer, calls prepareAds only when willDestroy is true,
     * and reports onAdFailed only when both the loader and listener exist.
     */
    public final void finishWithError(boolean willDestroy, String errorMessage) {
        if (finished) return;

        finished = true;
        if (this.requester != null) requester.cancelTimer();

        if (this.requestDispatcher != null && willDestroy) {
            requestDispatcher.prepareAds(requestType, failedRecords, dspInfo, highestPrice);
        }

        if (this.requestDispatcher != null && this.listener != null) {
            onAdFailed(errorMessage);
        }
    }

    /**
     * Type-1 plan handling: the first entry of getItemGroups becomes channelGroups, and loading
     * starts at group CacheGroups.
     */
    public final void handleResponseList(AdPlan response) {
        if (response.getItemGroups() != null && response.getItemGroups().size() >= 1) {
            channelGroups = response.getItemGroups().get(0);
            if (channelGroups.size() >= 1 && channelGroups.get(0).size() > 0) {
                // pendingChannels is the same list object as that group, so adding scene-2 items
                // below also grows the group itself before they are added again as an extra group.
                pendingChannels = channelGroups.get(CacheGroups);
                if (response.getSceneType() == 2 && response.getItems() != null && response.getItems().size() > 0) {
                    pendingChannels.addAll(response.getItems());
                    this.channelGroups.add(response.getItems());
                }
            } else if (response.getItems() != null && response.getItems().size() > 0) {
                this.channelGroups.add(response.getItems());
                pendingChannels = response.getItems();
            }

            // When the last group leads with priority 1 or 3, its price is taken as highestPrice
            // before any load starts.
            if (channelGroups.size() > 0 && channelGroups.get(channelGroups.size() - 1).size() > 0 &&
                    (channelGroups.get(channelGroups.size() - 1).get(0).getPriority() == 1 ||
                    channelGroups.get(channelGroups.size() - 1).get(0).getPriority() == 3)) {
                highestPrice = channelGroups.get(channelGroups.size() - 1).get(0).getPrice();
            }
            requestNextChannel();
        } else if (response.getSceneType() == 2 && response.getItems() != null && response.getItems().size() > 0 && pendingChannels != null) {
            pendingChannels.addAll(response.getItems());
            requestNextChannel();
        } else {
            // No groups and no scene-2 items: onAdFailed is called directly, without setting
            // finished or calling prepareAds.
            onAdFailed("返回数据为空");
        }
    }

    /**
     * Reports the AdRequestManager timeout; while timed out each call also adds a failure record for
     * the current channel.
     */
    public final boolean isTimeout() {
        if (requester.isTimedOut()) {
            if (currentChannel != null) {
                AdRecord error = new AdRecord(AppInfo.getAppId(), config.getSlotId(),
                        "\u5408\u5e76\u63a5\u53e3\u8c03\u7528\u8d85\u65f6", "CloooudSDK", currentChannel.getFailCount(), currentChannel.getShowCount(), currentChannel.getPrice());
                failedRecords.add(error);
            }
            return true;
        }
        return false;
    }

    /**
     * Fails the request when timed out, released or out of channels. Otherwise it resets failCount
     * for the new group and hands the whole pending list to the loader with the waterfall's
     * current floor.
     */
    public final void requestNextChannel() {
        if (isTimeout() || context == null || pendingChannels.size() == 0) {
            finishWithError(true, "Timeout or abnormal condition");
        } else {
            failCount = 0;
            this.currentChannel = pendingChannels.get(0);
            if (requestDispatcher != null) {
                requestDispatcher.loadAds(context, config, pendingChannels,
                        realTimeCache.getCurrentFloor(), requestType, this);
            }
        }
    }

    public AdSource getAdSource() {
        return currentChannel != null ? currentChannel.getSource() : null;
    }

    /**
     * Drops held responses and the context; with context null, requestNextChannel fails and cache
     * refills are skipped.
     */
    public void release() {
        if (responses != null) {
            responses.clear();
        }
        this.context = null;
        this.destroyed = true;
    }

    /**
     * With caching on and a slot id, the waterfall is asked first with this object as its
     * listener; otherwise a type-1 plan request starts. Exceptions are only printed.
     */
    public void startRequest() {
        try {
            String slotId = config.getSlotId();
            if (config.isCacheEnabled() && !TextUtils.isEmpty(slotId)) {
                config.setSlotId(slotId);
                realTimeCache.requestAd(config.getSlotId(), this);
            } else {
                NativeRequest(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Moves on after the current group ends without a result; nothing happens once the timer has
     * expired.
     */
    public void tryNextGroup(String errorMessage) {
        if (requester.isTimedOut()) return;

        CacheGroups++;

        if (this.context != null && channelGroups != null && channelGroups.size() != 0) {
            if (isTimeout()) {
                finishWithError(true, errorMessage);
                return;
            }

            // A held priority-1 result that beats the next group's first price is delivered
            // instead of loading that group: held 12.0 against 8.0 delivers at once, held 6.0
            // against 8.0 loads the group.
            if (channelGroups.size() > CacheGroups) {
                pendingChannels = channelGroups.get(CacheGroups);

                if (responses != null && responses.size() > 0 && responses.get(0).getCurrentChannel() != null &&
                        responses.get(0).getCurrentChannel().getPriority() == 1 &&
                        responses.get(0).getCurrentChannel().getPrice() > pendingChannels.get(0).getPrice()) {
                    onAdReady(responses);
                } else {
                    requestNextChannel();
                }
            } else if (responses != null && responses.size() > 0 && responses.get(0).getCurrentChannel() != null &&
                    responses.get(0).getCurrentChannel().getPriority() == 1) {
                onAdReady(responses);
            } else if (requestDispatcher != null && realTimeCache != null && realTimeCache.getCurrentAds().size() > 0) {
                // With no groups left, a held priority-1 result wins, then the waterfall ads, then
                // an error.
                onAdReady(realTimeCache.getCurrentAds());
            } else {
                finishWithError(true, errorMessage);
            }
        } else {
            finishWithError(true, errorMessage);
        }
    }


    /**
     * Forwards the failure and, with caching on and a context, starts a NativeCacheAd refill.
     */
    @Override
    public void onAdFailed(String errorMessage) {
        if (listener != null) {
            listener.onAdFailed(errorMessage);
        }
        if (config.isCacheEnabled() && this.context != null) {
            NativeCacheAd nativeCacheAd1 = new NativeCacheAd(this.context);
            nativeCacheAd1.requestAd(config, 4);
        }
    }


    /**
     * Delivers at most once: it sets finished, stops the timer and updates highestPrice from a
     * priority 1 or 3 head. It then calls prepareAds and reports the exposure before building the
     * list for the listener. Exceptions are only printed.
     */
    @Override
    public void onAdReady(List response) {
        try {
            Logger2.i("realTimeRequestSucceed zxccz ");
            if (listener == null || finished) {
                return;
            }
            Logger2.i("realTimeRequestSucceed asdffdd ");
            finished = true;

            if (requester != null) {
                requester.cancelTimer();
            }

            if (response != null && response.size() > 0) {
                if (((NativeAdsResponse) response.get(0)).getCurrentChannel().getPriority() == 1 ||
                        ((NativeAdsResponse) response.get(0)).getCurrentChannel().getPriority() == 3) {
                    highestPrice = ((NativeAdsResponse) response.get(0)).getCurrentChannel().getPrice();
                }

                if (pendingChannels != null && requestDispatcher != null) {
                    requestDispatcher.prepareAds(requestType, failedRecords, dspInfo, highestPrice);
                }

                if (((NativeAdsResponse) response.get(0)).getCurrentChannel() != null) {
                    AdReporter2.getInstance().reportReqExpose(((NativeAdsResponse) response.get(0)).getCurrentChannel());
                }
                Logger2.i("realTimeRequestSucceed zxcvvcx ");
                List filteredResponse = new ArrayList();
                // With adType above 1 the delivered list comes from the slot's cached ads and
                // pricedResults, starting from an empty list rather than from the response;
                // otherwise only the first response is used.
                if (dspResponse != null && dspResponse.getAdType() > 1) {
                    filteredResponse = mergeWithCache(filteredResponse);
                } else if (response.size() > 0) {
                    filteredResponse.add(response.get(0));
                }

                if (config.isFilterEnabled()) {
                    filteredResponse = AdHelper.filterAdsResponses(filteredResponse);
                }

                // Only the first delivered item gets the cloud loader, which is null unless the
                // plan had sort index 1.
                if (filteredResponse.size() > 0) {
                    ((NativeAdsResponse) filteredResponse.get(0)).setcAds(cloudLoader);
                }

                Logger2.i("realTimeRequestSucceed zxcfgg 111111");
                // The list is cut to adType items when longer; with adType 3 and five results, the
                // first three are delivered.
                if (dspResponse != null && filteredResponse.size() > dspResponse.getAdType() && dspResponse.getAdType() > 1) {
                    Logger2.i("realTimeRequestSucceed asddfghhh 233");
                    listener.onAdReady(filteredResponse.subList(0, dspResponse.getAdType()));
                } else {
                    Logger2.i("realTimeRequestSucceed asddfghh1111 ");

                    listener.onAdReady(filteredResponse);

                }
            }

            // When the delivered price is below the waterfall floor, the waterfall's current ad is
            // consumed.
            if (realTimeCache != null && (highestPrice < realTimeCache.getCurrentFloor())) {
                realTimeCache.consumeCurrentAd();
            }

            if (config.isCacheEnabled() && this.context != null) {
                NativeCacheAd nativeCacheAd1 = new NativeCacheAd(this.context);
                nativeCacheAd1.requestAd(config, 4);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores dspInfo for later prepareAds calls. Code 40000 fails at once; any other code first
     * tries the waterfall ads. Neither failure here calls prepareAds.
     */
    @Override
    public void onDspFail(int errorCode, String errorMessage, DspInfo dspInfo) {
        this.dspInfo = dspInfo;
        if (errorCode == 40000) {
            finishWithError(false, "广告数据为空");
        } else {
            if (requestDispatcher != null && realTimeCache != null && realTimeCache.getCurrentAds().size() > 0) {
                onAdReady(realTimeCache.getCurrentAds());
            } else {
                finishWithError(false, "广告数据为空");
            }
        }
    }

    /**
     * Each plan resets the group index and highestPrice and recomputes the cache flag and slot id
     * from the plan before routing it by requestType.
     */
    @Override
    public void onDspInfosBack(AdPlan response, long cacheId, String bid, DspInfo dspInfo) {
        try {
            this.dspResponse = response;
            this.dspInfo = dspInfo;
            CacheGroups = 0;
            highestPrice = 0;
            config.setCache(false);
            NativeCachedAdUtil.getInstance().updateSceneSlotMap(response.getSlotIds(), response.getSlotId());
            if (Util.getIsCacheSlotIds(response.getSlotId())) {
                config.setCache(true);
            }
            config.setSlotId(response.getSlotId());

            // Bid value "900011" makes the loader prepare with the current records, then restarts
            // the whole flow as a type-1 request instead of using this plan.
            if (!TextUtils.isEmpty(bid) && bid.equals("900011")) {
                requestDispatcher.prepareAds(requestType, failedRecords, dspInfo, highestPrice);
                requestType = 1;
                startRequest();
            } else {
                if (requestType == 1) {
                    handleResponseList(response);
                } else if (requestType == 3) {
                    handleDspResponse(response);
                }

                if (response.getSortIndex() == 1) {
                    cloudLoader = new com.open.ad.cloooud.core.CloooudAdHelper(context, response.dspSlotId, config.getWidthDp(), config.getHeightDp());
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    /**
     * Counts a failed channel; once every pending channel has answered, priced results win, else
     * type 3 goes to biddingFailure and other types go to the next group.
     */
    @Override
    public synchronized void realTimeRequestFailure(AdRecord adRequestError, String errorMessage) {
        if (requester.isTimedOut() || finished) return;

        failCount++;
        failedRecords.add(adRequestError);

        if (failCount >= pendingChannels.size()) {
            if (pricedResults != null && pricedResults.size() > 0) {
                realTimeRequestOutput(pricedResults, maxBidPrice);
            } else if (requestType == 3) {
                biddingFailure(errorMessage);
            } else {
                tryNextGroup(errorMessage);
            }
        }
    }

    /**
     * The list at the given price is chosen; when more than one price is known it is delivered
     * directly.
     */
    @Override
    public void realTimeRequestOutput(ConcurrentHashMap results, Float price) {
        Logger2.i("realTimeRequestSucceed qqqwww ");
        List responses = (List) results.get(price);
        if (results.size() > 1) {
            onAdReady(responses);
        } else {
            Logger2.i("realTimeRequestSucceed sssss ");
            if (responses != null && responses.size() > 0) {
                Logger2.i("realTimeRequestSucceed asasas ");
                // A single priced priority 1 or 3 result is held while groups remain after the
                // current one: with three groups at index 0, 2 > 0, so it is held and group 1 is
                // tried.
                if ((((NativeAdsResponse) responses.get(0)).getCurrentChannel().getPriority() == 1 ||
                        ((NativeAdsResponse) responses.get(0)).getCurrentChannel().getPriority() == 3) &&
                        (channelGroups.size() - 1) > CacheGroups) {
                    this.responses = responses;
                    tryNextGroup("Request data is null");
                } else {
                    Logger2.i("realTimeRequestSucceed asdfsfff ");

                    // A held result that outbids this one replaces it and sets highestPrice: held
                    // 10.0 against 6.0 delivers the held list.
                    if (this.responses != null && this.responses.size() > 0 && (((NativeAdsResponse) responses.get(0)).getCurrentChannel().getPriority() == 1 ||
                            ((NativeAdsResponse) responses.get(0)).getCurrentChannel().getPriority() == 3
                    ) && (this.responses.get(0).getCurrentChannel().getPrice() > ((NativeAdsResponse) responses.get(0)).getCurrentChannel().getPrice())) {
                        highestPrice = this.responses.get(0).getCurrentChannel().getPrice();
                        responses = this.responses;
                    }
                    onAdReady(responses);
                }
            }
        }
    }

    /**
     * Synchronized so concurrent loader callbacks update maxBidPrice, pricedResults and failCount
     * one at a time.
     */
    @Override
    public synchronized void realTimeRequestSucceed(List responses, AdRecord adRequestError, Float price, boolean isSuccess) {
        if (requester.isTimedOut() || finished) return;

        Logger2.i("realTimeRequestSucceed  " + price);
        if (maxBidPrice < price && responses != null && responses.size() > 0) {
            maxBidPrice = price;
        }

        // A successful response is delivered at once from the highest-price bucket, which may come
        // from an earlier response: stored 9.0 data then a success at 5.0 delivers the 9.0 list.
        if (isSuccess && responses != null && responses.size() > 0) {
            pricedResults.put(price, responses);
            List maxPriceResponses = pricedResults.get(maxBidPrice);
            if (maxPriceResponses == null || maxPriceResponses.size() == 0) {
                finishWithError(true, "data is null");
            } else {
                onAdReady(maxPriceResponses);
            }
        } else {
            if (!isSuccess) {
                failedRecords.add(adRequestError);
            }
            Logger2.i("realTimeRequestSucceed wwww " + price);
            failCount++;
            if (!isTimeout()) {
                Logger2.i("realTimeRequestSucceed 112ws " + price);
                // Unsuccessful responses that still carry ads are kept by price and output only
                // after all pending channels have answered.
                if (responses != null && responses.size() > 0) {
                    List priceResponses = pricedResults.get(price);
                    if (priceResponses == null) {
                        pricedResults.put(price, responses);
                    } else {
                        priceResponses.addAll(responses);
                    }
                    Logger2.i("realTimeRequestSucceedqwer  " + price + (failCount >= pendingChannels.size()));

                    if (failCount >= pendingChannels.size()) {
                        Logger2.i("realTimeRequestSucceed qqqwww " + price);
                        realTimeRequestOutput(pricedResults, this.maxBidPrice);
                    }
                } else {
                    failCount--;
                    if (!isSuccess) {
                        failedRecords.remove(failedRecords.size() - 1);
                    }
                    realTimeRequestFailure(adRequestError, "Request data is null");
                }
            } else {
                finishWithError(true, "Timeout or abnormal condition");
            }
        }
    }

    /**
     * Only the first listener is accepted. The loader and waterfall are created if missing before
     * the request starts, so this call triggers the whole flow.
     */
    public void setListener(@NonNull NativeAdsListener listener) {
        if (this.listener != null) {
            return;
        }
        this.listener = listener;

        if (this.requestDispatcher == null) {
            this.requestDispatcher = new NativeAdLoader();
        }
        if (realTimeCache == null) {
            this.realTimeCache = new NativeAdWaterfall();
        }

        startRequest();
    }
}
