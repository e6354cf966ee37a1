/*
 * Holds process-wide, slot-keyed state in two maps: slot ids to their plan's slot id, and slot ids
 * to BiddingInfo price caches. Every method is synchronized. registerSlots fills the first map,
 * while getCachedPrice and getCacheInfo summarize a slot's cached ads without exposing them.
 */
package com.open.ad.polyunion;

import android.text.TextUtils;

import com.open.ad.polyunion.util.Util;
import com.open.ad.polyunion.view.AdRequestConfig;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class CacheManager {
    public static volatile CacheManager instance = null;
    public ConcurrentHashMap<String, String> slotGroupMap = new ConcurrentHashMap<String, String>();
    public ConcurrentHashMap<String, BiddingInfo> priceCache = new ConcurrentHashMap<>();

    /**
     * Created lazily on first use. The inner check stops two threads that both saw null from
     * creating separate instances.
     */
    public static CacheManager getInstance() {
        if (instance == null) {
            synchronized (CacheManager.class) {
                if (instance == null) {
                    instance = new CacheManager();
                }
            }
        }
        return instance;
    }

    /**
     * Maps each of the plan's slot ids to the plan's own slot id. When the plan has no slot ids,
     * setCache is never called.
     */
    public synchronized void registerSlots(AdPlan plan, AdRequestConfig requestConfig) {
        for (int i = 0; i < plan.getSlotIds().size(); i++) {
            slotGroupMap.put((String) plan.getSlotIds().get(i), plan.getSlotId());
            requestConfig.setCache(Util.getIsCacheSlotIds(plan.getSlotId()));
        }
    }

    /**
     * Expired ads are pruned before the price is read. It returns 0 for an empty id, no cache, no
     * price map or any thrown error.
     */
    public synchronized float getCachedPrice(String slotId) {
        new JSONArray();
        try {
            if (priceCache == null || priceCache.isEmpty() || TextUtils.isEmpty(slotId)) {
                return 0f;
            }
            BiddingInfo cache = priceCache.get(slotId);
            if (cache == null || cache.getPriceMap() == null) {
                return 0f;
            }
            AdCacheHelper helper = new AdCacheHelper();
            helper.removeExpiredAds(cache);
            return cache.getPrice();
        } catch (Throwable e) {
            return 0f;
        }
    }

    /**
     * cacheNum is the total number of ads across all price keys. For example, 2.0 with [a, b] and
     * 1.5 with [c] gives 3. Missing data or an error yields an empty JSON object.
     */
    public synchronized JSONObject getCacheInfo(String slotId) {
        JSONObject jsonObject = new JSONObject();
        try {
            if (priceCache == null || priceCache.isEmpty() || TextUtils.isEmpty(slotId)) {
                return jsonObject;
            }
            BiddingInfo cache = priceCache.get(slotId);
            if (cache == null || cache.getPriceMap() == null) {
                return jsonObject;
            }

            int size = 0;
            for (Iterator iterator = cache.getPriceMap().keySet().iterator(); iterator.hasNext(); ) {
                Float key = (Float) iterator.next();
                List value = (List) cache.getPriceMap().get(key);
                if (value != null && value.size() > 0) {
                    size += value.size();
                }
            }
            jsonObject.put("cacheNum", size);

        } catch (Throwable e) {

        }
        return jsonObject;
    }
}
