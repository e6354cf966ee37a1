/*
 * Lists LoadingPeriodEntity titles in one column and highlights a single selected row in bold
 * blue. setSelcetItem stores the selected position and redraws through setList. getView compares
 * each position with that selection to choose color and weight.
 */
package com.braralia.ppv.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.braralia.ppv.R;
import com.braralia.ppv.entity.LoadingPeriodEntity;

import java.util.List;

public class DateTimeColumnAdapter extends BaseAdapter {
    private List<LoadingPeriodEntity> list;
    /**
     * -1 means no row is selected, because no position matches it.
     */
    private int selectItem = -1;
    private Context context;
    private int type;

    /**
     * Accepts a raw List, so its elements must be LoadingPeriodEntity or getView fails with a cast
     * error.
     */
    public DateTimeColumnAdapter(List list, Context context, int type) {
        this.list = list;
        this.context = context;
        this.type = type;


    }

    public void setList(List list) {
        this.list = list;

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView shows no rows.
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

        ViewHolder holder;
        // The ViewHolder is kept in the view's tag so reused rows skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_district, null);
            holder = new ViewHolder();

            holder.textView = (TextView) convertView.findViewById(R.id.district_item_text);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String shipContractDisplayName = list.get(position).getTitle();
        holder.textView.setText(shipContractDisplayName);

        // Only the selected position is bold and blue; other rows are reset to normal weight
        // because a reused view may still carry the highlight.
        if (selectItem == position) {
            holder.textView.setTextColor(Color.parseColor("#169ADA"));
            holder.textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        } else {
            holder.textView.setTextColor(Color.parseColor("#555555"));
            holder.textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            holder.textView.setTextColor(context.getResources().getColor(R.color.colorGray_5, null));
        }
        return convertView;
    }

    public void setSelcetItem(int position) {
        // Passing the current list back through setList only serves to call notifyDataSetChanged
        // so the colors update.
        selectItem = position;
        setList(list);
    }

    public class ViewHolder {
        TextView textView;

    }
}
