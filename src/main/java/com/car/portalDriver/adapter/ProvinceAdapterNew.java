/*
 * ListView adapter for a column of City entries with one selected row highlighted. Each row shows
 * getName(), or getAreaName() when the name is null. The three-argument constructor sets the
 * highlight style and also drops the list's first element. setSelcetItem stores the selected index
 * and calls update to redraw every row.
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

import java.lang.ref.WeakReference;
import java.util.List;

public class ProvinceAdapterNew extends BaseAdapter {

    private final WeakReference<Context> context;
    private List<City> list;
    /**
     * -1 matches no position, so no row is highlighted until setSelcetItem is called.
     */
    private int selectItem = -1;
    /**
     * Only 0 and 1 get highlight styling in getView; any other value leaves the recycled row's
     * colours unchanged.
     */
    private int type = 0;

    public ProvinceAdapterNew(Context context, List<City> list) {
        this.context = new WeakReference<>(context);
        this.list = list;
    }

    /**
     * Replaces the reference and redraws. A null list is allowed here and gives a count of zero.
     */
    public void update(List<City> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * subList(0, size) is a view over the whole given list, so later changes to that list show
     * through. A null list keeps the current one but still notifies.
     */
    public void update(List<City> list, int type) {
        if (list != null) {
            this.list = list.subList(0, list.size());
        }
        notifyDataSetChanged();
    }

    public ProvinceAdapterNew(Context context, List<City> list, int type) {
        this.context = new WeakReference<>(context);
        this.type = type;
        // subList(1, size) skips the first City; for example, a 35-entry list shows 34 rows
        // starting at index 1. An empty list shows no rows.
        if (null != list && !list.isEmpty())
            this.list = list.subList(1, list.size());
    }

    @Override
    public int getCount() {
        return null == list ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Unlike getCount, this has no null guard.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup arg2) {
        ViewHolder holder = null;
        if (view == null) {
            view = LayoutInflater.from(context.get()).inflate(R.layout.item_city, null);
            holder = new ViewHolder();
            holder.textView = view.findViewById(R.id.tv_city);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        String province = list.get(position).getAreaName();
        String areaBean = list.get(position).getName();
        // Falls back to the area name only when the name is null, not when it is empty.
        holder.textView.setText(areaBean == null ? province : areaBean);

        if (type == 0) {
            // Type 0: the selected row gets a white background with blue bold text; the other rows
            // get a grey background with normal black text.
            if (selectItem == position) {
                view.setBackgroundColor(Color.WHITE);
                holder.textView.setTextColor(Color.parseColor("#169ADA"));
                holder.textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                view.setBackgroundColor(Color.parseColor("#e6e6e6"));
                holder.textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                holder.textView.setTextColor(ResourceUtil.getColor(context.get(), R.color.colorTextBlack));
            }
        } else if (type == 1) {
            // White is applied first; the else branch below overwrites it with grey for unselected
            // rows.
            view.setBackgroundColor(Color.WHITE);
            if (selectItem == position) {
                holder.textView.setTextColor(Color.parseColor("#169ADA"));
                holder.textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                view.setBackgroundColor(Color.parseColor("#e6e6e6"));
                holder.textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                holder.textView.setTextColor(ResourceUtil.getColor(context.get(), R.color.colorTextBlack));
            }
        }
        return view;
    }

    /**
     * Goes through update(list), so the same list is kept and all visible rows rebind with the new
     * highlight.
     */
    public void setSelcetItem(int selcetItem) {
        this.selectItem = selcetItem;
        update(list);
    }

    public static class ViewHolder {
        TextView textView;
    }

}
