// Stand-in for Baidu Navi SDK's RouteGuideManager: the running guidance page (none until one registers) and
// its component host, which keeps the page's models.
package com.baidu.navisdk.ui.routeguide;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RouteGuideManager {
    private static RouteGuideManager instance;
    private final ComponentHost componentHost = new ComponentHost();

    public static RouteGuideManager getInstance() {
        return instance;
    }

    public static void setInstance(RouteGuideManager manager) {
        instance = manager;
    }

    public ComponentHost getComponentHost() {
        return componentHost;
    }

    public static class ComponentHost {
        private final Map<Class<?>, Object> models = new ConcurrentHashMap<>();

        @SuppressWarnings("unchecked")
        public <T> T getModel(Class<T> type) {
            return (T) models.computeIfAbsent(type, t -> {
                try {
                    return t.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalArgumentException("no model " + t, e);
                }
            });
        }
    }
}
