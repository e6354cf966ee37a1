/*
 * Coordinate conversion for handing a Baidu (BD-09) point to a map app: Baidu Map (mapType 0)
 * takes it as it is, AMap (1) and Tencent Map (2) take GCJ-02.
 */
package com.car.portalDriver.util;

public class WgsToGcjUtil {

    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    /**
     * @return {纬度, 经度}
     */
    public static double[] bd092GCJ(double lat, double lng, int mapType) {
        if (mapType == 0) {
            return new double[]{lat, lng};
        }
        double x = lng - 0.0065;
        double y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new double[]{z * Math.sin(theta), z * Math.cos(theta)};
    }
}
