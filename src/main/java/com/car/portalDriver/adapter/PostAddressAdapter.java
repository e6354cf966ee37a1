/*
 * Binds a list of AddressEntity records to ListView rows. Each row shows the region line, the
 * receiver's name and phone, the address detail, a default-address marker, and optional add and
 * delete icons. Inflated rows are reused through a ViewHolder kept in the view tag. Each clickable
 * child stores its row position as its own tag, so one ImageClickListener gets the clicked view
 * together with the entity at that position. setData, addValue and removeValue change the list,
 * but none of them calls notifyDataSetChanged, so the owner must refresh the list afterwards.
 */
package com.car.portalDriver.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.car.portalDriver.R;
import com.car.portalDriver.entity.AddressEntity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("InflateParams")
public class PostAddressAdapter extends BaseAdapter  {

    /**
     * The Context is held weakly and is read with get() only when a row is inflated.
     */
    private final WeakReference<Context> mContext;
    private List<AddressEntity> mList;
    /**
     * Set only by the two-argument constructor; when true, the add and delete icons are hidden and
     * get no click listeners, so only whole-row clicks reach imageClick.
     */
    private boolean isSelect=false;

    public PostAddressAdapter(Context context) {
        mContext = new WeakReference<>(context);
    }
    public PostAddressAdapter(Context context,boolean isSelect) {
        mContext = new WeakReference<>(context);
        this.isSelect = isSelect;
    }

    public PostAddressAdapter(List<AddressEntity> mList, Context mContext) {
        this.mList = mList;
        this.mContext = new WeakReference<>(mContext);
    }

    /**
     * Appends only when the bean and the list are both non-null and no equal element is already
     * present, so equals-duplicates are ignored. With the Context-only constructors mList stays
     * null until setData, and calls before then are dropped silently.
     */
    public void addValue(AddressEntity bean) {
        if (bean != null && mList != null) {
            if (!mList.contains(bean)) {
                mList.add(bean);
            }
        }
    }

    @Override
    public int getCount() {
        return null == mList ? 0 : mList.size();
    }

    public List<AddressEntity> getData() {
        return mList;
    }

    @Override
    public Object getItem(int position) {
        // Returns null for a null or empty list; otherwise the position goes straight to List.get,
        // with no range check.
        return null != mList && !mList.isEmpty() ? mList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext.get()).inflate(R.layout.item_collectaddress, null);
            holder.txt_name = convertView.findViewById(R.id.txt_name);
            holder.txt_person = convertView.findViewById(R.id.txt_person);
            holder.txt_address_detail = convertView.findViewById(R.id.txt_address_detail);
            holder.img_add = convertView.findViewById(R.id.img_add);
            holder.img_del = convertView.findViewById(R.id.img_del);
            holder.ll_item = convertView.findViewById(R.id.ll_item);
            holder.img_photo = convertView.findViewById(R.id.img_photo);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Reads mList directly, so this relies on getCount having reported more than position
        // items.
        AddressEntity bean = mList.get(position);
        holder.txt_address_detail.setText(bean.getDetail());
        holder.txt_name.setText(String.format("%s %s %s", bean.getProvinceName(), bean.getCityName(), bean.getCountyName()));
        holder.txt_person.setText(String.format("%s %s", bean.getReceiverName(), bean.getReceiverPhone()));
        // Position tags are rewritten on every bind because a recycled row still carries the tags
        // of the row it showed before; the click lambdas read the tag at click time, not at bind
        // time.
        holder.img_del.setTag(position);
        holder.img_add.setTag(position);
        holder.ll_item.setTag(position);
        // Only the value 1 shows the marker; INVISIBLE keeps the icon's space in the layout, so
        // row alignment does not shift.
        if(bean.getDefaultReceiver()==1){
            holder.img_photo.setVisibility(View.VISIBLE);
        }else{
            holder.img_photo.setVisibility(View.INVISIBLE);
        }
        if(isSelect){
            holder.img_add.setVisibility(View.INVISIBLE);
            holder.img_del.setVisibility(View.INVISIBLE);
        }else {
            holder.img_add.setVisibility(View.VISIBLE);
            holder.img_del.setVisibility(View.VISIBLE);
            // Delete, add and row clicks all make the same callback; the View argument is the only
            // way the receiver can tell them apart.
            holder.img_del.setOnClickListener(v -> {
                if (imageClick != null) {
                    int i = (int) v.getTag();
                    imageClick.onClick(v, mList.get(i));
                }
            });
            holder.img_add.setOnClickListener(v -> {
                if (imageClick != null) {
                    int i = (int) v.getTag();
                    imageClick.onClick(v, mList.get(i));
                }
            });
        }
        // The row click is wired in both modes, so select mode still delivers a row tap with its
        // entity.
        holder.ll_item.setOnClickListener(v->{
            if (imageClick != null) {
                int i = (int) v.getTag();
                imageClick.onClick(v, mList.get(i));
            }
        });
        return convertView;
    }

    public void removeValue(AddressEntity bean) {
        if (bean != null && mList != null) {
            if (mList.contains(bean)) {
                mList.remove(bean);
            }
        }
    }

    /**
     * A null argument becomes an empty ArrayList, so getCount, addValue and removeValue keep
     * working. A non-null list is kept by reference, so later changes the caller makes to it show
     * up here.
     */
    public void setData(List<AddressEntity> list) {
        if (list != null) {
            this.mList = list;
        } else {
            this.mList = new ArrayList<>();
        }
    }


    /**
     * Null until setImageClick is called; every click lambda checks it before calling, so a click
     * before then does nothing.
     */
    private ImageClickListener imageClick;

    public void setImageClick(ImageClickListener listenr){
        this.imageClick = listenr;
    }
    public interface ImageClickListener{
        void onClick(View v, AddressEntity entity);
    }

    public static class ViewHolder {
        TextView txt_name;
        TextView txt_person;
        TextView txt_address_detail;
        ImageView img_del;
        ImageView img_add;
        ImageView img_photo;
        LinearLayout ll_item;
    }
}
