/*
 * Shows a column of CityEntity names for a province, city or district picker and highlights one
 * selected row. Each row shows name, or areaName when name is null. The type chosen at
 * construction sets the background: with type 0, the selected row is white and the others gray,
 * and type 1 ends with the same result. setSelcetItem records the selection, and setList triggers
 * the redraw.
 */
package com.braralia.ppv.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.braralia.ppv.R;
import com.braralia.ppv.entity.CityEntity;

import java.util.List;

/**
 * 描述：省市区二级页adapter
 */

public class ProvincesColumnAdapter extends BaseAdapter {
    private List<CityEntity> list;
    private int selectItem = -1;
    private Context context;
    private int type = 0;


    /**
     * Drops the first element, so a list of five cities becomes a view of the last four. subList
     * returns a view backed by the given list, and a null list leaves the field null, which
     * getCount treats as empty.
     */
    public ProvincesColumnAdapter(Context context, List list, int type) {
        this.context = context;
        this.type = type;
        if (list != null) {
            this.list = list.subList(Math.min(1, list.size()), list.size());
        }
    }

    /**
     * Uses the list as given, with type left at 0.
     */
    public ProvincesColumnAdapter(Context context, List list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * subList(0, size) covers the whole list as a view; a null argument keeps the current list but
     * still redraws.
     */
    public void setListAndRefresh(List list, int list_type) {
        if (list != null) {
            this.list = list.subList(0, list.size());
        }

        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_district, null);
            holder = new ViewHolder();

            holder.textView = (TextView) convertView.findViewById(R.id.district_item_text);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String areaName = list.get(position).getAreaName();
        String name = list.get(position).getName();

        String text;
        // name wins whenever it is non-null, even if it is empty.
        if (name != null) text = name;
        else text = areaName;
        holder.textView.setText(text);
        //省
        if (type == 0) {
            if (selectItem == position) {
                convertView.setBackgroundColor(Color.WHITE);
                holder.textView.setTextColor(Color.parseColor("#169ADA"));
                holder.textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                convertView.setBackgroundColor(Color.parseColor("#e6e6e6"));
                holder.textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                holder.textView.setTextColor(context.getResources().getColor(R.color.colorGray_5, null));
            }
            //市 区县
        } else if (type == 1) {
            // White is set first and then overwritten for unselected rows, so only the selected
            // row ends up white.
            convertView.setBackgroundColor(Color.WHITE);
            if (selectItem == position) {
                holder.textView.setTextColor(Color.parseColor("#169ADA"));
                holder.textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                convertView.setBackgroundColor(Color.parseColor("#e6e6e6"));
                holder.textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                holder.textView.setTextColor(context.getResources().getColor(R.color.colorGray_5, null));
            }
        }
        return convertView;
    }

    public void setSelcetItem(int position) {
        selectItem = position;
        setList(list);
    }

    public class ViewHolder {
        TextView textView;

    }
}
