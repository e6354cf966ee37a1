// Stand-in for the Baidu Map SDK overlay helper DrivingRouteOverlay: the route line plus start and end icons,
// and a camera fit to the route.
package com.baidu.mapapi.overlayutil;

import android.content.Context;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.List;

public class DrivingRouteOverlay extends NewDrivingRouteOverlay {
    private final int startIcon;
    private final int endIcon;

    public DrivingRouteOverlay(Context context, BaiduMap baiduMap, int startIcon, int endIcon) {
        super(baiduMap);
        this.startIcon = startIcon;
        this.endIcon = endIcon;
    }

    @Override
    public void addToMap() {
        super.addToMap();
        List<LatLng> points = points();
        if (points.size() >= 2) {
            baiduMap.addOverlay(new MarkerOptions().position(points.get(0)).icon(BitmapDescriptorFactory.fromResource(startIcon)));
            baiduMap.addOverlay(new MarkerOptions().position(points.get(points.size() - 1)).icon(BitmapDescriptorFactory.fromResource(endIcon)));
        }
    }

    public void zoomToSpan() {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng p : points()) {
            builder.include(p);
        }
        LatLngBounds bounds = builder.build();
        if (bounds != null) {
            baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(bounds));
        }
    }
}
