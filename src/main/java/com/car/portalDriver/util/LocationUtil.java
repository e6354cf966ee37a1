/*
 * Takes one device fix from LocationManager and sends it to the server; a static, time-throttled
 * sender used by LocationAlarmManager also lives here. The listener keeps at most one pending
 * Location. submitCurrentLocation stops updates, formats that fix to six decimals, clears it and
 * hands it to uploadAddress, whose callback saves the server's reply through UserService.
 * updateLocationToWeiXeiLocation does not touch instance state and shares only the MMKV store.
 */
package com.car.portalDriver.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.GsonUtils;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.entity.Address;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.User;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.UserService;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public class LocationUtil {
    private static final String TAG = "LocationUtil";
    /**
     * The listener stops updates once more than maxTryTime callbacks have arrived, that is, on the
     * eleventh.
     */
    private static final int maxTryTime = 10;
    private int tryTime = 0;
    private LocationManager locationManager;
    /**
     * Holds a fix waiting to be submitted; null means the next fix is accepted.
     * submitCurrentLocation clears it.
     */
    private Location location;
    private final LocationListener locationListener = new LocationListener() {
        public void onLocationChanged(@NonNull Location location) {
            tryTime += 1;
            // Only the first fix is kept, and submitting it also removes this listener, so later
            // fixes are not taken.
            if (LocationUtil.this.location == null) {
                LocationUtil.this.location = location;
                submitCurrentLocation();
            }
            if (tryTime > maxTryTime) {
                tryTime = 0;
                stopLocationUpdates();
            }
        }

        public void onProviderDisabled(@NonNull String provider) {
        }

        public void onProviderEnabled(@NonNull String provider) {
            Location lastKnownLocation = null;
            // getLastKnownLocation throws SecurityException without location permission; the error
            // is written to a file and the cached fix is ignored.
            try {
                lastKnownLocation = locationManager.getLastKnownLocation(provider);
            } catch (SecurityException exp) {
                NotificationUtil.writeFile(TAG, exp);
            }
            // A cached fix is used only if none is pending and its longitude is greater than 0, so
            // a longitude of 0 or any negative value is skipped.
            if (lastKnownLocation != null&&location==null&&lastKnownLocation.getLongitude()>0) {
                location = lastKnownLocation;
                submitCurrentLocation();
            }
        }

        public void onStatusChanged(String provider, int status, Bundle extras) {
            DebugLog.logError("onStatusChanged","onStatusChanged");
        }
    };

    public static void updateLocationToWeiXeiLocation(double lat ,double lot){
        long curTime = System.currentTimeMillis();
        // The stored timestamp defaults to 0, so the first call always sends.
        long last = MMKV.defaultMMKV().getLong("updateLocationToWeiXeiLocation", 0);
        // It sends only when more than 300000 ms have passed since the last successful send. For
        // example, a last send at 1000 and a current time of 200000 gives a gap of 199000, so
        // nothing is sent.
        if (curTime - last > 300000) {
            // sendLocation takes the longitude first, so lot is passed before lat.
            UserService.getUserService().sendLocation(Double.toString(lot), Double.toString(lat),
                    new WeakReference<>(new HttpCallBack() {
                        @Override
                        public void onSuccess(Object... response) {
                            // The timestamp is written only on success, so after a failed send the
                            // next call tries again without waiting.
                            MMKV.defaultMMKV().putLong("updateLocationToWeiXeiLocation", curTime);
                            DebugLog.logInfo(TAG, "weixeiLocation 成功");
                        }
                    }).get());
        } else {
            DebugLog.logInfo(TAG, "定位上周期不足，掉弁");
        }
    }

    public void stopLocationUpdates() {
        if(locationManager != null) {
            try {
                locationManager.removeUpdates(locationListener);
                // Setting the manager to null turns later calls into no-ops.
                locationManager = null;
            } catch (SecurityException exp) {
                NotificationUtil.writeFile(TAG, exp);
            }
        }

    }

    public void submitCurrentLocation(){
        // Stopping first means no new fix arrives while this one is formatted and sent.
        stopLocationUpdates();
        // The pattern always yields six decimals but has optional integer digits: 116.4 becomes
        // "116.400000" and 0.5 becomes ".500000".
        NumberFormat nf2 = new DecimalFormat("####.000000");
        if(location == null){
            return;
        }
        String  lng = nf2.format(location.getLongitude());
        String  lat = nf2.format(location.getLatitude());
        // Clearing before the upload lets a fresh fix be accepted later.
        location = null;
        Address address = new Address();
        address.setLatitude(lat);
        address.setLongitude(lng);
        address.setDate(System.currentTimeMillis());
        // hasSubmit is false here; only the copy saved after a successful reply is marked true.
        address.setHasSubmit(false);
        uploadAddress(address,CarApplication.getInstance());
    }

    public void uploadAddress(Address address,Context context){
        //保存定位信息
        UserService.getUserService().sendLocation(address.getLongitude(), address.getLatitude(),
                new WeakReference<>(new HttpCallBack(context) {
                    @Override
                    public void onSuccess(Object... response) {
                        if (response != null && response.length > 0) {
                            BaseEntity baseEntity = (BaseEntity) response[0];
                            // A result of 1 takes the save path, 0 is logged to a file, and any
                            // other value is ignored.
                            if (baseEntity.getResult() == 1) {
                                DebugLog.logInfo(TAG, "定位信息上传成功");
                                Address address1 = new Address();
                                address1.setHasSubmit(true);
                                // The data is split on commas into up to three parts: city, province
                                // and address. When it is empty, only the coordinates and hasSubmit
                                // are set and no date is recorded.
                                String data = (String) baseEntity.getData();
                                if(!StringUtil.isNullOrEmpty(data)){
                                    String[] split = data.split(",");
                                    address1.setCity(split[0]);
                                    if (split.length > 1) {
                                        address1.setProvice(split[1]);
                                    }
                                    if (split.length > 2) {
                                        address1.setAddress(split[2]);
                                    }
                                    address1.setDate(System.currentTimeMillis());
                                }
                                // The saved coordinates come from the submitted address, not from
                                // the reply.
                                address1.setLatitude(address.getLatitude());
                                address1.setLongitude(address.getLongitude());
                                UserService.getUserService().saveAddress(address1);
                                // For this counts value, the saved user gets auth 1 and is stored
                                // twice: through saveLoginUser and as JSON under "user" in MMKV.
                                if (baseEntity.getCounts() == 1000000) {
                                    User user = UserService.getUserService().getSavedUser();
                                    user.setAuth(1);
                                    UserService.getUserService().saveLoginUser(user);
                                    MMKV.defaultMMKV().putString("user", GsonUtils.toJson(user));
                                }
                            } else if (baseEntity.getResult() == 0) {
                                NotificationUtil.writeFile(TAG, "定位信息保存失败," + baseEntity.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFail(int errCode, String message, boolean showToast) {
                        NotificationUtil.writeFile(TAG, "定位信息保存失败," + message);
                    }

                    @Override
                    public void onError(Object... response) {
                        // When the error callback carries no payload, this fixed message is
                        // written instead.
                        Object err = "定位出现异常";
                        if (response != null && response.length > 0) {
                            err = response[0];
                        }
                        NotificationUtil.writeFile(TAG, err);
                    }
                }).get());
    }

}
