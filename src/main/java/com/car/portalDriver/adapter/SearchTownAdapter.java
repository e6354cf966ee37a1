/*
 * Lists CityTown search results by short name in the same row layout as the province search, and
 * passes the tapped town to a TextListener. setData refills the adapter's own list in place and
 * then redraws.
 */
package com.car.portalDriver.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portalDriver.R;
import com.car.portalDriver.entity.CityTown;

import java.util.List;

//搜索的镇适配
public class SearchTownAdapter extends RecyclerView.Adapter<SearchTownAdapter.ViewHolder> {

    /**
     * The reference is final, so setData changes only its contents; the list given to the
     * constructor must be non-null and mutable for that to work.
     */
    private final List<CityTown> cityTownBeanList;
    private TextListener listener;

    @Override
    public void onBindViewHolder(@NonNull SearchTownAdapter.ViewHolder holder, final int position ) {
        CityTown townBean = cityTownBeanList.get(position);
        // Only the short name is shown, with no province prefix as in the province rows.
        holder.city_text.setText(townBean.getShortName());
        holder.city_text.setOnClickListener(v -> listener.onTextClick(cityTownBeanList.get(position)));
    }

    @NonNull
    @Override
    public SearchTownAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_provinces, parent, false);
        return new ViewHolder(itemView);
    }

    public SearchTownAdapter(List<CityTown> beanList) {
        cityTownBeanList = beanList;
    }

    @Override
    public int getItemCount() {
        return cityTownBeanList != null ? cityTownBeanList.size() : 0;
    }

    public void setData(List<CityTown> beanList) {
        // A null argument is ignored and the current rows stay as they are.
        if (beanList != null) {
            this.cityTownBeanList.clear();
            this.cityTownBeanList.addAll(beanList);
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
        void onTextClick(CityTown townBean);
    }

    public void setTextListener(TextListener textListener) {
        this.listener = textListener;
    }
}
