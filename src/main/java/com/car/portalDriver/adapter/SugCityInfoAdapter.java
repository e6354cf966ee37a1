/*
 * Supplies ListView rows from one of two sources, map search suggestions or POI results, each
 * shown as a title over an address. Callers fill the lists with setList or setListPoi. When the
 * suggestion list is non-null, it decides getCount and getItem. getView binds from whichever lists
 * are non-empty.
 */
package com.car.portalDriver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.car.portalDriver.R;
import com.car.portalDriver.util.StringUtil;

import java.lang.ref.WeakReference;
import java.util.List;

public class SugCityInfoAdapter extends BaseAdapter {
	/**
	 * Held weakly so the adapter does not keep the context alive. getView inflates with whatever
	 * get returns at that moment.
	 */
	private final WeakReference<Context> context;
	private List<SuggestionResult.SuggestionInfo> list;
	private List<PoiInfo> listPoi;

	public SugCityInfoAdapter(Context context) {
		this.context = new WeakReference<>(context);
	}

	@Override
	public int getCount() {
		// With both lists null the count is 0, so getView and getItem are never asked for a row.
		if (list == null)
			return listPoi == null ? 0 : listPoi.size();
		else
			return list.size();
	}

	@Override
	public Object getItem(int position) {
		if (list != null)
			return list.get(position);
		else
			return listPoi.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public List<SuggestionResult.SuggestionInfo> getList() {
		return list;
	}

	public List<PoiInfo> getListPoi() {
		return listPoi;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SugCityInfoAdapter.ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context.get()).inflate(
					R.layout.list_city_item_layout, null);
			holder = new SugCityInfoAdapter.ViewHolder();
			holder.txtAddress = ((TextView) convertView
					.findViewById(R.id.textAddress));
			holder.textTitle = ((TextView) convertView
					.findViewById(R.id.textTitle));
			convertView.setTag(holder);
		} else {
			holder = (SugCityInfoAdapter.ViewHolder) convertView.getTag();
		}

		// The POI block below runs after this one, so when both lists hold data for this row the
		// POI text is what the row ends up showing.
		if (list != null && !list.isEmpty()) {
			final SuggestionResult.SuggestionInfo info = list.get(position);
			holder.txtAddress.setText(info.address);
			// Falls back to the city when the suggestion's key is null or empty.
			if (!StringUtil.isNullOrEmpty(info.getKey()))
				holder.textTitle.setText(info.getKey());
			else
				holder.textTitle.setText(info.city);
		}
		if (listPoi != null && position < listPoi.size()) {
			final PoiInfo info = listPoi.get(position);
			holder.txtAddress.setText(info.address);
			// Falls back to the area when the POI name is null or empty.
			if (!StringUtil.isNullOrEmpty(info.name))
				holder.textTitle.setText(info.name);
			else
				holder.textTitle.setText(info.area);
		}
		return convertView;
	}

	/**
	 * Only swaps the reference. No notifyDataSetChanged is called here.
	 */
	public void setList(List<SuggestionResult.SuggestionInfo> list) {
		this.list = list;
	}

	public void setListPoi(List<PoiInfo> listPoi) {
		this.listPoi = listPoi;
	}

	/**
	 * Cached on the row view's tag, so findViewById runs once per inflated row rather than on
	 * every bind.
	 */
	public static class ViewHolder {
		TextView textTitle;
		TextView txtAddress;
	}
}
