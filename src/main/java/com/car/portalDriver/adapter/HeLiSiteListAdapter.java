/*
 * Feeds a RecyclerView with HeLiDataEntity sites, showing for each one its name, price per
 * kilogram, address, distance and icon. Tapping the distance opens a map chooser for that site's
 * coordinates. Row taps and the place-order button are sent as adapter positions to the one
 * OnItemClickListener, which the Lombok setter installs. The site list is held by reference and
 * replaced with setData; the caller must refresh the view after a change.
 */
package com.car.portalDriver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.car.portalDriver.entity.heli.HeLiDataEntity;
import com.car.portalDriver.util.MapNavigationUtil;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;

import lombok.Setter;

public class HeLiSiteListAdapter extends RecyclerView.Adapter<HeLiSiteListAdapter.FruitViewHolder> {
    /**
     * Weak so a finished Activity can be collected while the adapter lives. Glide then receives
     * whatever get() returns at bind time.
     */
    private final WeakReference<Context> contextWeakReference;
    /**
     * The list may be null (one-argument constructor), in which case getItemCount reports zero and
     * no row is bound.
     */
    private List<HeLiDataEntity> siteList;

    public HeLiSiteListAdapter(@NonNull Context context) {
        contextWeakReference = new WeakReference<>(context);
    }

    public HeLiSiteListAdapter(@NonNull Context context, List<HeLiDataEntity> siteList) {
        this.siteList = siteList;
        contextWeakReference = new WeakReference<>(context);
    }

    public List<HeLiDataEntity> getData() {
        return siteList;
    }

    @Override
    public int getItemCount() {
        return siteList == null ? 0 : siteList.size();
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);

    }

    @Override
    public void onBindViewHolder(@NonNull FruitViewHolder holder, int position) {
        HeLiDataEntity fruit = siteList.get(position);

       holder.title.setText(fruit.getName());
       // The sale price is divided by 100 and printed with two decimals. For example, 735 becomes
       // "7.35元/公斤".
       holder.price.setText(String.format("%s元/公斤",new DecimalFormat("0.00").format(fruit.getSalePrice()/100.0)));
       holder.address.setText(fruit.getAddress());
       // The distance is divided by 1000 and printed with two decimals. For example, 1234 becomes
       // "1.23Km".
       holder.distance.setText(String.format(Locale.CHINA,"%.2fKm",fruit.getDistance()/1000.0));
        // The image is resized to 48 by 48 pixels, and the placeholder resource shows while it
        // loads.
        Glide.with(contextWeakReference.get()).load(fruit.getStaImgUrl()).override(48, 48).apply(new RequestOptions().placeholder(2131232308))
                .into(holder.icon);
        // A new listener is set on every bind, so a recycled row always navigates to the site it
        // currently shows.
        holder.distance.setOnClickListener(view -> MapNavigationUtil.showMapList(fruit.getLatitude(), fruit.getLongitude(), fruit.getName()));
    }


    /**
     * Only replaces the reference; notifyDataSetChanged or a similar call is still needed for the
     * RecyclerView to redraw.
     */
    public void setData(List<HeLiDataEntity> itemBeanList) {
        this.siteList = itemBeanList;
    }

    @NonNull
    @Override
    public FruitViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_helisite_list, parent, false);
        return new FruitViewHolder(view);
    }

    /**
     * An inner (non-static) class so its click lambdas can read the adapter's onItemClickListener
     * field.
     */
    public class FruitViewHolder extends RecyclerView.ViewHolder {

        ImageView icon;
        TextView title;
        TextView price;
        TextView address;
        TextView distance;
        Button place_order;

        public FruitViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            title = itemView.findViewById(R.id.title);
            price = itemView.findViewById(R.id.tv_price);
            address = itemView.findViewById(R.id.tv_address);
            distance = itemView.findViewById(com.baidu.navisdk.embed.R.id.distance);
            // The listener field is read at click time, so a listener set after the rows were
            // created still receives clicks.
            itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    int position = getAdapterPosition(); // 获取被点击的条目索引
                    // getAdapterPosition gives NO_POSITION while a row is being removed or the
                    // adapter is updating. Such taps are dropped instead of being sent with a
                    // stale index.
                    if (position != RecyclerView.NO_POSITION) {
                        onItemClickListener.onItemClick(position); // 调用接口并传递索引
                    }
                }
            });
            place_order=itemView.findViewById(R.id.place_order);
            place_order.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    int position = getAdapterPosition(); // 获取被点击的条目索引
                    if (position != RecyclerView.NO_POSITION) {
                        onItemClickListener.onPlaceOrderClick(position); // 调用接口并传递索引
                    }
                }
            });
        }
    }

    /**
     * Positions passed in are adapter indexes into getData(), not IDs.
     */
    public interface OnItemClickListener {
        void onItemClick(int position); // 接口，用于处理条目点击事件

        void onPlaceOrderClick(int position);
    }

    /**
     * Lombok generates setOnItemClickListener for this field; leaving it null disables both row
     * and place-order taps.
     */
    @Setter
    private OnItemClickListener onItemClickListener;
}
