// Stand-in for the Baidu Map SDK overlay helper NewDrivingRouteOverlay: draws a driving route as one line.
package com.baidu.mapapi.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.DrivingRouteLine;

import java.util.ArrayList;
import java.util.List;

public class NewDrivingRouteOverlay {
    protected final BaiduMap baiduMap;
    protected DrivingRouteLine routeLine;

    public NewDrivingRouteOverlay(BaiduMap baiduMap) {
        this.baiduMap = baiduMap;
    }

    public void setData(DrivingRouteLine routeLine) {
        this.routeLine = routeLine;
    }

    protected List<LatLng> points() {
        List<LatLng> points = new ArrayList<>();
        if (routeLine != null) {
            for (DrivingRouteLine.DrivingStep step : routeLine.getAllStep()) {
                for (LatLng p : step.getWayPoints()) {
                    if (points.isEmpty() || !points.get(points.size() - 1).equals(p)) points.add(p);
                }
            }
        }
        return points;
    }

    public void addToMap() {
        List<LatLng> points = points();
        if (points.size() >= 2) {
            baiduMap.addOverlay(new PolylineOptions().points(points).width(10).color(0xFF3385FF));
        }
    }
}
