/*
 * Backs a ListView of followed cities that the user can shrink by tapping a row's delete icon. The
 * caller hands over its own List through setList, and deletions change that same list. The caller
 * can then read the result back with getCityList. Each delete tap removes one city and redraws the
 * list, but the last remaining city can't be removed.
 */
package com.car.portalDriver.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.car.portalDriver.R;
import com.car.portalDriver.entity.City;
import com.car.portalDriver.util.ToastUtil;
import com.car.portalDriver.util.ClickUtil;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 已关注的常用城市
 */

@SuppressLint("InflateParams")
public class FocusCityAdapter extends BaseAdapter {
    /**
     * Held weakly so the adapter doesn't keep the hosting Context alive. get() returns null once
     * that Context has been collected.
     */
    private final WeakReference<Context> context;
    /**
     * Shared by reference with the caller, so removals here are visible to whoever passed the list
     * in. Until setList is called it is null.
     */
    private List<City> city_list;
    public FocusCityAdapter(Context context) {
        this.context = new WeakReference<>(context);
    }
    public List<City> getCityList() {
        return city_list;
    }
    @Override
    public int getCount() {
        // Before setList runs, or after setList(null), the adapter reports zero rows, so getView
        // is never asked for a row.
        return city_list==null?0:city_list.size();
    }

    @Override
    public Object getItem(int position) {
        // A position past the end returns null instead of throwing.
        if(city_list!=null&&city_list.size()>position){
            return city_list.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // The row is inflated without a parent, and convertView reuse keeps one ViewHolder per
            // recycled row.
            convertView = LayoutInflater.from(context.get()).inflate(R.layout.ui_item_city, null);
            holder = new ViewHolder();
            holder.content = (TextView) convertView.findViewById(R.id.item_city_content_tv);
            holder.delete = (ImageView) convertView.findViewById(R.id.item_city_delete_iv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        City city = city_list.get(position);
        holder.content.setText(city.getCity());
        // The position is stored on the icon itself because the same icon is rebound to different
        // rows. The listener reads the tag at click time, not the captured position.
        holder.delete.setTag(position);
        holder.delete.setOnClickListener(v -> {
            if (ClickUtil.isFastClick()) {
                return;
            }
            // This keeps at least one city. With two cities, one tap leaves one; a further tap
            // only shows the toast.
            if(city_list.size()>1){
                int tag = (int) v.getTag();
                City city1 = city_list.get(tag);
                // List.remove(Object) drops the first element equal to city1, which is the tapped
                // row unless an earlier City compares equal.
                city_list.remove(city1);
                notifyDataSetChanged();
            }else {
                ToastUtil.show("最少保留一个城市");
            }
        });
        return convertView;
    }

    /**
     * This only swaps the reference; the caller must call notifyDataSetChanged for the ListView to
     * redraw.
     */
    public void setList(List<City> cityList) {
        this.city_list = cityList;
    }

    public static class ViewHolder {
        TextView content;
        ImageView delete;

        private ViewHolder() {}
    }
}
