/*
 * Base for list adapters that keep a single chosen item, read and written as Object.
 */
package com.car.portalDriver.adapter;

import android.widget.BaseAdapter;

public abstract class ChooseAdapter extends BaseAdapter{
	
	/**
	 * 取出选中的
	 */
	public abstract Object getChoose();
	
	/**
	 * 设置选中的
	 * @param t
	 */
	public abstract void setChoose(Object t);

}
