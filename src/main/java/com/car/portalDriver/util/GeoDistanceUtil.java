/*
 * Straight-line distance in kilometres (one decimal) between two points, by the haversine formula.
 */
package com.car.portalDriver.util;

import com.car.portalDriver.entity.Address;

public class GeoDistanceUtil {

    private static final double EARTH_RADIUS_KM = 6371.0;

    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        double km = 2 * EARTH_RADIUS_KM * Math.asin(Math.sqrt(a));
        return Math.round(km * 10) / 10.0;
    }

    /**
     * 从地址（纬度、经度为文本）到 (lng, lat) 的距离; 0 while no position has been saved yet
     */
    public static double distance(Address address, double lng, double lat) {
        if (address == null) return 0;
        return distance(Double.parseDouble(address.getLatitude()), Double.parseDouble(address.getLongitude()), lat, lng);
    }
}
