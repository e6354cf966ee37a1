/*
 * Lists City search results as "province:shortName" rows and passes the tapped City to a
 * TextListener. The list is kept by reference, and setData refills that same list in place before
 * redrawing.
 */
package com.car.portalDriver.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portalDriver.R;
import com.car.portalDriver.entity.City;

import java.util.List;

//搜索的省适配
public class SearchProvincesAdapter extends RecyclerView.Adapter<SearchProvincesAdapter.ViewHolder> {

    /**
     * The reference is final, so setData changes only its contents; the list given to the
     * constructor must therefore be non-null and mutable before setData is called.
     */
    private final List<City> citysBeanList;
    private TextListener listener;

    @Override
    public void onBindViewHolder(@NonNull SearchProvincesAdapter.ViewHolder holder, final int position ) {
        City citysBean = citysBeanList.get(position);
        // Province and short name are joined by a colon, so province P with short name S shows as
        // "P:S".
        holder.city_text.setText(String.format("%s:%s", citysBean.getProvice(), citysBean.getShortName()));
        holder.city_text.setOnClickListener(v -> listener.onTextClick(citysBeanList.get(position)));
    }

    @NonNull
    @Override
    public SearchProvincesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_provinces, parent, false);
        return new ViewHolder(itemView);
    }

    public SearchProvincesAdapter(List<City> beanList) {
        citysBeanList = beanList;
    }

    @Override
    public int getItemCount() {
        return citysBeanList != null ? citysBeanList.size() : 0;
    }

    public void setData(List<City> beanList) {
        // A null argument is ignored and the current rows stay as they are.
        if (beanList != null) {
            this.citysBeanList.clear();
            this.citysBeanList.addAll(beanList);
            notifyDataSetChanged();
        }
    }

    /**
     * Holds the row's single text view, looked up once per inflation.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView city_text;

        public ViewHolder(View itemView) {
            super(itemView);
            city_text = itemView.findViewById(R.id.city_text);
        }
    }

    public interface TextListener {
        void onTextClick(City citysBean);
    }

    public void setTextListener(TextListener textListener) {
        this.listener = textListener;
    }
}
