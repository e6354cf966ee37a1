/*
 * Requests device location from Android's LocationManager and forwards fixes to the shared
 * location callback hub. A single static listener passes each Location to
 * NaviSdkManager.locationBackManager, which exists only after NaviSdkManager.init has run; until
 * then fixes are dropped. Callers may name a provider, or pass an empty one to let the class pick
 * from the enabled providers. A separate helper turns raw GPS coordinates into Baidu coordinates.
 */
package com.beltatix.baidumap.sdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;

import java.util.List;

import app.helpers.AppUtils2;

public class HmcGpsLocation {

    /**
     * Shared by every request that does not supply its own listener; the null check skips dispatch
     * while init has not yet created the hub.
     */
    private static final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if(NaviSdkManager.locationBackManager != null){
                NaviSdkManager.locationBackManager.dispatchLocation(location);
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
    } ;

    /**
     * 将gps设备采集的原始GPS坐标转换成百度坐标
     * @param sourceLatLng
     * @return
     */
    public static LatLng convertGPSToBaidu(LatLng sourceLatLng) {
        // 将GPS设备采集的原始GPS坐标转换成百度坐标
        CoordinateConverter converter  = new CoordinateConverter();
        // The source type must be declared as GPS before convert, since the converter transforms
        // from the declared type into Baidu coordinates.
        converter.from(CoordinateConverter.CoordType.GPS);
        converter.coord(sourceLatLng);
        return converter.convert();
    }

    /**
     * 返回则定位 LocationListener 中
     * @param minTime
     * @param minDistance
     */
    @SuppressLint("MissingPermission")
    public static void getLocationByTime(String provider, long minTime, float minDistance){
        LocationManager locationManager = (LocationManager) AppUtils2.getApplicationByReflect().getSystemService(Context.LOCATION_SERVICE);
        // An empty or null provider falls back to getLocationProviders; updates then keep arriving
        // at the shared listener, spaced by the given minTime in milliseconds and minDistance in
        // metres.
        String useProvider = TextUtils.isEmpty(provider) ? getLocationProviders() : provider;
        if (useProvider == null) {
            return;
        }
        locationManager.requestLocationUpdates(useProvider, minTime, minDistance, locationListener);
    }

    /**
     * 只提供一次
     * @param provider
     */
    @SuppressLint("MissingPermission")
    public static void getLocationOnce(String provider, LocationListener listenerGps){
        LocationManager locationManager = (LocationManager) AppUtils2.getApplicationByReflect().getSystemService(Context.LOCATION_SERVICE);
        // One fix is delivered on the main thread's looper, to the caller's listener if given,
        // otherwise to the shared listener that feeds locationBackManager.
        String useProvider = TextUtils.isEmpty(provider) ? getLocationProviders() : provider;
        if (useProvider == null) {
            return;
        }
        locationManager.requestSingleUpdate(useProvider, listenerGps == null ? locationListener : listenerGps, Looper.getMainLooper());
    }

    /**
     * @return 获取可用的定位方式
     */
    private static String getLocationProviders() {
        String provider;
        LocationManager locationManager = (LocationManager) AppUtils2.getApplicationByReflect().getSystemService(Context.LOCATION_SERVICE);
        // Passing true lists only enabled providers. The order below prefers network, then GPS,
        // then passive; for example, with only GPS and passive enabled, GPS is chosen.
        List<String> providers = locationManager.getProviders(true);//获取所有可用的位置提供器
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER;
        } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
            provider = LocationManager.GPS_PROVIDER;
        } else if (providers.contains(LocationManager.PASSIVE_PROVIDER)) {
            provider = LocationManager.PASSIVE_PROVIDER;
        } else {
            // With no provider enabled, the user sees a short toast and the method returns null.
            Toast.makeText(AppUtils2.getApplicationByReflect(), "没有可用的位置提供器", Toast.LENGTH_SHORT).show();
            return null;
        }
        return provider;
    }

    @SuppressLint("MissingPermission")
    public static void getLocationWithProvider(String provider){
        LocationManager locationManager = (LocationManager) AppUtils2.getApplicationByReflect().getSystemService(Context.LOCATION_SERVICE);
        // Unlike getLocationOnce, the provider is used exactly as given with no fallback, and the
        // fix always goes to the shared listener.
        locationManager.requestSingleUpdate(provider, locationListener, Looper.getMainLooper());
    }

}
