/*
 * Keeps a per-user record of viewed goods in the SQLite table HMC_FOOT_GOODS, one row per uid,
 * goods_id and type_from. All access goes through static methods that first call init, which
 * lazily builds a single shared FootPrintDb and DbHelper on the application context.
 * insertOrUpdate checks exist first, then either refreshes the updated time of the matching row or
 * inserts a new one, and queryAll reads rows back newest first. Timestamps are whole seconds since
 * the epoch.
 */
package com.car.portalDriver.entity.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.car.portalDriver.location.ApplicationLocator;

import java.util.ArrayList;
import java.util.List;

public class FootPrintDb extends Db
{
	private static final String DB_NAME = "hmc_foot.db";
	private static FootPrintDb db;
	private static DbHelper dbHelper;

	private static void init()
	{
		// Only the first call builds anything; later calls reuse the shared instance, and
		// resetTable clears both fields so the next call builds new ones.
		if (db == null)
		{
			db = new FootPrintDb();
			if (dbHelper == null)
				dbHelper = new DbHelper(ApplicationLocator.getApplicationByReflect(), DB_NAME);
			db.init(dbHelper);

		}
	}

	/**
	 * 
	 * @param goodsId
	 * @param typeFrom 0从商品改为1从电话
	 */
	public static void insertOrUpdate(int goodsId, int uid,int typeFrom){
		// Convenience entry that packs the three keys into an entity and leaves the
		// exist-then-write choice to FootPrintDao.
		FootPrintEntity footPrintEntity=new FootPrintEntity();
		footPrintEntity.typeFrom=typeFrom;
		footPrintEntity.goodsId=goodsId;
		footPrintEntity.uid=uid;

		FootPrintDao.insertOrUpdate(footPrintEntity);
	}
	
	public static void resetTable(){
		// Needs dbHelper already set, so init must have run at least once before this is called.
		SQLiteDatabase writable = dbHelper.getWritableDatabase();
		writable.execSQL("DROP TABLE IF EXISTS HMC_FOOT_GOODS");
		writable.execSQL(DbHelper.CREATE_FOOT);
		dbHelper.close();
		db=null;
		dbHelper=null;
		init();
	}
	public static class DbHelper extends SQLiteOpenHelper
	{
		public static final String CREATE_FOOT = "create table if not exists HMC_FOOT_GOODS (" +
				 "id integer primary key autoincrement, " +
				"uid integer, " +
				"goods_id integer, " +
				"type_from integer, " +// 0从商品改为1从电话
				"updated integer, " +
				"created integer " +
				")";
		
		public DbHelper(Context context, String name)
		{
			// Schema version 1; raising it is what makes SQLiteOpenHelper call onUpgrade on
			// existing installs.
			super(context, name, null, 1);
		}

		@Override
		public void onCreate(SQLiteDatabase db)
		{
			db.execSQL(CREATE_FOOT);
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
		{
			db.execSQL("DROP TABLE IF EXISTS HMC_FOOT_GOODS");
			onCreate(db);
		}
	}

	public static class FootPrintDao
	{
		private static final String TABLE_NAME = "HMC_FOOT_GOODS";
		public static final int TYPE_FROM_GOODS=0;
		public static final int TYPE_FROM_PHONE=1;

		 /**
		  *
		  * @param uid
		  * @param date s为单位
		  * @return
		  */
		public static int delBeforeTime(int uid, int date)
		{
			init();
			return db.delete(TABLE_NAME, "uid=? and updated<=?", new String[] { String.valueOf(uid) ,String.valueOf(date)});
		}

		public static int delBeforeTime(int date)
		{
			init();
			return db.delete(TABLE_NAME, "updated<=?", new String[] { String.valueOf(date) });
		}

		public static int delDefault()
		{
			// 172800 seconds is 48 hours; with the clock at 1,000,000,000 s the cutoff is
			// 999,827,200.
			return delBeforeTime((int) (System.currentTimeMillis()/1000)-172800);
		}

		public static boolean exist(FootPrintEntity entity)
		{
			init();
			boolean exist=db.exist(TABLE_NAME,"uid=? and goods_id=? and type_from=?", new String[] {String.valueOf(entity.uid), String.valueOf(entity.goodsId), String.valueOf(entity.typeFrom)});
			if(exist){
				return true;
			}
			return false;
		}

		
		public static long insertOrUpdate(FootPrintEntity entity){
			init();
			
			ContentValues cv = new ContentValues();
			// Because rows are matched on all three keys, saving the same goods again from the
			// same source leaves one row and only moves its updated time forward; created keeps
			// its first value.
			if (exist(entity))// 已存在修改时间
			{
				cv.put("updated", System.currentTimeMillis()/1000);
				return db.update(TABLE_NAME,cv,"uid=? and goods_id=? and type_from=?", new String[] { String.valueOf(entity.uid), String.valueOf(entity.goodsId), String.valueOf(entity.typeFrom)});
			}
			else
			{
				cv.put("uid", entity.uid);
				cv.put("goods_id", entity.goodsId);
				cv.put("type_from", entity.typeFrom);
				cv.put("updated", System.currentTimeMillis()/1000);
				cv.put("created", System.currentTimeMillis()/1000);
				return db.insert(TABLE_NAME, cv);
			}

		}
		
		public static List<FootPrintEntity> queryAll(int uid, int typeFrom)
		{
			init();
			List<FootPrintEntity> list = new ArrayList<FootPrintEntity>();
			Cursor cursor = db.query(TABLE_NAME, null, "uid=? and type_from=?", new String[] {  String.valueOf(uid), String.valueOf(typeFrom) }, null, null, "updated DESC");
			// A null cursor means no helper or a failed query, and yields an empty list.
			if (cursor == null)
				return list;
			if (cursor.moveToFirst())
			{
				do
				{
					FootPrintEntity footPrintEntity = new FootPrintEntity();
					footPrintEntity.uid = cursor.getInt(cursor.getColumnIndex("uid"));
					footPrintEntity.goodsId = cursor.getInt(cursor.getColumnIndex("goods_id"));
					footPrintEntity.typeFrom=cursor.getInt(cursor.getColumnIndex("type_from"));
					footPrintEntity.updated=cursor.getInt(cursor.getColumnIndex("updated"));
					footPrintEntity.created=cursor.getInt(cursor.getColumnIndex("created"));
					list.add(footPrintEntity);
				}
				while (cursor.moveToNext());
			}
			cursor.close();
			return list;
		}

	}
}
