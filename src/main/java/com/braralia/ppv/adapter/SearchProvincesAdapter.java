/*
 * Shows a list of CityEntity short names and reports the tapped city to a TextListener. setData
 * swaps in the list and setTextListener sets the receiver. Each row's text view forwards its city
 * on click.
 */
package com.braralia.ppv.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.braralia.ppv.R;
import com.braralia.ppv.entity.CityEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述： 查找历史城市
 */
public class SearchProvincesAdapter extends BaseAdapter {
    /**
     * Starts empty, so no rows show until setData is called; getCount also treats a null list as
     * empty.
     */
    private List<CityEntity> citysBeanList = new ArrayList<>();
    /**
     * Holds the text view of the last row built, because each getView call overwrites it.
     */
    private TextView city_text;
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
        // A fresh row is inflated on every call instead of reusing convertView, so each row gets
        // its own text view and listener.
        convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_city, null);
        city_text = convertView.findViewById(R.id.txt_history_city);

        CityEntity city = citysBeanList.get(position);

        city_text.setText(city.getShortName());


        city_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The captured position picks the city from whatever list the adapter holds at
                // click time.
                listener.onTextClick(citysBeanList.get(position));
            }
        });
        return convertView;
    }


    public void setData(List<CityEntity> citysBeanList) {
        // Replaces the list without calling notifyDataSetChanged, so the new data appears on the
        // next redraw.
        this.citysBeanList = citysBeanList;
    }

    public void setTextListener(TextListener listener) {
        this.listener = listener;
    }


    public interface TextListener {
        void onTextClick(CityEntity citysBean);
    }

}
