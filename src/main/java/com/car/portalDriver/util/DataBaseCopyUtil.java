/*
 * Puts the packaged city database in place on first start: when databases/city.db is missing it
 * is built from the assets city.csv (provinces, cities, counties) and datadic.csv (vehicle
 * lengths, vehicle types, money units), in the tables City, CityTown and DataDicEntity map. A
 * newer city.db downloaded from the server (MainActivity.DownDb) replaces it later.
 */
package com.car.portalDriver.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.car.portalDriver.location.ApplicationLocator;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class DataBaseCopyUtil {

    private static final String TAG = "DataBaseCopyUtil";
    private static final String DB_NAME = "city.db";
    // MyDBUtil opens city.db with this version
    private static final int DB_VERSION = 5;

    public static synchronized void packDataBase() {
        Context context = ApplicationLocator.getApplicationByReflect();
        File dbFile = context.getDatabasePath(DB_NAME);
        if (dbFile.exists()) {
            return;
        }
        File parent = dbFile.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        File tmp = new File(dbFile.getPath() + ".tmp");
        tmp.delete();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(tmp, null);
        boolean built = false;
        try {
            db.beginTransaction();
            db.execSQL("CREATE TABLE city (cid INTEGER PRIMARY KEY, code INTEGER, parentId INTEGER, provice_id INTEGER, level INTEGER, newLevel INTEGER, provice TEXT, city TEXT, name TEXT, areaName TEXT, shortName TEXT, lat REAL, lng REAL, frequency INTEGER DEFAULT 0)");
            db.execSQL("CREATE INDEX city_parent ON city (parentId)");
            db.execSQL("CREATE INDEX city_code ON city (code)");
            db.execSQL("CREATE TABLE town (code INTEGER PRIMARY KEY, parentCode INTEGER, areaName TEXT, shortName TEXT)");
            db.execSQL("CREATE TABLE datadic (id INTEGER PRIMARY KEY, type INTEGER, name TEXT, value INTEGER, invalid INTEGER)");
            loadCities(context, db);
            loadDataDic(context, db);
            db.setVersion(DB_VERSION);
            db.setTransactionSuccessful();
            built = true;
        } catch (IOException e) {
            DebugLog.logError(TAG, "城市数据库创建失败: " + e.getMessage());
        } finally {
            db.endTransaction();
            db.close();
        }
        if (!built || !tmp.renameTo(dbFile)) {
            tmp.delete();
        }
    }

    private static BufferedReader open(Context context, String asset) throws IOException {
        return new BufferedReader(new InputStreamReader(context.getAssets().open(asset), StandardCharsets.UTF_8));
    }

    /**
     * city.csv: level,code,parentCode,name,shortName,lat,lng（区域中心点）；省的 city 列为省名，市与区县记上级省市名
     */
    private static void loadCities(Context context, SQLiteDatabase db) throws IOException {
        java.util.Map<Integer, String> names = new java.util.HashMap<>();
        java.util.Map<Integer, Integer> parents = new java.util.HashMap<>();
        String sql = "INSERT INTO city (cid, code, parentId, provice_id, level, newLevel, provice, city, name, areaName, shortName, lat, lng, frequency) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, 0)";
        try (BufferedReader reader = open(context, "city.csv")) {
            String line = reader.readLine();
            int cid = 0;
            while ((line = reader.readLine()) != null) {
                String[] f = line.split(",");
                int level = Integer.parseInt(f[0]);
                int code = Integer.parseInt(f[1]);
                int parent = Integer.parseInt(f[2]);
                String name = f[3];
                names.put(code, name);
                parents.put(code, parent);
                String province;
                String city;
                int provinceCode;
                if (level == 1) {
                    province = name;
                    city = name;
                    provinceCode = code;
                } else if (level == 2) {
                    province = names.get(parent);
                    city = name;
                    provinceCode = parent;
                } else {
                    provinceCode = parents.get(parent);
                    province = names.get(provinceCode);
                    city = names.get(parent);
                }
                db.execSQL(sql, new Object[]{++cid, code, parent, provinceCode, level, level, province, city, name, name, f[4], Double.parseDouble(f[5]), Double.parseDouble(f[6])});
            }
        }
    }

    private static void loadDataDic(Context context, SQLiteDatabase db) throws IOException {
        String sql = "INSERT INTO datadic (id, type, name, value, invalid) VALUES (?, ?, ?, ?, ?)";
        try (BufferedReader reader = open(context, "datadic.csv")) {
            String line = reader.readLine();
            while ((line = reader.readLine()) != null) {
                String[] f = line.split(",");
                db.execSQL(sql, new Object[]{Integer.parseInt(f[0]), Integer.parseInt(f[1]), f[2], Integer.parseInt(f[3]), Integer.parseInt(f[4])});
            }
        }
    }
}
