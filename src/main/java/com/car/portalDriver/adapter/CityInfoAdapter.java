/*
 * Shows address-history entries, each row holding the detailed address and a title that is the
 * entry's key or, when the key is empty, the province, city and county. The type set at
 * construction controls how rows are coloured, and selectItem marks one row by text colour. The
 * update methods replace the list and refresh the view, and setSelcetItem changes the marked row
 * and refreshes.
 */
package com.car.portalDriver.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.car.portalDriver.R;
import com.car.portalDriver.entity.LatestDetailedAddressEntity;
import com.car.portalDriver.util.ResourceUtil;
import com.car.portalDriver.util.StringUtil;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 历史地址数据适配器
 *
 */
public class CityInfoAdapter extends BaseAdapter {
    // 数据源
    private List<LatestDetailedAddressEntity> list;
    private final WeakReference<Context> context;
    /**
     * -1 means no row is marked; any index outside the list never matches, so no row is
     * highlighted.
     */
    private int selectItem = -1;
    //显示类型
    private int type = 0;

    /**
     * Replaces the list reference, null included, and refreshes at once.
     */
    public void update(List<LatestDetailedAddressEntity> list) {
        this.list = list;
        this.notifyDataSetChanged();
    }

    public void update(List<LatestDetailedAddressEntity> list, int flag) {
        if (list != null) {
            // subList(0, size) is a view backed by the caller's list, not a copy. A null list
            // keeps the current data, but the view is still refreshed.
            this.list =list.subList(0, list.size());
        }
        this.notifyDataSetChanged();
    }


    public CityInfoAdapter(Context context, List<LatestDetailedAddressEntity> list) {

        this.context = new WeakReference<Context>(context);
        this.list = list;
    }

    public CityInfoAdapter(Context context, List<LatestDetailedAddressEntity> list, int type) {

        this.context = new WeakReference<Context>(context);
        this.type = type;
        if (list != null) {
            // Skips the first entry, so a list of three addresses shows the last two; a null list
            // leaves list null and getCount returns 0.
            this.list = list.subList(Math.min(1, list.size()), list.size());
        }
    }

    @Override
    public int getCount() {
        return (list == null) ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public static class ViewHolder {
        TextView textView;
        TextView textViewTitle;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // 判断是否缓存
        if (convertView == null) {
            // 通过LayoutInflater获取子布局转化后的View
            convertView = LayoutInflater.from(context.get()).inflate(
                    R.layout.layout_search, null);
            holder = new ViewHolder();
            holder.textView = (TextView) convertView
                    .findViewById(R.id.history_item_img);
            holder.textViewTitle = (TextView) convertView
                    .findViewById(R.id.history_item_wr);
            convertView.setTag(holder);
        } else {
            // 通过convertView拿到绑定在其中的Viewholder对象
            holder = (ViewHolder) convertView.getTag();
        }
        holder.textView.setText(list.get(position).getAddress_details());
        if (!StringUtil.isNullOrEmpty(list.get(position).getKey())) {
            holder.textViewTitle.setText(list.get(position).getKey());
        } else {
            // Example: province "Guangdong", city "Shenzhen", county "Nanshan" gives "Guangdong
            // Shenzhen Nanshan"; with an empty county the title ends in a trailing space.
            String cityType = "";
            cityType += list.get(position).getProvice() + " " + list.get(position).getCity() + " ";//规化之前不带区县
            if (!StringUtil.isNullOrEmpty(list.get(position).getCoun())) {//区划化之后带上区县
                cityType += list.get(position).getCoun();
            }
            holder.textViewTitle.setText(cityType);
        }
        if (type == 0) {
            // In type 0 only the chosen row has its background set to white; other rows keep the
            // background they already had.
            if (selectItem == position) {
                convertView.setBackgroundColor(Color.WHITE);
                holder.textView.setTextColor(Color.parseColor("#24AD9D"));
            } else {
                holder.textView.setTextColor(ResourceUtil.getColor(context.get(), R.color.text_area));
            }
        } else if (type == 1) {
            // In type 1 every row gets a white background, and only the text colour marks the
            // chosen row.
            convertView.setBackgroundColor(Color.WHITE);
            if (selectItem == position) {
                holder.textView.setTextColor(Color.parseColor("#24AD9D"));
            } else {
                holder.textView.setTextColor(ResourceUtil.getColor(context.get(), R.color.text_area));
            }
        }
        return convertView;
    }

    /**
     * Goes through update(list) so the list is refreshed and the new highlight is drawn straight
     * away.
     */
    public void setSelcetItem(final int item) {
        this.selectItem = item;
        update(list);
    }
}
