/*
 * Keeps a per-slot cache of bids, keyed by price, and keeps each slot's price field equal to a
 * live price key in that map. requestAd hands the cached top price and cache info for rit to a
 * bidding task. removeExpiredAds drops stale items and clears empty price levels. consumeAd pops
 * the oldest item at the current price and then recomputes the top price. cacheAd files a new bid
 * under its price in the shared map keyed by rit; handleAdResult files the bid a load served that
 * way, unless it was served from the cache. reportTimeout appends a timeout record when the task
 * has timed out.
 */
package com.open.ad.polyunion;

import android.content.Context;

import com.open.ad.polyunion.view.AdRequestConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

import ad.core.AdRecord;
import ad.core.FloatComparator;

public class AdCacheHelper {
    /**
     * 请求广告
     */
    public void requestAd(Context context, AdRequestManager task, AdRequestConfig config, String rit, int timeout, DspRequestCallback listener){
        // Both values are read from the CacheManager singleton at call time, so the task sees the
        // cache as it stands before this request's own results are stored.
        task.request(context,config,timeout, CacheManager.getInstance().getCachedPrice(rit),CacheManager.getInstance().getCacheInfo(rit),listener);
    }
    /**
     * 广告结果
     */
    public void handleAdResult(AdPlan.AdItem adItem,BiddingInfo slotCacheData,String rit,int finalTimeout, float price){
        // 缓存模式(3)送出的是缓存里的竞价，展示时由 consumeAd 消费；新送出的竞价按价格记入 CacheManager 的缓存
        if (finalTimeout == 3 || adItem == null) {
            return;
        }
        BiddingInfo.BiddingItem bidding = new BiddingInfo.BiddingItem();
        bidding.setChannel(adItem);
        cacheAd(CacheManager.getInstance().priceCache, slotCacheData, bidding, rit, adItem.getPrice());
    }
    /**
     * 过期
     */
    public void removeExpiredAds(BiddingInfo slotCacheData){
        try {
            if (slotCacheData.getPriceMap() != null) {
                // Iterating a sorted copy of the keys fixes the visiting order, which
                // FloatComparator defines. It also lets the loop remove entries from the live map
                // without disturbing its own iteration.
                Set<Float> keySet = new TreeSet<>(new FloatComparator());
                keySet.addAll(slotCacheData.getPriceMap().keySet());
                for (Float priceCache : keySet) {
                    // The price is raised before the expiry check, so a key whose items all expire
                    // still passes through the price field and is reset to 0 below.
                    if (slotCacheData.getPrice() < priceCache) {
                        //代码逻辑执行到这里说明price符合条件，更新slotCacheData的price为新的最高价
                        slotCacheData.setPrice(priceCache);
                    }
                    List<BiddingInfo.BiddingItem> biddingItems = slotCacheData.getPriceMap().get(priceCache);
                    if (biddingItems != null) {
                        for (Iterator<BiddingInfo.BiddingItem> it = biddingItems.iterator(); it.hasNext(); ) {
                            BiddingInfo.BiddingItem biddingItem = it.next();
                            AdPlan.AdItem adItem = biddingItem.getChannel();
                            long now = System.currentTimeMillis();
                            // getExpireMs is scaled by 1000, so it is compared as seconds: a value
                            // of 1800 makes an item expire once more than 1,800,000 ms have passed
                            // since its load time.
                            if (now - adItem.getLoadTime() > (adItem.getExpireMs() * 1000L)) {
                                AdReporter2.getInstance().onAdProgress(adItem, 0, now);
                                // Removing through the iterator is required; calling
                                // biddingItems.remove inside the for-each would throw
                                // ConcurrentModificationException.
                                it.remove();
                            }
                        }
                        // An emptied price level is dropped. If it was the current price, the
                        // price is zeroed so it never names a key that is no longer in the map.
                        if (biddingItems.size() == 0) {
                            slotCacheData.getPriceMap().remove(priceCache);
                            if (slotCacheData.getPrice().equals(priceCache)) {
                                slotCacheData.setPrice(0f);
                            }
                        }

                    } else {
                        // A null list is handled the same way as an empty level.
                        slotCacheData.getPriceMap().remove(priceCache);
                        if (slotCacheData.getPrice().equals(priceCache)) {
                            slotCacheData.setPrice(0f);
                        }
                    }
                }
            }
        }catch(Exception e){
            // Any exception, such as a null channel, ends the pass early and leaves the levels not
            // yet visited unpruned.
            e.printStackTrace();
        }
    }
    /**
     * 消费
     */
    public  void consumeAd(BiddingInfo slotCacheData,String rit,boolean canCacheNewData){
        try {
            // Nothing is consumed unless canCacheNewData is true.
            if (canCacheNewData) {
                if (slotCacheData != null && slotCacheData.getPriceMap() != null) {
                    List<BiddingInfo.BiddingItem> adItems = slotCacheData.getPriceMap().get(slotCacheData.getPrice());
                    if (adItems != null && adItems.size() > 0) {
                        // Index 0 is the oldest bid at this price, because cacheAd appends new
                        // bids to the end of the list.
                        adItems.remove(0);
                        if(adItems.size() ==0){
                            slotCacheData.getPriceMap().remove(slotCacheData.getPrice());
                        }
                    }
                    // The top price is recomputed on the entry stored under rit, which may differ
                    // from slotCacheData. It is reset to 0 and then raised to the largest key:
                    // keys {1.5, 3.0} give 3.0, and an empty map leaves 0.
                    BiddingInfo cacheData = CacheManager.getInstance().priceCache.get(rit);
                    if (cacheData != null) {
                        cacheData.setPrice(0f);
                        if (cacheData.getPriceMap() != null) {
                            for (Float key : cacheData.getPriceMap().keySet()) {
                                if (key > cacheData.getPrice()) {
                                    cacheData.setPrice(key);
                                }
                            }
                        }
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * 缓存广告
     */
    public void cacheAd(ConcurrentHashMap priceCache, BiddingInfo slotCacheData,BiddingInfo.BiddingItem bidding,String rit, float finalPrice){
        // When no entry exists for rit, a new one copies the request id from slotCacheData, but
        // not its price or price map; its price starts at 0.
        BiddingInfo slotCacheDataFinal = ((BiddingInfo) priceCache.get(rit));
        if (slotCacheDataFinal == null) {
            slotCacheDataFinal = new BiddingInfo();
            slotCacheDataFinal.setPrice(0f);
            slotCacheDataFinal.setRequestId(slotCacheData.getRequestId());
        }
        if (slotCacheDataFinal.getPriceMap() == null) {
            ConcurrentHashMap priceMap = new ConcurrentHashMap();
            slotCacheDataFinal.setPriceMap(priceMap);
        }
        // Bids with the same finalPrice share one list in arrival order. The autoboxed Float key
        // matches an existing key of equal value.
        List<BiddingInfo.BiddingItem> biddingItems = slotCacheDataFinal.getPriceMap().get(finalPrice);
        if (biddingItems != null) {
            biddingItems.add(bidding);
        } else {
            biddingItems = new ArrayList<>();
            biddingItems.add(bidding);
            slotCacheDataFinal.getPriceMap().put(finalPrice, biddingItems);
        }
        // The entry is stored back so that a newly created one becomes visible. The price field is
        // raised to finalPrice when finalPrice is higher than it.
        if (finalPrice > slotCacheDataFinal.getPrice()) {
            slotCacheDataFinal.setPrice(finalPrice);
        }
        priceCache.put(rit, slotCacheDataFinal);
    }
    /**
     * 超时上报问题
     */
    public boolean reportTimeout(AdRequestManager task, AdPlan.AdItem selected, List<AdRecord> records){
        // Returns true whenever the task has timed out, even if no record can be added because
        // selected or records is null. A null task gives false.
        if(task != null&&task.isTimedOut()){
            if (selected != null) {
                AdRecord record = new AdRecord(selected.getPlanAppId(), selected.getSlotId(), "合并接口调用超时", "cloooudSDK", selected.getFailCount(), selected.getShowCount(), selected.getPrice());
                if(records!=null){
                    records.add(record);
                }
            }
            return true;
        }
        return false;
    }
}
