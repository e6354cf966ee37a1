/*
 * Hands out an xUtils DbManager for city.db through a callback. Before the first open it checks
 * that the database file exists on disk, and it remembers a successful open in a static flag.
 * getConfig() builds a new DaoConfig on every call and stores it, and close() closes the manager
 * for whichever config was stored last.
 */
package com.car.portalDriver.util;

import android.annotation.SuppressLint;
import android.util.Log;

import java.io.IOException;

import org.xutils.DbManager;
import org.xutils.db.table.TableEntity;
import org.xutils.ex.DbException;
import org.xutils.x;

public abstract class MyDBUtil {

	private static final String DBName = "city.db";
	private static final int DBversion = 4;

	private static boolean hasDB = false;
	private static DbManager.DaoConfig daoConfig = null;

	public static void close() {
		try {
			if (daoConfig != null)
				x.getDb(daoConfig).close();
		} catch (IOException e) {
			DebugLog.logError("MyDBUtil.close() error", e.getMessage());
		}
	}

	@SuppressLint("NewApi")
	public static DbManager.DaoConfig getConfig(){
		// Each call replaces the stored config, so getDaoConfig() returns the most recently built
		// one. The upgrade listener only logs the old and new version.
		daoConfig = new DbManager.DaoConfig()
				.setDbName(DBName)
				.setDbVersion(5)
				.setAllowTransaction(true)
				.setDbUpgradeListener((db, oldVersion, newVersion) -> {
					if(oldVersion != newVersion){
						Log.v("DbUpgradeListener",oldVersion+"/"+ newVersion);
					}
				})
				.setTableCreateListener((db, table) -> {
					Log.i("tag", "onTableCreated: 创建了表:" + table.getName());
				});
		return daoConfig;
	}

	public static DbManager.DaoConfig getDaoConfig() {
		return daoConfig;
	}

	public interface retDB {
		void onRetDbManager(DbManager db);
	}

	public static void getManager(retDB cb) {
		// After one successful open the file check is skipped; setHasDB(false) makes it run again.
		if (hasDB) {
			try {
				cb.onRetDbManager(x.getDb(getConfig()));
			} catch (DbException e) {
				DebugLog.logError("MyDBUtil.getManager() error", e.getMessage());
			}
		} else {
			String pathname = x.app().getDatabasePath(DBName).getPath();
			if (DownloadPathUtil.fileIsExists(pathname)) {
				try {
					cb.onRetDbManager(x.getDb(getConfig()));
					// Set only after the callback returns without a DbException, so a failed open
					// keeps the file check in place.
					hasDB=true;
				} catch (DbException e) {
					DebugLog.logError("MyDBUtil.getManager() error", e.getMessage());
				}
			}else{
				// When the file is missing the callback is never invoked; the caller gets only the
				// log entry and the toast.
				DebugLog.logError("DBUtil.excption ctiy.cb 不存在",pathname);
				ToastUtil.show("错误！请删除APP重新安装ctiy.cb不存在");
			}
		}
	}

	public static boolean isHasDB() {
		return hasDB;

	}

	public static void setDaoConfig(DbManager.DaoConfig daoConfig) {
		MyDBUtil.daoConfig = daoConfig;
	}

	public static void setHasDB(boolean hasDB) {
		MyDBUtil.hasDB = hasDB;
	}
}
