/*
 * Lists phone number strings in a ListView with one checked row. getView gives the row whose
 * position equals the selected index the selected icon and all others the unselected one. The
 * index starts at 0, so the first number is checked by default. Neither selectNum nor setList
 * refreshes the view, so callers notify the adapter after using them.
 */
package com.car.portalDriver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.car.portalDriver.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class DriverPhoneAdapter extends BaseAdapter {
    private final WeakReference<Context> context;
    private ArrayList<String> list;
    /**
     * Index of the checked row; a value outside the list leaves every row unchecked.
     */
    private int select_num = 0;

    public DriverPhoneAdapter(Context context) {
        this.context = new WeakReference<>(context);
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        if (list != null && list.size() > position)
            return list.get(position);
        else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public static class ViewHolder {
        TextView txt_phone;
        ImageView img_check;

        private ViewHolder() {}
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context.get()).inflate(R.layout.item_driver_phone, null);
            viewHolder = new ViewHolder();
            viewHolder.txt_phone = convertView.findViewById(R.id.txt_phone);
            viewHolder.img_check = convertView.findViewById(R.id.img_check);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.txt_phone.setText(list.get(position));
        if (position == select_num) {
            viewHolder.img_check.setImageResource(R.mipmap.btn_car_select);
        } else {
            viewHolder.img_check.setImageResource(R.mipmap.bj_norcar);
        }
        return convertView;
    }

    public void selectNum(int select_num) {
        this.select_num = select_num;
    }

    /**
     * A null argument is ignored and the previous list kept; until a list is set, getCount reports
     * 0.
     */
    public void setList(ArrayList<String> list) {
        if (list != null)
            this.list = list;
    }
}
