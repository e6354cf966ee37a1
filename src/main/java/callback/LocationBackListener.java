/*
 * Receives the device positions the map layer obtains (HmcNaviFacade.location and timed updates).
 */
package callback;

import android.location.Location;

public interface LocationBackListener {
    void onLocationBack(Location location);
}
