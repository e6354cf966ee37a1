/*
 * Reads data-dictionary entries from a local database through MyDBUtil and returns them through an
 * HttpCallBack, with a helper that turns a raw cursor into entities. One instance is cached
 * through a SoftReference and recreated after the garbage collector clears it.
 */
package com.car.portalDriver.service;

import android.database.Cursor;

import com.car.portalDriver.entity.DataDicEntity;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.util.MyDBUtil;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

public class DataDicService extends BaseService {
	private static final String TAG = "DataDicService";
	private static SoftReference<DataDicService> dataDicService;
	public static DataDicService getDataDicService() {
		if (dataDicService == null || dataDicService.get() == null) {
			dataDicService = new SoftReference<>(new DataDicService());
		}
		return dataDicService.get();
	}
	
	/**
	 * Resolves column indexes by name once, then walks from the first row until past the last; an
	 * empty cursor yields an empty list. The cursor is left positioned after its last row.
	 */
	private List<DataDicEntity> getFromCursorList(Cursor cursor) {
		List<DataDicEntity> list = new ArrayList<DataDicEntity>();
		int idIndex = cursor.getColumnIndex("id");
		int typeIndex = cursor.getColumnIndex("type");
		int nameIndex = cursor.getColumnIndex("name");
		int valueIndex = cursor.getColumnIndex("value");
		int invalidIndex = cursor.getColumnIndex("invalid");
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			DataDicEntity entity = new DataDicEntity();
			entity.setId(cursor.getInt(idIndex));
			entity.setType(cursor.getInt(typeIndex));
			entity.setName(cursor.getString(nameIndex));
			entity.setValue(cursor.getInt(valueIndex));
			entity.setInvalid(cursor.getInt(invalidIndex));
			list.add(entity);
			cursor.moveToNext();
		}
		return list;
	}

	public void findCarDicByType(int type,final HttpCallBack back) {
		MyDBUtil.getManager(x -> {
			WhereBuilder builder;
			// Type 2 keeps entries with value at most 2; every other type keeps entries with value
			// above 0. For example, type 5 returns type-5 rows with value 1 or more.
			if (type == 2) {
				builder=WhereBuilder.b("type","=",type).and("value","<=",2);
			} else {
				builder=WhereBuilder.b("type","=",type).and("value",">",0);
			}
			List<DataDicEntity> obj = null;
			try {
				obj = x.selector(DataDicEntity.class).where(builder).findAll();
				// The callback runs inside the MyDBUtil.getManager lambda, on whatever thread that
				// uses; a DbException goes to onError instead.
				back.onSuccess(obj);
			} catch (DbException e) {
				back.onError(e);
			}
		});
	}

}
