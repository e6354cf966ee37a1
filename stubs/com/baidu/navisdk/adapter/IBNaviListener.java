// Stand-in for Baidu Navi SDK's IBNaviListener: guidance events.
package com.baidu.navisdk.adapter;

import com.baidu.navisdk.adapter.struct.BNaviLocation;

public interface IBNaviListener {
    enum DayNightMode { DAY, NIGHT }

    enum MapStateMode { BROWSE, NAVI }

    default void onNaviGuideEnd() { }
    default void onStartYawing(String flag) { }
    default void onYawingArriveViaPoint(int index) { }
    default void onYawingSuccess() { }
    default void onArriveDestination() { }
    default void onArrivedWayPoint(int index) { }
    default void onMapStateChange(MapStateMode mode) { }
    default void onNotificationShow(String msg) { }
    default void onPreferChanged(int prefer) { }
    default void onLocationChange(BNaviLocation location) { }
    default void onHeavyTraffic() { }
}
