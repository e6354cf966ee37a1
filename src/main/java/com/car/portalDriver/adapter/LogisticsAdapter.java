/*
 * Backs the order-state trace list: one row per step, its time and text.
 */
package com.car.portalDriver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.car.portalDriver.databinding.PersonLogisticsInfoItemLineBinding;
import com.car.portalDriver.entity.LogisticsInfo;

import java.util.List;

public class LogisticsAdapter extends BaseAdapter {

    private final List<LogisticsInfo> list;
    private final Context context;

    public LogisticsAdapter(List<LogisticsInfo> list, Context context) {
        this.list = list;
        this.context = context;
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
        PersonLogisticsInfoItemLineBinding binding;
        if (convertView == null) {
            binding = PersonLogisticsInfoItemLineBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (PersonLogisticsInfoItemLineBinding) convertView.getTag();
        }
        LogisticsInfo info = list.get(position);
        binding.dateTimeTxt.setText(info.getDateTime());
        binding.infoTxt.setText(info.getInfo());
        return convertView;
    }
}
