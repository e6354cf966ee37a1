/*
 * Backs a ListView of previously chosen cities, each shown as one text row with the city's area
 * name. A tap on a row's text hands that City to the TextListener installed with setTextListener.
 */
package com.car.portalDriver.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.car.portalDriver.R;
import com.car.portalDriver.entity.City;

import java.util.ArrayList;
import java.util.List;

public class HistoryCityAdapter extends BaseAdapter {
    /**
     * Starts as an empty list so the view can be drawn before setData. setData(null) makes it
     * null, which getCount treats as zero rows.
     */
    private List<City> citysBeanList = new ArrayList<>();
    private TextListener listener;

    @Override
    public int getCount() {
        if (citysBeanList != null) {
            return citysBeanList.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return citysBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is ignored, so no recycled state
        // carries over between rows.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history, null);
        TextView textView = (TextView) view.findViewById(R.id.item_view);
        textView.setText(citysBeanList.get(position).getAreaName());
        // The listener is called without a null check, so setTextListener must run before any row
        // can be tapped. The position is captured at bind time.
        textView.setOnClickListener(v -> listener.onTextClick(citysBeanList.get(position)));
        return view;
    }

    /**
     * Stores the caller's list by reference and doesn't notify; the caller must refresh the
     * ListView.
     */
    public void setData(List<City> itemBeanList) {
        this.citysBeanList = itemBeanList;
    }

    public void setTextListener(TextListener textListener) {
        this.listener = textListener;
    }


    public interface TextListener {
        void onTextClick(City cityBean);
    }
}
