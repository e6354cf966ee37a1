/*
 * Shows a city list whose rows are grouped under letter headers, and filters it by name prefix.
 * getPositionForLetter finds the first row whose pinyin starts with a given letter, and getView
 * uses it to decide which row shows its letter header. MyFilter keeps a copy of the first list it
 * sees, builds the filtered list from that copy, and then swaps it in as citysModelList. From then
 * on, getCount, getItem and getView all read the filtered list. Taps on a row's name go to the
 * OnClickListener registered through setOnClickListener.
 */
package com.beltatix.baidumap.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.beltatix.baidumap.R;
import com.beltatix.baidumap.entity.CitysModel;

import java.util.ArrayList;
import java.util.List;

public class CitysAdapter extends BaseAdapter implements Filterable {

    private Context context;
    /**
     * The list that is shown. It is replaced by the filter's result, so it may not be the list
     * passed to the constructor.
     */
    private List<CitysModel> citysModelList;

    private MyFilter myFilter;
    private final Object mLock = new Object();
    /**
     * Copy of the full list, taken on the first filtering pass and never refreshed. Later changes
     * to the constructor's list are not seen by any filter.
     */
    private ArrayList<CitysModel> mOriginalValues;
    private OnClickListener onClickListener;

    public CitysAdapter(Context context, List<CitysModel> citysModelList) {
        this.context = context;
        this.citysModelList = citysModelList;
    }

    /**
     * Scans the shown list in order and returns the index of the first row whose pinyin,
     * upper-cased, starts with the given character. Returns -1 if no row matches, including when
     * the list is empty.
     */
    public int getPositionForLetter(int letter) {
        for (int i = 0; i < citysModelList.size(); i++) {
            if (citysModelList.get(i).getPinyin().toUpperCase().charAt(0) == letter) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getCount() {
        return citysModelList.size();
    }

    @Override
    public Filter getFilter() {
        if (myFilter == null) {
            myFilter = new MyFilter();
        }
        return myFilter;
    }

    public class MyFilter extends Filter {

        @Override
        public FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();

            // Only the first pass makes the copy. Every later pass filters that copy, not the
            // already filtered citysModelList, so narrowing and then widening the prefix brings
            // rows back.
            if (mOriginalValues == null) {
                synchronized (mLock) {// 同步复制一个原始备份数据
                    mOriginalValues = new ArrayList<CitysModel>(citysModelList);
                }
            }

            // An empty or null prefix returns a fresh copy of every original row.
            if (prefix == null || prefix.length() == 0) {// 没有过滤的内容，则使用源数据
                synchronized (mLock) {
                    ArrayList<CitysModel> list = new ArrayList<CitysModel>(
                            mOriginalValues);
                    results.values = list;
                    results.count = list.size();
                }
            } else {
                // The prefix is lower-cased but the name is not, so the match is case-sensitive on
                // the name side. For example, "Be" becomes "be", which matches a name "beijing"
                // but not "Beijing".
                String prefixString = prefix.toString().toLowerCase();

                ArrayList<CitysModel> values = mOriginalValues;// 这里多线程要注意，改用局部变量
                int count = values.size();
                ArrayList<CitysModel> newValues = new ArrayList<CitysModel>(count);

                for (int i = 0; i < count; i++) {
                    CitysModel item = values.get(i);
                    if (item.getName().startsWith(prefixString)) {// 按名称前缀进行匹配查找
                        newValues.add(item);
                    }
                }
                results.values = newValues;
                results.count = newValues.size();
            }

            return results;
        }

        // 刷新方式
        @Override
        public void publishResults(CharSequence constraint,
                                      FilterResults results) {
            // Runs after performFiltering and replaces the shown list with the result. An empty
            // result calls notifyDataSetInvalidated instead of notifyDataSetChanged.
            citysModelList = (List<CitysModel>) results.values;
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }

    }

    @Override
    public Object getItem(int position) {
        return citysModelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row's position in the current list, so it changes whenever filtering
        // changes the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_city_item, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_tag = convertView.findViewById(R.id.tv_item_tag);
            viewHolder.tv_name = convertView.findViewById(R.id.tv_item_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final CitysModel citysModel = citysModelList.get(position);
        // The letter header is visible only on the row that getPositionForLetter reports as the
        // first for this row's pinyin initial. All other rows hide it.
        if (position == getPositionForLetter(citysModel.getPinyin().charAt(0))) {
            viewHolder.tv_tag.setVisibility(View.VISIBLE);
            viewHolder.tv_tag.setText(citysModel.getPinyin().substring(0, 1));
        } else {
            viewHolder.tv_tag.setVisibility(View.GONE);
        }
        viewHolder.tv_name.setText(citysModel.getName());
        // A new listener is attached on every bind, capturing this row's model. onClickListener is
        // called without a null check, so setOnClickListener must be called before any name is
        // tapped.
        viewHolder.tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onItemListener(citysModel);
            }
        });
        return convertView;

    }

    public static class ViewHolder {
        TextView tv_tag;
        TextView tv_name;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onItemListener(CitysModel citysModel);
    }
}
