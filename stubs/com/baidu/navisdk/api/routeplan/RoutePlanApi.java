// Stand-in for Baidu Navi SDK's RoutePlanApi: hands route-plan results to the registered receivers.
package com.baidu.navisdk.api.routeplan;

import com.baidu.navisdk.api.routeplan.data.RoutePlanResult;
import com.baidu.navisdk.api.routeplan.interfaces.RouteDataSource;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

public class RoutePlanApi {
    private static final RoutePlanApi INSTANCE = new RoutePlanApi();
    public static final Supplier<RoutePlanApi> provider = () -> INSTANCE;
    private final List<BiConsumer<RoutePlanResult, RouteDataSource>> receivers = new CopyOnWriteArrayList<>();

    public void addReceiver(BiConsumer<RoutePlanResult, RouteDataSource> receiver) {
        receivers.add(receiver);
    }

    public void onRoutePlanResult(RoutePlanResult result, RouteDataSource source) {
        for (BiConsumer<RoutePlanResult, RouteDataSource> r : receivers) r.accept(result, source);
    }
}
