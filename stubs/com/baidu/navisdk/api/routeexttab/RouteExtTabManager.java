// Stand-in for Baidu Navi SDK's RouteExtTabManager: the extra tabs of the route page, refreshed by key.
package com.baidu.navisdk.api.routeexttab;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

public class RouteExtTabManager {
    private static final RouteExtTabManager INSTANCE = new RouteExtTabManager();
    public static final Supplier<RouteExtTabManager> provider = () -> INSTANCE;
    private final Map<String, Long> refreshed = new ConcurrentHashMap<>();

    public void refresh(String key) {
        if (key != null) refreshed.put(key, System.currentTimeMillis());
    }

    public Long lastRefresh(String key) {
        return refreshed.get(key);
    }
}
