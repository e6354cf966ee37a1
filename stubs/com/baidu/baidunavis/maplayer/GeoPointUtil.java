// Stand-in for Baidu Maps app's GeoPointUtil.
package com.baidu.baidunavis.maplayer;

import com.baidu.navisdk.api.common.data.GeoPoint;

public class GeoPointUtil {
    public static GeoPoint createGeoPoint(int x, int y) {
        return new GeoPoint(x, y);
    }
}
