// Stand-in for Baidu Location SDK's LocationClient: hands on to android.location.LocationManager and reports
// each fix as a BDLocation (converted to BD09 when "bd09ll" is asked for).
package com.baidu.location;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {
    private final Context context;
    private final List<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final LocationListener fixListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            dispatch(toBd(location));
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public LocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void setAgreePrivacy(boolean agree) {
    }

    public String getVersion() {
        return "stand-in";
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public boolean isStarted() {
        return started;
    }

    @SuppressLint("MissingPermission")
    public void start() {
        started = true;
        String provider = provider();
        if (provider == null) {
            dispatch(failure());
            return;
        }
        try {
            if (option.scanSpan >= 1000) {
                manager().requestLocationUpdates(provider, option.scanSpan, 0, fixListener, Looper.getMainLooper());
            } else {
                manager().requestSingleUpdate(provider, fixListener, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            dispatch(failure());
        }
    }

    @SuppressLint("MissingPermission")
    public int requestLocation() {
        String provider = provider();
        if (!started || provider == null) {
            return 1;
        }
        try {
            manager().requestSingleUpdate(provider, fixListener, Looper.getMainLooper());
        } catch (SecurityException e) {
            dispatch(failure());
        }
        return 0;
    }

    public void stop() {
        started = false;
        manager().removeUpdates(fixListener);
    }

    public void enableLocInForeground(int id, Notification notification) {
    }

    public void disableLocInForeground(boolean removeNotification) {
    }

    private LocationManager manager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    private String provider() {
        List<String> enabled = manager().getProviders(true);
        boolean gpsFirst = option.openGps && option.mode != LocationClientOption.LocationMode.Battery_Saving;
        String[] order = gpsFirst ? new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER}
                : new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER};
        for (String p : order) {
            if (enabled.contains(p)) return p;
        }
        return null;
    }

    private BDLocation toBd(Location location) {
        BDLocation bd = new BDLocation();
        LatLng p = new LatLng(location.getLatitude(), location.getLongitude());
        if ("bd09ll".equalsIgnoreCase(option.coorType)) {
            p = new CoordinateConverter().from(CoordinateConverter.CoordType.GPS).coord(p).convert();
        }
        bd.latitude = p.latitude;
        bd.longitude = p.longitude;
        bd.radius = location.hasAccuracy() ? location.getAccuracy() : 0;
        bd.coorType = option.coorType;
        bd.time = location.getTime();
        bd.locType = LocationManager.GPS_PROVIDER.equals(location.getProvider()) ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation;
        return bd;
    }

    private BDLocation failure() {
        BDLocation bd = new BDLocation();
        bd.locType = BDLocation.TypeCriteriaException;
        bd.coorType = option.coorType;
        return bd;
    }

    private void dispatch(BDLocation location) {
        for (BDAbstractLocationListener l : listeners) {
            l.onReceiveLocation(location);
        }
    }
}
