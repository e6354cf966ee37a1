/*
 * Background position updates from the Android LocationManager (GPS and network providers), for
 * the periodic location upload: each fix goes to the callback's onGetLocation, and its geocoded
 * address, when the Geocoder finds one, to onGetAddress. One instance per process; getInstance
 * starts the updates once (minTime in seconds, minDistance in metres) and a new callback replaces
 * the old one.
 */
package com.car.portalDriver.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.HandlerThread;

import java.util.List;
import java.util.Locale;

public class LocationUtils {

    private static final String TAG = "LocationUtils";
    private static LocationUtils instance;

    private final Context context;
    private volatile AddressCallback addressCallback;

    public interface AddressCallback {
        void onGetAddress(Address address);

        void onGetLocation(double latitude, double longitude);
    }

    private final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            AddressCallback callback = addressCallback;
            if (callback == null) {
                return;
            }
            callback.onGetLocation(location.getLatitude(), location.getLongitude());
            Address address = latLongToAddress(location.getLatitude(), location.getLongitude(), context);
            if (address != null) {
                callback.onGetAddress(address);
            }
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

    private LocationUtils(Context context, long minTime, float minDistance) {
        this.context = context.getApplicationContext();
        start(minTime, minDistance);
    }

    public static synchronized LocationUtils getInstance(Context context, long minTime, float minDistance) {
        if (instance == null) {
            instance = new LocationUtils(context, minTime, minDistance);
        }
        return instance;
    }

    public void setAddressCallback(AddressCallback addressCallback) {
        this.addressCallback = addressCallback;
    }

    @SuppressLint("MissingPermission")
    private void start(long minTime, float minDistance) {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            DebugLog.logError(TAG, "无定位权限");
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Fixes arrive on a thread of their own, so the geocoder lookup in the listener doesn't block the UI.
        HandlerThread thread = new HandlerThread(TAG);
        thread.start();
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (manager.getAllProviders().contains(provider)) {
                manager.requestLocationUpdates(provider, minTime * 1000, minDistance, listener, thread.getLooper());
            }
        }
    }

    /**
     * 经纬度反查地址，查不到时为 null
     */
    public static Address latLongToAddress(double latitude, double longitude, Context context) {
        try {
            List<Address> list = new Geocoder(context, Locale.CHINA).getFromLocation(latitude, longitude, 1);
            return list == null || list.isEmpty() ? null : list.get(0);
        } catch (Exception e) {
            DebugLog.logError(TAG, "geocoder: " + e.getMessage());
            return null;
        }
    }
}
