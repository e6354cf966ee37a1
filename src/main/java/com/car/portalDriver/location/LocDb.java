/*
 * Stores pending location points in one SQLite table in "hmc_loc.db", through a static LocDb that
 * wraps a DbHelper and passes calls to the base Db class. init must run before any LocDao call.
 * LocDao's static methods insert, read and delete rows keyed by user id and a date in seconds,
 * which HmcLoc uses as a queue that it fills, uploads and clears.
 */
package com.car.portalDriver.location;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.car.portalDriver.entity.db.Db;

import java.util.ArrayList;
import java.util.List;

public class LocDb extends Db {
    private static LocDb db;
    private static DbHelper dbHelper;
    private static final String DB_NAME = "hmc_loc.db";

    /**
     * Calling init again does nothing while db is set; an existing helper is reused.
     */
    public static void init() {
        if (db == null) {
            db = new LocDb();
            if (dbHelper == null) {
                dbHelper = new DbHelper(ApplicationLocator.getApplicationByReflect(), DB_NAME);
            }
            db.init(dbHelper);
        }
    }

    public static class DbHelper extends SQLiteOpenHelper {
        /**
         * The date column holds seconds, as written by HmcLoc; coor_type holds the point type.
         */
        public static final String CREATE_LOC = "create table if not exists " + LocDao.TABLE_NAME +
                " (id integer primary key autoincrement, " +
                "uid integer, " +
                "lat real, " +
                "lng real, " +
                "coor_type integer, " +
                "date integer )";

        public DbHelper(Context context, String name) {
            // Schema version 1; raising it makes onUpgrade drop the table, losing every queued
            // point.
            super(context, name, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL(CREATE_LOC);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            db.execSQL("DROP TABLE IF EXISTS " + LocDao.TABLE_NAME);
            onCreate(db);
        }
    }

    /**
     * Drops and recreates the table, closes the old helper and clears both statics, then init
     * builds a new LocDb and DbHelper.
     */
    public static void resetTable() {
        SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
        writableDatabase.execSQL("DROP TABLE IF EXISTS " + LocDao.TABLE_NAME);
        writableDatabase.execSQL(DbHelper.CREATE_LOC);
        dbHelper.close();
        db = null;
        dbHelper = null;
        init();
    }

    public static void delLoc(int uid) {
        LocDao.delList(uid);
    }

    public static class LocDao {
        private static final String TABLE_NAME = "HMC_LOC";

        /**
         * Returns whatever Db.insert gives back; HmcLoc treats a negative value as a failed
         * insert.
         */
        public static long insert(int uid, double lat, double lng, int coorType, long date) {
            ContentValues values = new ContentValues();
            values.put("uid", uid);
            values.put("lat", lat);
            values.put("lng", lng);
            values.put("coor_type", coorType);
            values.put("date", date);
            return LocDb.db.insert(TABLE_NAME, values);
        }

        public static boolean exist(int uid) {
            if (LocDb.db.exist(TABLE_NAME, "uid=?", new String[]{String.valueOf(uid)})) {
                return true;
            }
            return false;
        }

        public static int delList(int uid) {
            return LocDb.db.delete(TABLE_NAME, " uid=?", new String[]{String.valueOf(uid)});
        }


        public static int delBeforeTime(int uid, long time) {
            // The bound is inclusive, while queryBeforeTime uses a strict bound on the same
            // column.
            return LocDb.db.delete(TABLE_NAME, " uid=? and date<=?", new String[]{String.valueOf(uid), String.valueOf(time)});
        }


        public static List<LocationPoint> queryAll(int uid) {
            List<LocationPoint> items = new ArrayList<>();
            Cursor query = LocDb.db.query(TABLE_NAME,
                    null, "uid=?",
                    new String[]{String.valueOf(uid)},
                    null, null, null);
            // An empty result leaves the list empty; the cursor is closed either way.
            if (query.moveToFirst()) {
                do {
                    LocationPoint info = new LocationPoint();
                    info.latitude = query.getDouble(query.getColumnIndex("lat"));
                    info.longitude = query.getDouble(query.getColumnIndex("lng"));
                    info.type = query.getInt(query.getColumnIndex("coor_type"));
                    // The stored seconds value is read as an int into createTime.
                    info.createTime = query.getInt(query.getColumnIndex("date"));
                    items.add(info);
                } while (query.moveToNext());
            }
            query.close();
            return items;
        }

        public static List<LocationPoint> queryBeforeTime(int uid, long date) {
            List<LocationPoint> items = new ArrayList<>();
            // Only rows strictly older than the given seconds value are returned.
            Cursor query = LocDb.db.query(TABLE_NAME,
                    null,
                    " uid=? and date<? ",
                    new String[]{String.valueOf(uid), String.valueOf(date)},
                    null, null, null);
            if (query.moveToFirst()) {
                do {
                    LocationPoint info = new LocationPoint();
                    info.latitude = query.getDouble(query.getColumnIndex("lat"));
                    info.longitude = query.getDouble(query.getColumnIndex("lng"));
                    info.type = query.getInt(query.getColumnIndex("coor_type"));
                    info.createTime = query.getInt(query.getColumnIndex("date"));
                    items.add(info);
                } while (query.moveToNext());
            }
            query.close();
            return items;
        }
    }
}
