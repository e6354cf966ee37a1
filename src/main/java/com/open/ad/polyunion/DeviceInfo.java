/*
 * Caches device and app identifiers in static volatile fields, reading each from
 * DeviceInfoProvider under a lock on DeviceInfo.class and returning "" when the provider gives
 * null. The init overloads all lead to one method that hands the Application to
 * DeviceInfoProvider.init at most once. The OAID may arrive later: when a read finds it empty, a
 * request is started whose callback stores the answer through setOaid.
 */
package com.open.ad.polyunion;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import ad.core.ErrorCallback;
import ad.core.ResultCallback;

public final class DeviceInfo {

    /**
     * Null means not yet read; most getters store "" in place of a null result, so those values
     * are read from the provider at most once.
     */
    public static volatile String imsi;
    public static volatile String simOperator;
    public static volatile String serialNumber;
    public static volatile String androidId;
    public static volatile String deviceId;
    public static volatile String appName;
    public static volatile String oaid;

    /**
     * Set only after DeviceInfoProvider.init returns, so if that call throws, a later init call
     * tries again.
     */
    public static volatile boolean initialized = false;

    public static String getAppName(Context context) {
        // Double-checked locking: volatile lets the unlocked check see a value written under the
        // lock, and the inner check stops two threads from both reading.
        if (appName == null) {
            synchronized (DeviceInfo.class) {
                if (appName == null) {
                    appName = DeviceInfoProvider.readAppName(context);
                }
            }
        }
        // The "" is cached too, so a failed read is not retried later.
        if (appName == null)
            appName = "";
        return appName;
    }

    public static String getImsi(Context context) {
        if (imsi == null) {
            synchronized (DeviceInfo.class) {
                if (imsi == null) {
                    imsi = DeviceInfoProvider.readImsi(context);
                }
            }
        }

        if (imsi == null)
            imsi = "";

        return imsi;
    }

    @Deprecated
    public static String getSerialNumber() {
        if (serialNumber == null) {
            synchronized (DeviceInfo.class) {
                if (serialNumber == null)
                    serialNumber = DeviceInfoProvider.readSerialNumber();
            }
        }

        if (serialNumber == null)
            serialNumber = "";

        return serialNumber;
    }

    public static String getAndroidId(Context context) {
        if (androidId == null) {
            synchronized (DeviceInfo.class) {
                if (androidId == null)
                    androidId = DeviceInfoProvider.readAndroidId(context);
            }
        }
        if (androidId == null)
            androidId = "";

        return androidId;
    }

    public static String getSimOperator() {
        if (simOperator == null) {
            synchronized (DeviceInfo.class) {
                if (simOperator == null)
                    simOperator = DeviceInfoProvider.readSimOperator();
            }
        }
        if (simOperator == null)
            simOperator = "";
        return simOperator;
    }

    public static String getDeviceId() {
        return getDeviceId(false);
    }

    public static String getDeviceId(boolean forceUpdate) {
        // Unlike the getters above, an empty value counts as missing, so a "" from a failed read
        // is read again on the next call; forceUpdate always rereads through readDeviceIdForced.
        if (forceUpdate || TextUtils.isEmpty(deviceId)) {
            synchronized (DeviceInfo.class) {
                if (forceUpdate || TextUtils.isEmpty(deviceId)) {
                    deviceId = forceUpdate ? DeviceInfoProvider.readDeviceIdForced() : DeviceInfoProvider.readDeviceId();
                }
            }
        }

        if (deviceId == null)
            deviceId = "";

        return deviceId;
    }

    public static String getOaid(Context context) {
        // Empty also counts as missing here, so each call made while no OAID is stored reads again
        // and may start another request.
        if (TextUtils.isEmpty(oaid)) {
            synchronized (DeviceInfo.class) {
                if (TextUtils.isEmpty(oaid)) {
                    oaid = DeviceInfoProvider.readOaid();
                    // In that case this call returns "", and a later call returns the value once
                    // onSuccess has stored it.
                    if (oaid == null || oaid.length() == 0) {
                        // Fetch the OAID asynchronously when it is not yet available
                        DeviceInfoProvider.requestOaid(context, new ResultCallback() {
                            @Override
                            public void onSuccess(String result) {
                                setOaid(result);
                            }

                            @Override
                            public void onError(Exception e) {
                                // Storing "" keeps the next getOaid call retrying.
                                setOaid("");
                            }
                        });
                    }
                }
            }
        }
        if (oaid == null)
            oaid = "";

        return oaid;
    }

    public static void init(Application application) {
        init(application, null);
    }

    public static void init(Application application, ErrorCallback errorCallback) {
        init(application, false, errorCallback);
    }

    public static void init(Application application, boolean toggleAlternative, ErrorCallback errorCallback) {
        // A null Application leaves initialized false, so a later call can still initialize.
        if (!initialized && application != null) {
            synchronized (DeviceInfo.class) {
                if (!initialized) {
                    DeviceInfoProvider.init(application, toggleAlternative, errorCallback);
                    initialized = true;
                }
            }
        }
    }

    public static void init(Application application, boolean toggleAlternative) {
        init(application, toggleAlternative, null);
    }

    /**
     * Writes without the lock and without the null-to-"" step; a null or "" stored here makes the
     * next getOaid read again.
     */
    public static String setOaid(String result) {
        oaid = result;
        return oaid;
    }
}
