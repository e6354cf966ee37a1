/*
 * Hub that hands each device position to every registered LocationBackListener.
 */
package callback;

import android.location.Location;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationBackManager {
    private final List<LocationBackListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(LocationBackListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(LocationBackListener listener) {
        listeners.remove(listener);
    }

    public void dispatchLocation(Location location) {
        for (LocationBackListener listener : listeners) {
            listener.onLocationBack(location);
        }
    }
}
