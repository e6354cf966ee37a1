/*
 * Navigation events of the map layer: a point chosen to navigate to, the destination handed to route
 * planning, guidance start and end, a waypoint reached and each position during guidance.
 */
package callback;

import com.baidu.navisdk.adapter.struct.BNaviLocation;
import com.beltatix.baidumap.entity.HmcPoint;

public interface NaviListener {
    void onNavigate(HmcPoint point);

    void onDestinationSet(HmcPoint point);

    void onNaviStart();

    void onNaviGuideEnd();

    void onArrivedWayPoint();

    void onLocationChange(BNaviLocation location);
}
