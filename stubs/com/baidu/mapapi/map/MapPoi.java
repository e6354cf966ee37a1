// Stand-in for Baidu Map SDK's MapPoi: a base-map place the user tapped (the stand-in map has none of its own).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapPoi {
    String name;
    LatLng position;

    public String getName() {
        return name;
    }

    public LatLng getPosition() {
        return position;
    }
}
