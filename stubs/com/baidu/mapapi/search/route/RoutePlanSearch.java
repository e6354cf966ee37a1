// Stand-in for Baidu Map SDK's RoutePlanSearch: a driving route straight from point to point through the
// waypoints (place names are found in the app's city data), its length summed from the legs.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.CityPlaces;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RoutePlanSearch {
    /** Average speed used for the duration, in metres per second (60 km/h). */
    private static final double SPEED = 60 / 3.6;
    private OnGetRoutePlanResultListener listener;

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public boolean drivingSearch(DrivingRoutePlanOption option) {
        if (option == null || option.from == null || option.to == null) {
            throw new IllegalArgumentException("route plan option , origin or destination can not be null");
        }
        CityPlaces.post(() -> {
            DrivingRouteResult result = new DrivingRouteResult();
            List<PlanNode> nodes = new ArrayList<>();
            nodes.add(option.from);
            nodes.addAll(option.passBy != null ? option.passBy : Collections.emptyList());
            nodes.add(option.to);
            List<LatLng> points = new ArrayList<>();
            for (PlanNode n : nodes) {
                LatLng p = locate(n);
                if (p == null) {
                    result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
                    break;
                }
                points.add(p);
            }
            if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                DrivingRouteLine line = new DrivingRouteLine();
                line.starting = option.from;
                line.terminal = option.to;
                double total = 0;
                for (int i = 1; i < points.size(); i++) {
                    double d = DistanceUtil.getDistance(points.get(i - 1), points.get(i));
                    line.steps.add(new DrivingRouteLine.DrivingStep(Arrays.asList(points.get(i - 1), points.get(i)), (int) Math.round(d)));
                    total += d;
                }
                line.distance = (int) Math.round(total);
                line.duration = (int) Math.round(total / SPEED);
                result.routeLines = Collections.singletonList(line);
            }
            if (listener != null) listener.onGetDrivingRouteResult(result);
        });
        return true;
    }

    private static LatLng locate(PlanNode node) {
        if (node.location != null) {
            return node.location;
        }
        List<CityPlaces.Place> found = CityPlaces.byKeyword(node.name, node.city);
        return found.isEmpty() ? null : found.get(0).location;
    }

    public void destroy() {
        listener = null;
    }
}
