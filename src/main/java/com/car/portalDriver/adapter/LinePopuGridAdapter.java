/*
 * Backs the order-state grid of the paired-list popup: one text cell per title.
 */
package com.car.portalDriver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.car.portalDriver.R;

import java.util.ArrayList;
import java.util.List;

public class LinePopuGridAdapter extends BaseAdapter {

    private final Context context;
    private final List<String> list = new ArrayList<>();

    public LinePopuGridAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<String> titles) {
        list.clear();
        if (titles != null) {
            list.addAll(titles);
        }
    }

    @Override
    public int getCount() {
        return list.size();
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
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.line_popu_grid_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.txtLine)).setText(list.get(position));
        return convertView;
    }
}
