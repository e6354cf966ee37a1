package com.car.portalDriver.entity.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Thin wrapper over an SQLiteOpenHelper that turns every failure into a default result. init must
 * run first; until then, and after dispose, delete, insert and update return 0, exist returns
 * false and query returns null. Exceptions are caught and printed, so a 0 can mean no helper, no
 * matching rows or an error.
 */
public class Db {
	private SQLiteOpenHelper _helper;

	/**
	 * 初始化数据库连接 是必须要操作的
	 * 
	 * @param helper
	 */
	public void init(SQLiteOpenHelper helper) {
		_helper = helper;
	}

	public int delete(String table, String whereClause, String[] whereArgs) {
		if (_helper == null)
			return 0;
		try {
			SQLiteDatabase db = _helper.getWritableDatabase();
			return db.delete(table, whereClause, whereArgs);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	public boolean exist(String table, String whereClause, String[] whereArgs) {
		if (_helper == null)
			return false;
		Cursor cursor = null;
		try {
			SQLiteDatabase db = _helper.getReadableDatabase();
			// Only the row count matters; the cursor is closed in finally even when the query
			// throws.
			cursor = db.query(table, new String[] { "*" }, whereClause, whereArgs, null, null, null);
			if (cursor.getCount() > 0) {
				return true;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			if (null != cursor) {
				cursor.close();
			}
		}
		return false;
	}

	public long insert(String table, ContentValues values) {
		if (_helper == null)
			return 0;
		try {
			SQLiteDatabase db = _helper.getWritableDatabase();
			// SQLiteDatabase.insert reports a failed insert as -1, while a missing helper or an
			// exception gives 0 here.
			return db.insert(table, null, values);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	public void dispose() {
		if (_helper != null) {
			_helper.close();
			// Clearing the field makes later calls behave as before init until a new helper is
			// set.
			_helper = null;
		}
	}

	public Cursor query(String table, String[] columns, String whereClause, String[] whereArgs, String groupBy, String having, String orderBy) {

		if (null == _helper)
			return null;

		try {
			SQLiteDatabase db = _helper.getReadableDatabase();

			// The returned Cursor is open and belongs to the caller, who must close it.
			return db.query(table, columns, whereClause, whereArgs, groupBy, having, orderBy);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
		if (null == _helper)
			return 0;

		try {
			SQLiteDatabase db = _helper.getWritableDatabase();

			return db.update(table, values, whereClause, whereArgs);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return 0;
	}
	
	
}
