/*
 * Backs a ListView of help and feedback topics given as a String array, drawing each as one text
 * row. At most one row, chosen with selectNum, is shown in the highlight colour and background;
 * every other row is black on white. An empty array given to setList is stored as null, so both
 * cases show no rows.
 */
package com.car.portalDriver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.car.portalDriver.util.ResourceUtil;
import com.kwad.sdk.R;

import java.lang.ref.WeakReference;

/**
 * 帮助和反馈适配器
 */

public class HelpAdapter extends BaseAdapter {
    /**
     * The selected row index; -1 matches no position, so nothing is highlighted until selectNum is
     * called.
     */
    private int selectN = -1;
    private String[] stringList;
    /**
     * Weak so the adapter doesn't keep the Context alive. Colours and inflation use get() at bind
     * time.
     */
    private final WeakReference<Context> context;

    public HelpAdapter(Context context) {
        this.context = new WeakReference<>(context);
    }

    @Override
    public int getCount() {
        return stringList==null?0:stringList.length;
    }

    @Override
    public Object getItem(int position) {
        if (stringList != null && stringList.length > 0) {
            return stringList[position];
        }else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated without a parent. The ViewHolder is kept in the view's tag so recycled rows
            // skip findViewById.
            view = LayoutInflater.from(context.get()).inflate(R.layout.ui_item_select_phonemodel, null);
            holder.txt_phone_model = (TextView) view.findViewById(R.id.txt_phone_model);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        holder.txt_phone_model.setText(stringList[position]);
        // Both branches set the colour and background, so a recycled row that was highlighted is
        // reset when it shows another topic.
        if (position == selectN) {
            holder.txt_phone_model.setTextColor(ResourceUtil.getColor(context.get(), R.color.cheng));
            holder.txt_phone_model.setBackgroundResource(2131099953);
        } else {
            holder.txt_phone_model.setTextColor(ResourceUtil.getColor(context.get(), R.color.black));
            holder.txt_phone_model.setBackgroundResource(R.color.white);
        }
        return view;
    }

    /**
     * Only stores the index; the caller must refresh the list for the highlight to move.
     */
    public void selectNum(int n) {
        this.selectN = n;
    }

    /**
     * Collapses null and empty input to null, which getCount reports as zero rows.
     */
    public void setList(String[] list) {
        if (list != null && list.length > 0) {
            this.stringList = list;
        }else {
            this.stringList = null;
        }
    }


    public static class ViewHolder {
        TextView txt_phone_model;

        private ViewHolder() {}
    }
}
