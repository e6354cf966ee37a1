// Stand-in for Baidu Navi SDK's FavCacheKeyProvider: hands out keys under which data for the favourites service is kept.
package com.baidu.navisdk.impl.favorites.database;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class FavCacheKeyProvider {
    private static final FavCacheKeyProvider INSTANCE = new FavCacheKeyProvider();
    private final AtomicInteger next = new AtomicInteger();
    private final Map<String, Object> cache = new ConcurrentHashMap<>();

    public static FavCacheKeyProvider getInstance() {
        return INSTANCE;
    }

    /** Stores the data and returns its key; no data gives no key. */
    public String getCacheKey(Object data) {
        if (data == null) {
            return null;
        }
        String key = "fav_" + next.incrementAndGet();
        cache.put(key, data);
        return key;
    }

    public Object take(String key) {
        return key == null ? null : cache.remove(key);
    }
}
