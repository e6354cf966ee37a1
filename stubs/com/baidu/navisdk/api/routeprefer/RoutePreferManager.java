// Stand-in for Baidu Navi SDK's RoutePreferManager: the route preference (bit flags) per vehicle kind or page key.
package com.baidu.navisdk.api.routeprefer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

public class RoutePreferManager {
    private static final RoutePreferManager INSTANCE = new RoutePreferManager();
    public static final Companion Companion = new Companion();
    public static final Supplier<RoutePreferManager> provider = () -> INSTANCE;
    private final Map<String, Integer> prefers = new ConcurrentHashMap<>();

    public static final class Companion {
        public RoutePreferManager getInstance() {
            return INSTANCE;
        }
    }

    public static RoutePreferManager getInstance() {
        return INSTANCE;
    }

    public int getPrefer(String key) {
        Integer p = prefers.get(String.valueOf(key));
        return p != null ? p : 1;
    }

    public void updatePrefer(String key, int prefer) {
        prefers.put(String.valueOf(key), prefer);
    }

    public void setPrefer(int vehicle, int prefer, boolean notify) {
        updatePrefer(String.valueOf(vehicle), prefer);
    }
}
