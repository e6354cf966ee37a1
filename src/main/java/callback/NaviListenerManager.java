/*
 * Hub that passes each navigation event to every registered NaviListener.
 */
package callback;

import com.baidu.navisdk.adapter.struct.BNaviLocation;
import com.beltatix.baidumap.entity.HmcPoint;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NaviListenerManager implements NaviListener {
    private final List<NaviListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(NaviListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(NaviListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onNavigate(HmcPoint point) {
        for (NaviListener l : listeners) l.onNavigate(point);
    }

    @Override
    public void onDestinationSet(HmcPoint point) {
        for (NaviListener l : listeners) l.onDestinationSet(point);
    }

    @Override
    public void onNaviStart() {
        for (NaviListener l : listeners) l.onNaviStart();
    }

    @Override
    public void onNaviGuideEnd() {
        for (NaviListener l : listeners) l.onNaviGuideEnd();
    }

    @Override
    public void onArrivedWayPoint() {
        for (NaviListener l : listeners) l.onArrivedWayPoint();
    }

    @Override
    public void onLocationChange(BNaviLocation location) {
        for (NaviListener l : listeners) l.onLocationChange(location);
    }
}
