// Stand-in for Baidu map platform's CoordinateUtil: writes a point as the map's "geo" string.
package com.baidu.platform.comapi.location;

import com.baidu.platform.comapi.basestruct.Point;

import java.util.Locale;

public class CoordinateUtil {
    public static String pointToGeoString(Point point) {
        return String.format(Locale.ROOT, "1|%.2f,%.2f;%.2f,%.2f|%.2f,%.2f;", point.getDoubleX(), point.getDoubleY(),
                point.getDoubleX(), point.getDoubleY(), point.getDoubleX(), point.getDoubleY());
    }
}
