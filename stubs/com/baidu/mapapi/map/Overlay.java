// Stand-in for Baidu Map SDK's Overlay: something added to a BaiduMap; keeps its extra info and z-index.
package com.baidu.mapapi.map;

import android.os.Bundle;

public class Overlay {
    BaiduMap map;
    int zIndex;
    Bundle extraInfo;

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setZIndex(int zIndex) {
        this.zIndex = zIndex;
        if (map != null) map.changed();
    }

    public int getZIndex() {
        return zIndex;
    }

    public void remove() {
        if (map != null) map.removeOverlay(this);
    }
}
