// Stand-in for Baidu Map SDK's UiSettings: gesture switches of the map.
package com.baidu.mapapi.map;

public class UiSettings {
    boolean rotateGesturesEnabled = true;
    boolean scrollGesturesEnabled = true;

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGesturesEnabled = enabled;
    }
}
