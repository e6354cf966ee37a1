/*
 * Singleton that tracks ad slot mappings and cached ads per slot id. cacheSlots records which plan
 * slot each sub-slot belongs to and marks the request as cacheable, while getCacheValue and
 * getCacheInfo read the AdCache stored in cacheMap for a slot. All three methods are synchronized
 * on the instance, and the two readers return 0 or an empty JSON object for missing data or for
 * any thrown error.
 */
package ad.core;

import android.text.TextUtils;

import com.open.ad.polyunion.AdPlan;
import com.open.ad.polyunion.util.Util;
import com.open.ad.polyunion.view.AdRequestConfig;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 广告缓存管理类
 */
public class AdCacheManager {
    public static volatile AdCacheManager instance;
    public ConcurrentHashMap<String, String> slotIds = new ConcurrentHashMap<>();
    public ConcurrentHashMap<String, AdCache> cacheMap = new ConcurrentHashMap<>();

    public static AdCacheManager getInstance() {
        if(instance == null) {
            synchronized (AdCacheManager.class) {
                if(instance == null) {
                    instance = new AdCacheManager();
                }
            }
        }
        return instance;
    }

    /**
     * 缓存广告位
     * @param plan 广告配置
     * @param reqInfo 请求参数
     */
    public synchronized void cacheSlots(AdPlan plan, AdRequestConfig reqInfo) {
        // Each entry of plan.getSlotIds() maps to plan.getSlotId(), so a sub-slot id seen again in
        // a later plan keeps only that later plan's slot. setCache receives the same value on
        // every pass and is never called when the list is empty.
        for (int i = 0; i < plan.getSlotIds().size(); ++i) {
            slotIds.put((String) plan.getSlotIds().get(i), plan.getSlotId());
            //是否缓存表示
            reqInfo.setCache(Util.getIsCacheSlotIds(plan.getSlotId()));
        }
    }

    /**
     * 获取广告缓存的价值
     * @param slotId 广告位
     * @return float
     */
    public synchronized float getCacheValue(String slotId) {
        JSONArray jPreImp = new JSONArray();
        try {
            if(cacheMap == null || cacheMap.isEmpty()) {
                return 0;
            }
            if(TextUtils.isEmpty(slotId)) {
                return 0;
            }

            AdCache cache = cacheMap.get(slotId);
            if(cache== null || cache.getPriceMap() == null) {
                return 0;
            }

            return cache.getPrice();
        } catch (Throwable e) {
        }
        return 0;
    }

    public synchronized JSONObject getCacheInfo(String slotId){
        JSONObject jCache = new JSONObject();
        try {
            // Missing data yields an object with no cacheNum key, not one with cacheNum 0.
            if(cacheMap == null || cacheMap.isEmpty()) {
                return jCache;
            }
            if(TextUtils.isEmpty(slotId)) {
                return jCache;
            }

            AdCache cache = cacheMap.get(slotId);
            if(cache== null || cache.getPriceMap() == null) {
                return jCache;
            }

            // Counts cached items across all prices: a price map of {1.5: [a, b], 2.0: [c]} gives
            // cacheNum 3, and null or empty lists add nothing.
            int cacheNum = 0;
            Iterator<Float> number = cache.getPriceMap().keySet().iterator();
            while (number.hasNext()) {
                float key = number.next();
                List styles = (List) cache.getPriceMap().get(key);
                if(styles != null && styles.size()>0) {
                    cacheNum+=styles.size();
                }
            }
            jCache.put("cacheNum",cacheNum);
            return jCache;
        } catch (Throwable e) {
        }
        return jCache;
    }

}
