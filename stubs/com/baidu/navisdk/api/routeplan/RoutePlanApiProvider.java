// Stand-in for Baidu Navi SDK's RoutePlanApiProvider: route-plan status listeners of the route page.
package com.baidu.navisdk.api.routeplan;

import com.baidu.navisdk.b4nav.func.mode.ModeRoutePlanListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RoutePlanApiProvider {
    private static final RoutePlanApiProvider INSTANCE = new RoutePlanApiProvider();
    private final List<ModeRoutePlanListener> listeners = new CopyOnWriteArrayList<>();

    public static RoutePlanApiProvider getInstance() {
        return INSTANCE;
    }

    public void addListener(ModeRoutePlanListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(ModeRoutePlanListener listener) {
        listeners.remove(listener);
    }

    public void notifyStatus(int status) {
        for (ModeRoutePlanListener l : listeners) l.onRoutePlanStatus(status);
    }
}
