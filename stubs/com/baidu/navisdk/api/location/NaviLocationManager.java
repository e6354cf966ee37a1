// Stand-in for Baidu Navi SDK's NaviLocationManager: the last known device position (BD09), from
// android.location.LocationManager.
package com.baidu.navisdk.api.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.baidu.navisdk.model.datastruct.LocData;
import com.baidu.platform.comapi.JNIInitializer;

public class NaviLocationManager {
    private static final NaviLocationManager INSTANCE = new NaviLocationManager();

    public static NaviLocationManager getInstance() {
        return INSTANCE;
    }

    @SuppressLint("MissingPermission")
    public LocData getCurLocation() {
        LocationManager lm = (LocationManager) JNIInitializer.getCachedContext().getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            for (String p : lm.getProviders(true)) {
                Location l = lm.getLastKnownLocation(p);
                if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
            }
        } catch (SecurityException e) {
            return null;
        }
        if (best == null) {
            return null;
        }
        LatLng bd = new CoordinateConverter().from(CoordinateConverter.CoordType.GPS)
                .coord(new LatLng(best.getLatitude(), best.getLongitude())).convert();
        LocData data = new LocData();
        data.latitude = bd.latitude;
        data.longitude = bd.longitude;
        data.speed = best.getSpeed();
        data.direction = best.getBearing();
        data.accuracy = best.getAccuracy();
        return data;
    }
}
