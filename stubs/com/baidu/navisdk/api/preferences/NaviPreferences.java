// Stand-in for Baidu Navi SDK's NaviPreferences: navigation settings stores on SharedPreferences, one per
// navigation mode plus a common one.
package com.baidu.navisdk.api.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.baidu.platform.comapi.JNIInitializer;

import java.util.function.Supplier;

public class NaviPreferences {
    private static final RoutePrefer ROUTE_PREFER = new RoutePrefer();
    public static final Supplier<RoutePrefer> routePrefer = () -> ROUTE_PREFER;

    public static class RoutePrefer {
        public Store getStore(int mode) {
            return new Store("navi_route_prefer_" + mode);
        }

        public Store getCommonStore() {
            return new Store("navi_route_prefer_common");
        }
    }

    public static class Store {
        private final SharedPreferences prefs;

        Store(String name) {
            prefs = JNIInitializer.getCachedContext().getSharedPreferences(name, Context.MODE_PRIVATE);
        }

        public boolean contains(String key) { return prefs.contains(key); }
        public int getInt(String key, int def) { return prefs.getInt(key, def); }
        public void putInt(String key, int value) { prefs.edit().putInt(key, value).apply(); }
        public long getLong(String key, long def) { return prefs.getLong(key, def); }
        public void putLong(String key, long value) { prefs.edit().putLong(key, value).apply(); }
        public boolean getBoolean(String key, boolean def) { return prefs.getBoolean(key, def); }
        public void putBoolean(String key, boolean value) { prefs.edit().putBoolean(key, value).apply(); }
        public String getString(String key, String def) { return prefs.getString(key, def); }
        public void putString(String key, String value) { prefs.edit().putString(key, value).apply(); }
    }
}
