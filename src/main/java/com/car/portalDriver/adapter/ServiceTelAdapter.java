/*
 * Feeds a ListView-style widget with service contacts and shows each entry's id and description.
 * Taps on the description or on the icon go to an OnClickListener with that entry's description
 * and phone. Rows reuse convertView and store a ViewHolder as the view's tag. setData copies
 * entries into the adapter's own list but sends no change notification.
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
import com.car.portalDriver.entity.ContactDescriptionSimpleVo;

import java.util.ArrayList;
import java.util.List;

public class ServiceTelAdapter extends BaseAdapter {

    private final LayoutInflater mInflater;

    /**
     * Owned by the adapter; setData replaces its contents, so later changes to the caller's list
     * do not show up here.
     */
    private final List<ContactDescriptionSimpleVo> telList = new ArrayList<>();

    public ServiceTelAdapter(Context context) {
        super();
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return telList.size();
    }

    @Override
    public Object getItem(int i) {
        return telList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Only new rows are inflated and have their children looked up; a recycled row gets its
        // holder back from the tag set here.
        if (view == null) {
            view = mInflater.inflate(R.layout.adapter_service_tel, null);
            viewHolder = new ViewHolder();
            viewHolder.txt_id = (TextView)view.findViewById(R.id.txt_id);
            viewHolder.txt_desc = (TextView)view.findViewById(R.id.txt_desc);
            viewHolder.img_driver = (ImageView) view.findViewById(2131299006);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        ContactDescriptionSimpleVo telEntity = telList.get(i);
        viewHolder.txt_desc.setText(telEntity.getDescription());
        // Concatenating with "" turns the id into a String for display.
        viewHolder.txt_id.setText(telEntity.getId()+"");
        // Listeners are reattached on every getView, so a recycled row reports the description and
        // phone of its current entry.
        initListen(viewHolder.txt_desc, telEntity.getDescription(), telEntity.getPhone(), viewHolder.img_driver);
        return view;
    }

    public static  class  ViewHolder{
        TextView  txt_id;
        TextView  txt_desc;
        ImageView img_driver;

        private ViewHolder() {}
    }

    private OnClickListener onClickListener;

    public void setClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void initListen(TextView textView, String desc, String phone, ImageView img_driver) {
        textView.setOnClickListener(view -> onClickListener.txtOnClick(desc, phone));
        img_driver.setOnClickListener(view -> onClickListener.imgOnClick(desc, phone));
    }

    public interface OnClickListener {
        void txtOnClick(String desc, String phone);
        void imgOnClick(String desc, String phone);
    }

    public void setData(List<ContactDescriptionSimpleVo> list) {
        // A null list leaves the current entries in place.
        if (list != null) {
            this.telList.clear();
            this.telList.addAll(list);
        }
    }
}
