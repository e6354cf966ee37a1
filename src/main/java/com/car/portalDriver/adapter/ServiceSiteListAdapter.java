/*
 * Renders service sites in a RecyclerView with name, address, distance and a thumbnail, and opens
 * a map-app chooser from a location icon. Each site stores the thumbnail as a JSON array of
 * FileItem; only the first entry's path is used, prefixed with the image server address. Row taps
 * go to an optional OnItemClickListener with the adapter position. The Context is held weakly for
 * Glide, and data is swapped by reference without change notification.
 */
package com.car.portalDriver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.navisdk.embed.R;
import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.car.portalDriver.entity.ServiceSiteDto;
import com.car.portalDriver.entity.file.FileItem;
import com.car.portalDriver.service.DriverService;
import com.car.portalDriver.util.MapNavigationUtil;
import com.google.gson.reflect.TypeToken;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;

import lombok.Setter;

public class ServiceSiteListAdapter extends RecyclerView.Adapter<ServiceSiteListAdapter.SiteViewHolder>{

    private List<ServiceSiteDto> siteList;

    @Setter
    private OnItemClickListener onItemClickListener;

    /**
     * Held weakly so the adapter does not keep the Context alive; get() returns null once that
     * Context has been collected.
     */
    private final WeakReference<Context> contextWeakReference;

    @NonNull
    @Override
    public ServiceSiteListAdapter.SiteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_site_list, parent, false);
        return new ServiceSiteListAdapter.SiteViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceSiteListAdapter.SiteViewHolder holder, int position) {
        ServiceSiteDto serviceSiteDto = siteList.get(position);
        holder.title.setText(serviceSiteDto.getSiteName());
        holder.address.setText(serviceSiteDto.getAddressDetail());
        // Distance gets two decimals and a Km suffix, so 3.456 gives "3.46Km"; the CHINA locale
        // keeps a dot as the decimal separator.
        holder.distance.setText(String.format(Locale.CHINA, "%.2fKm", serviceSiteDto.getDistance()));
        String image = serviceSiteDto.getImage();
        // Any earlier request is cleared and the placeholder shown first; with a null or empty image
        // string nothing more is loaded.
        Glide.with(holder.icon).clear(holder.icon);
        holder.icon.setImageResource(2131231868);
        if (image != null && !image.isEmpty()) {
            List<FileItem> imageJson = GsonUtils.fromJson(serviceSiteDto.getImage(), new TypeToken<List<FileItem>>() {
            }.getType());
            // The body always reads element 0 and breaks after one pass, so the loop acts as a
            // non-empty check: an empty array loads nothing.
            for (FileItem fileItem : imageJson) {
                String url;
                // A path that already starts with "file/" is appended as is; otherwise "file/" is
                // inserted, so path a.png becomes server + "file/a.png".
                if (imageJson.get(0).getPath().startsWith("file/")) {
                    url = DriverService.getDriverService().getImgServer() + imageJson.get(0).getPath();
                } else {
                    url = DriverService.getDriverService().getImgServer() + "file/" + imageJson.get(0).getPath();
                }
                // Loads at 48x48 and shows a placeholder until the image arrives.
                Glide.with(contextWeakReference.get()).load(url).override(48, 48).apply(new RequestOptions().placeholder(2131231868)).into(holder.icon);
                break;
            }
        }
        // Captures this bind's site, so the map chooser gets its latitude, longitude and name.
        holder.locationIcon.setOnClickListener(v -> {
            MapNavigationUtil.showMapList(serviceSiteDto.getLatitude(), serviceSiteDto.getLongitude(), serviceSiteDto.getSiteName());
        });
    }

    @Override
    public int getItemCount() {
        return siteList == null ? 0 : siteList.size();
    }

    public ServiceSiteListAdapter(@NonNull Context context) {
        contextWeakReference = new WeakReference<>(context);
    }

    public List<ServiceSiteDto> getData() {
        return this.siteList;
    }

    /**
     * Only swaps the reference; no notify call is made here.
     */
    public void setData(List<ServiceSiteDto> siteList) {
        this.siteList = siteList;
    }

    /**
     * An inner (non-static) class so the click handler reads the adapter's current
     * onItemClickListener at tap time; the handler is set once per inflated view.
     */
    public class SiteViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView title;
        TextView address;
        TextView distance;
        ImageView locationIcon;
        public SiteViewHolder(@NonNull View view) {
            super(view);
            icon = view.findViewById(R.id.icon);
            title = view.findViewById(R.id.title);
            address = view.findViewById(R.id.address);
            distance = view.findViewById(R.id.distance);
            locationIcon = view.findViewById(R.id.locationIcon);

            view.setOnClickListener(v1 -> {
                if (onItemClickListener != null) {
                    int adapterPosition = getAdapterPosition();
                    // Skips taps on rows that have no adapter position, such as rows being
                    // removed.
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        onItemClickListener.onItemClick(adapterPosition);
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int index);
    }
}
