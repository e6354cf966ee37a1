// Stand-in for Baidu Navi SDK's RoutePlanNotifier: tells route-plan observers about a request's messages.
package com.baidu.navisdk.comapi.routeplan;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;

public class RoutePlanNotifier {
    private static final List<BiConsumer<BNRoutePlaner.Request, Integer>> OBSERVERS = new CopyOnWriteArrayList<>();

    public static void addObserver(BiConsumer<BNRoutePlaner.Request, Integer> observer) {
        OBSERVERS.add(observer);
    }

    public static void notifyObservers(BNRoutePlaner.Request request, int what) {
        for (BiConsumer<BNRoutePlaner.Request, Integer> o : OBSERVERS) o.accept(request, what);
    }
}
