// Stand-in for the place data behind Baidu's search services: the places are the rows of the app's own
// city database (city.db, any table with name/lat/lng columns), searched by name and, where they have
// coordinates, by distance.
package com.baidu.mapapi.search.core;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class CityPlaces {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static class Place {
        public String name, province, city, code;
        public LatLng location;

        public String fullName() {
            StringBuilder sb = new StringBuilder();
            for (String s : new String[]{province, city, name}) {
                if (s != null && !s.isEmpty() && sb.indexOf(s) < 0) sb.append(s);
            }
            return sb.toString();
        }

        public PoiInfo toPoiInfo() {
            PoiInfo info = new PoiInfo();
            info.name = name;
            info.uid = code;
            info.province = province;
            // a place without coordinates carries its area code, which the app resolves itself
            info.city = location == null && code != null ? code : city != null ? city : name;
            info.address = fullName();
            info.location = location;
            return info;
        }
    }

    /** Delivers a search answer on the main thread, as the SDK's callbacks arrive. */
    public static void post(Runnable r) {
        MAIN.post(r);
    }

    public static List<Place> all() {
        List<Place> out = new ArrayList<>();
        Context ctx = SDKInitializer.getContext();
        File file = ctx == null ? null : ctx.getDatabasePath("city.db");
        if (file == null || !file.exists()) {
            return out;
        }
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor tables = db.rawQuery("SELECT name FROM sqlite_master WHERE type = ?", new String[]{"table"})) {
            while (tables.moveToNext()) {
                try (Cursor c = db.query("\"" + tables.getString(0).replace("\"", "") + "\"", null, null, null, null, null, null)) {
                    int name = c.getColumnIndex("name"), lat = col(c, "lat", "latitude"), lng = col(c, "lng", "longitude");
                    if (name < 0 || lat < 0 || lng < 0) continue;
                    int prov = col(c, "provice", "province"), city = c.getColumnIndex("city"), code = c.getColumnIndex("code");
                    while (c.moveToNext()) {
                        if (c.isNull(name)) continue;
                        Place p = new Place();
                        p.name = c.getString(name);
                        p.province = prov < 0 ? null : c.getString(prov);
                        p.city = city < 0 ? null : c.getString(city);
                        p.code = code < 0 ? null : c.getString(code);
                        // rows the app stores without coordinates hold 0, 0
                        p.location = c.isNull(lat) || c.isNull(lng) || c.getDouble(lat) == 0 && c.getDouble(lng) == 0 ? null : new LatLng(c.getDouble(lat), c.getDouble(lng));
                        out.add(p);
                    }
                }
            }
        } catch (RuntimeException e) {
            // an unreadable database gives no places
        }
        return out;
    }

    private static int col(Cursor c, String a, String b) {
        int i = c.getColumnIndex(a);
        return i >= 0 ? i : c.getColumnIndex(b);
    }

    /** Places whose name is in the keyword or holds it, within the city when one is given, best match first. */
    public static List<Place> byKeyword(String keyword, String cityName) {
        List<Place> out = new ArrayList<>();
        if (keyword == null || keyword.trim().isEmpty()) return out;
        String k = keyword.trim();
        for (Place p : all()) {
            boolean hit = p.name.contains(k) || (p.name.length() > 1 && k.contains(p.name));
            if (hit && (cityName == null || cityName.isEmpty() || inCity(p, cityName))) out.add(p);
        }
        out.sort(Comparator.comparingInt((Place p) -> p.name.equals(k) ? 0 : p.name.startsWith(k) ? 1 : 2)
                .thenComparingInt(p -> p.name.length()));
        return out;
    }

    private static boolean inCity(Place p, String cityName) {
        String c = trimSuffix(cityName);
        return p.fullName().contains(c) || (p.city != null && !p.city.isEmpty() && cityName.contains(trimSuffix(p.city)));
    }

    private static String trimSuffix(String s) {
        return s.length() > 2 && (s.endsWith("市") || s.endsWith("省")) ? s.substring(0, s.length() - 1) : s;
    }

    /** The places with coordinates, nearest to the point first. */
    public static List<Place> nearest(LatLng point) {
        List<Place> out = all();
        out.removeIf(p -> p.location == null);
        out.sort(Comparator.comparingDouble(p -> DistanceUtil.getDistance(point, p.location)));
        return out;
    }
}
