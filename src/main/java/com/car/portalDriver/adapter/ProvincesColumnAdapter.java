/*
 * ListView adapter for a column of City entries with one selected row highlighted. Each row shows
 * getName(), or getAreaName() when the name is null or empty. The three-argument constructor picks
 * the highlight style and drops the list's first element. setSelcetItem stores the index and calls
 * update to redraw. update(List) replaces a null list with an empty one.
 */
package com.car.portalDriver.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.car.portalDriver.R;
import com.car.portalDriver.entity.City;
import com.car.portalDriver.util.ResourceUtil;
import com.car.portalDriver.util.StringUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ProvincesColumnAdapter extends BaseAdapter {

	private final WeakReference<Context> context;
	private List<City> list;
	/**
	 * -1 matches no position, so nothing is highlighted until setSelcetItem is called.
	 */
	private int selectItem = -1;
	/**
	 * Only values 0 and 1 are styled in getView.
	 */
	private int type = 0;

	public ProvincesColumnAdapter(Context context, List<City> list) {
		this.context = new WeakReference<>(context);
		this.list = list;
	}

	/**
	 * A null list becomes an empty ArrayList, so getItem and getView never see a null list after
	 * this call.
	 */
	public void update(List<City> list) {
		if (list != null) {
			this.list = list;
		} else {
			this.list = new ArrayList<>();
		}
		notifyDataSetChanged();
	}

	/**
	 * Wraps the given list in a subList view over all its elements; a null list leaves the current
	 * one in place but still notifies.
	 */
	public void update(List<City> list, int type) {
		if (list != null) {
			this.list = list.subList(0, list.size());
		}
		notifyDataSetChanged();
	}

	public ProvincesColumnAdapter(Context context, List<City> list, int type) {
		this.context = new WeakReference<>(context);
		this.type = type;
		// subList(1, size) skips the first entry; for example, 10 cities give 9 rows. An empty
		// list (no frequent places yet) gives no rows.
		if (null != list)
			this.list = list.subList(Math.min(1, list.size()), list.size());
	}

	@Override
	public int getCount() {
		return null == list ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context.get()).inflate(R.layout.item_city, null);
			holder = new ViewHolder();
			holder.textView = convertView.findViewById(R.id.tv_city);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		String province = list.get(position).getAreaName();
		String areaBean = list.get(position).getName();
		// Uses StringUtil.isNullOrEmpty, so both a null name and an empty name fall back to the
		// area name.
		holder.textView.setText(StringUtil.isNullOrEmpty(areaBean) ? province : areaBean);
		if (type == 0) {
			// Type 0: the selected row is white with blue bold text; the other rows are grey with
			// normal black text.
			if (selectItem == position) {
				convertView.setBackgroundColor(Color.WHITE);
				holder.textView.setTextColor(Color.parseColor("#169ADA"));
				holder.textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
			} else {
				convertView.setBackgroundColor(Color.parseColor("#e6e6e6"));
				holder.textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
				holder.textView.setTextColor(ResourceUtil.getColor(context.get(), R.color.colorTextBlack));
			}
		} else if (type == 1) {
			// The white background set here stays only on the selected row; the else branch turns
			// unselected rows grey.
			convertView.setBackgroundColor(Color.WHITE);
			if (selectItem == position) {
				holder.textView.setTextColor(Color.parseColor("#169ADA"));
				holder.textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
			} else {
				convertView.setBackgroundColor(Color.parseColor("#e6e6e6"));
				holder.textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
				holder.textView.setTextColor(ResourceUtil.getColor(context.get(), R.color.colorTextBlack));
			}
		}
		return convertView;
	}

	/**
	 * Redraws through update(list); the current list is non-null at this point unless it was null
	 * from construction.
	 */
	public void setSelcetItem(int selcetItem) {
		this.selectItem = selcetItem;
		update(list);
	}

	public static class ViewHolder {
		TextView textView;
	}

}
