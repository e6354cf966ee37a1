/*
 * Keeps LogEvent records in one SQLite table, with calls to add one, read them all back, delete
 * some by id or delete them all. Each of these calls opens the database and closes it again
 * before returning, and most errors are swallowed, so callers get no failure signal. The schema is
 * at version 2, and an upgrade from any older version drops the table and rebuilds it empty.
 */
package com.open.ad.polyunion.newedition.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import ad.core.LogEvent;

public class LogDatabaseHelper extends SQLiteOpenHelper {

    public static final int DATABASE_VERSION = 2;
    public static final String DATABASE_NAME = "AdLogDatabase";
    public static final String TABLE_NAME = "LogData";
    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_TS = "ts";
    public static final String COLUMN_EVENT_ID = "eventId";
    public static final String COLUMN_PARAMS = "params";

    public static volatile LogDatabaseHelper instance;
        public LogDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Builds the helper on first use with that caller's context; the null check is repeated
     * inside the lock so only one instance is constructed.
     */
    public static LogDatabaseHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (LogDatabaseHelper.class) {
                if (instance == null) {
                    instance =  new LogDatabaseHelper(context);
                }
            }
        }
        return instance;
    }

    /**
     * A null where-clause makes delete remove every row; any failure is ignored.
     */
    public synchronized void clearLogs() {
        try {
            SQLiteDatabase db = getWritableDatabase();
            db.delete(TABLE_NAME, null, null);
            db.close();
        } catch (Throwable ignored) {
        }
    }

    /**
     * Deletes the rows with the given ids; any failure is ignored.
     */
    public synchronized void deleteLogs(int[] ids) {
        try {
            SQLiteDatabase db = getWritableDatabase();
            for (int id : ids) {
                db.delete(TABLE_NAME, COLUMN_ID + "=?", new String[]{String.valueOf(id)});
            }
            db.close();
        } catch (Throwable ignored) {
        }
    }

    /**
     * Synchronized on the helper, so concurrent inserts through one instance run one at a time. A
     * failed insert is ignored and the database is still closed.
     */
    public synchronized void insertLog(LogEvent log) {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            ContentValues values = new ContentValues();
            values.put(COLUMN_TS, Long.valueOf(log.getTimestamp()));
            values.put(COLUMN_EVENT_ID, log.getEventId());
            values.put(COLUMN_PARAMS, log.getParams());
            db.insert(TABLE_NAME, null, values);
        } catch (Throwable ignored) {
        }
        db.close();
    }

    /**
     * Returns LogEvent items in whatever order SQLite gives, since no ORDER BY is passed. If an
     * error occurs, the rows read before it are returned, possibly none.
     */
    public synchronized List queryLogs() {
        List logsList = new ArrayList<>();
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            Cursor cursor = db.query(TABLE_NAME, null, null, null, null, null, null);
            if (cursor.moveToFirst()) {
                do {
                    LogEvent item = new LogEvent();
                    item.setId(cursor.getInt(cursor.getColumnIndex(COLUMN_ID)));
                    item.setTimestamp(cursor.getLong(cursor.getColumnIndex(COLUMN_TS)));
                    item.setEventId(cursor.getString(cursor.getColumnIndex(COLUMN_EVENT_ID)));
                    item.setParams(cursor.getString(cursor.getColumnIndex(COLUMN_PARAMS)));
                    logsList.add(item);
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.close();
        } catch (Throwable ignored) {
        }
        return logsList;
    }

    /**
     * _id is assigned by AUTOINCREMENT, so inserts never set it; an SQLException during creation
     * is ignored.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            String CREATE_LOG_TABLE = "CREATE TABLE " + TABLE_NAME + "("
                    + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + COLUMN_TS + " LONG,"
                    + COLUMN_EVENT_ID + " TEXT,"
                    + COLUMN_PARAMS + " TEXT"
                    + ")";
            db.execSQL(CREATE_LOG_TABLE);
        } catch (SQLException ignored) {
        }
    }

    /**
     * Any version change discards all stored logs, because the table is dropped before onCreate
     * builds it again.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        String DROP_TABLE_IF_EXISTS = "DROP TABLE IF EXISTS " + TABLE_NAME;
        db.execSQL(DROP_TABLE_IF_EXISTS);
        onCreate(db);
    }
}
