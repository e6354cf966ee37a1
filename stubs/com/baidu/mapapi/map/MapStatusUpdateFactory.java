// Stand-in for Baidu Map SDK's MapStatusUpdateFactory: camera changes (move, zoom, fit bounds).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public class MapStatusUpdateFactory {
    public static MapStatusUpdate newLatLng(LatLng target) {
        return newMapStatus(new MapStatus.Builder().target(target).build());
    }

    public static MapStatusUpdate newLatLngZoom(LatLng target, float zoom) {
        return newMapStatus(new MapStatus.Builder().target(target).zoom(zoom).build());
    }

    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate() {
            @Override
            MapStatus apply(MapStatus cur, int w, int h) {
                return new MapStatus(status.target != null ? status.target : cur.target,
                        Float.isNaN(status.zoom) ? cur.zoom : status.zoom);
            }
        };
    }

    public static MapStatusUpdate newLatLngBounds(LatLngBounds bounds) {
        return new MapStatusUpdate() {
            @Override
            MapStatus apply(MapStatus cur, int w, int h) {
                if (bounds == null) return cur;
                double dx = Projection.worldX(bounds.northeast.longitude, 0) - Projection.worldX(bounds.southwest.longitude, 0);
                double dy = Projection.worldY(bounds.southwest.latitude, 0) - Projection.worldY(bounds.northeast.latitude, 0);
                double zx = dx <= 0 ? BaiduMap.MAX_ZOOM : log2((w > 0 ? w : 1080) / dx);
                double zy = dy <= 0 ? BaiduMap.MAX_ZOOM : log2((h > 0 ? h : 1920) / dy);
                return new MapStatus(bounds.getCenter(), (float) Math.min(zx, zy));
            }
        };
    }

    public static MapStatusUpdate zoomBy(float amount) {
        return new MapStatusUpdate() {
            @Override
            MapStatus apply(MapStatus cur, int w, int h) {
                return new MapStatus(cur.target, cur.zoom + amount);
            }
        };
    }

    public static MapStatusUpdate zoomOut() {
        return zoomBy(-1);
    }

    public static MapStatusUpdate zoomIn() {
        return zoomBy(1);
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2);
    }
}
