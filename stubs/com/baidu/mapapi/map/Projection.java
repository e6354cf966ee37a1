// Stand-in for Baidu Map SDK's Projection: Web-Mercator mapping between screen points and coordinates.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public class Projection {
    private final MapStatus status;
    private final int width, height;

    Projection(MapStatus status, int width, int height) {
        this.status = status;
        this.width = width;
        this.height = height;
    }

    static double worldX(double lng, float zoom) {
        return (lng + 180) / 360 * 256 * Math.pow(2, zoom);
    }

    static double worldY(double lat, float zoom) {
        double s = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, lat))));
        return (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * 256 * Math.pow(2, zoom);
    }

    public Point toScreenLocation(LatLng p) {
        double x = worldX(p.longitude, status.zoom) - worldX(status.target.longitude, status.zoom) + width / 2.0;
        double y = worldY(p.latitude, status.zoom) - worldY(status.target.latitude, status.zoom) + height / 2.0;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    public LatLng fromScreenLocation(Point p) {
        double size = 256 * Math.pow(2, status.zoom);
        double wx = worldX(status.target.longitude, status.zoom) + p.x - width / 2.0;
        double wy = worldY(status.target.latitude, status.zoom) + p.y - height / 2.0;
        double lng = wx / size * 360 - 180;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy / size))));
        return new LatLng(lat, lng);
    }
}
