// Stand-in for Baidu Navi SDK's BubblePath: where and how a bubble is drawn along the route.
package com.baidu.navisdk.api.common.data;

import java.util.ArrayList;
import java.util.List;

public class BubblePath {
    public int type;
    public String key;
    public int styleId;
    public int distance;
    public final List<GeoPoint2> points = new ArrayList<>();

    public void addPoint(GeoPoint2 point) {
        points.add(point);
    }
}
