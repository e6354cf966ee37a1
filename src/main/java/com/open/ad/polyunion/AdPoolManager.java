/*
 * Keeps a price-keyed cache of loaded interstitial ads. loadAd hands the cache value and info
 * stored for a key to a AdRequestManager. removeExpiredAds prunes entries older than their expiry, and
 * consumeShownAd removes the ad just shown and recomputes the cache's highest price.
 */
package com.open.ad.polyunion;

import android.content.Context;

import com.open.ad.polyunion.view.AdRequestConfig;
import com.open.ad.polyunion.view.InterstialAd;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import ad.core.AdCache;
import ad.core.AdCacheManager;
import ad.core.FloatComparator;

public class AdPoolManager {
    /**
     * Both the cache value and the cache info for the key are looked up on every call and passed
     * to request with the blank time.
     */
    public void loadAd(Context mContext, AdRequestManager loader, AdRequestConfig config, String key, int blankTime, DspRequestCallback iAdLoadListener) {
        loader.request(mContext, config, blankTime, AdCacheManager.getInstance().getCacheValue(key), AdCacheManager.getInstance().getCacheInfo(key), iAdLoadListener);
    }

    /**
     * Walks the prices in FloatComparator order over a copied key set, so removing map entries
     * does not disturb the loop. maxPrice is raised to each price seen and reset to 0 when the
     * list at that price becomes empty or is null.
     */
    public void removeExpiredAds(AdCache cache) {
        try {
            if (cache.getAdMap() != null) {
                Set<Float> set = new TreeSet<>(new FloatComparator());
                set.addAll(cache.getAdMap().keySet());
                for (Float key : set) {
                    if (cache.getMaxPrice() < key) {
                        cache.setMaxPrice(key);
                    }
                    List<InterstialAd> adItems = cache.getAdMap().get(key);
                    //对单个列表过期数据移除并上报
                    if (adItems != null) {
                        Iterator<InterstialAd> iterator = adItems.iterator();
                        while (iterator.hasNext()) {
                            AdPlan.AdItem dspInfo = iterator.next().getDspInfo();
                            long now = System.currentTimeMillis();
                            // getExpireMs is multiplied by 1000, so it is counted in seconds.
                            // Example: an ad loaded 90000 ms ago with a value of 60 gives 90000 >
                            // 60000, so it is reported and removed.
                            if (now - dspInfo.getLoadTime() > dspInfo.getExpireMs() * 1000L) {
                                AdReporter2.getInstance().onAdProgress(dspInfo, 0, now);
                                iterator.remove();
                            }
                        }
                        if (adItems.size() == 0) {
                            cache.getAdMap().remove(key);
                            if (cache.getMaxPrice().equals(key)) {
                                cache.setMaxPrice(0f);
                            }
                        }
                    } else {
                        cache.getAdMap().remove(key);
                        if (cache.getMaxPrice().equals(key)) {
                            cache.setMaxPrice(0f);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When show is true, removes the first ad at the cache's max price and drops that price once
     * its list empties. The max price of the cache stored under key is then rebuilt from 0, so an
     * empty map leaves it at 0.
     */
    public void consumeShownAd(AdCache config, String key, boolean show) {
        if (show && config != null) {
            try {
                List<InterstialAd> adItems = config.getAdMap().get(config.getMaxPrice());
                if (adItems != null && adItems.size() > 0) {
                    adItems.remove(0);
                    if (adItems.size() == 0) {
                        config.getAdMap().remove(config.getMaxPrice());
                    }
                }
                AdCache adCache = AdCacheManager.getInstance().cacheMap.get(key);
                if (adCache != null) {
                    adCache.setMaxPrice(0f);
                    if (adCache.getAdMap() != null) {
                        for (Float price : adCache.getAdMap().keySet()) {
                            if (price > adCache.getMaxPrice()) {
                                adCache.setMaxPrice(price);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
