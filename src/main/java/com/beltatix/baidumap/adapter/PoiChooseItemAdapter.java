/*
 * Lists POI results in a RecyclerView and tracks one chosen row. The chosen position starts at 0
 * and is reset to 0 by updateData. It is also changed by setPosition and by row taps. Only the
 * chosen row shows its btnSetEnd view. Each bound row's item view is tagged with its position, and
 * the shared click handler reads that tag to know which row was tapped.
 */
package com.beltatix.baidumap.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.beltatix.baidumap.R;

import java.util.List;

/**
 * @Description 地理反编码的Adapter
 */
public class PoiChooseItemAdapter extends RecyclerView.Adapter {

    private List<PoiInfo> mPoiInfos;

    /**
     * Index of the chosen row. Its btnSetEnd view is the only one made visible.
     */
    private int mChosePosition = 0;

    private OnItemClickListener mOnItemClickListener;

    /**
     * Fills a holder from the POI at the given position. It does nothing if the list is empty or
     * that entry is null. The first row's name is wrapped in 【】 brackets. For example, "Park" at
     * position 0 shows as "【Park】", while at position 1 it shows as "Park".
     */
    public final void bindPoiItem(MyViewHolder holder, int position) {
        if (mPoiInfos != null && mPoiInfos.size() > 0) {
            PoiInfo info = mPoiInfos.get(position);
            if (info == null) {
                return;
            }

            String title = position == 0 ? "【" + info.name + "】" : info.name;
            holder.mPoiNameText.setText(title);
            if (!TextUtils.isEmpty(info.address)) {
                holder.mPoiAddressText.setVisibility(View.VISIBLE);
                holder.mPoiAddressText.setText(info.address);
            } else {
                holder.mPoiAddressText.setVisibility(View.GONE);
            }
            if (mChosePosition == position) {
                holder.mBtnSetEnd.setVisibility(View.VISIBLE);
            } else {
                holder.mBtnSetEnd.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The city argument is not stored, and the list is kept by reference.
     */
    public PoiChooseItemAdapter(String city, List<PoiInfo> list) {
        mPoiInfos = list;
    }

    /**
     * Resets the choice to the first row before swapping the list, so a new result set always
     * starts with row 0 chosen.
     */
    public void updateData(String city, List<PoiInfo> list) {
        mChosePosition = 0;
        mPoiInfos = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mPoiInfos != null ? mPoiInfos.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position < 0) {
            return;
        }
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // The tag carries the position to the click handler set in onCreateViewHolder. It is set
        // before the empty-list check, so every bound view is tagged.
        myViewHolder.mPoiItemView.setTag(position);
        if (mPoiInfos != null && mPoiInfos.size() > 0) {
            bindPoiItem((MyViewHolder) holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.baidumap_rgc_item, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);

        // One handler per created view. If no listener is registered, a tap changes nothing.
        // Otherwise it moves the choice to the tapped row, rebinds all rows so btnSetEnd moves
        // with it, and then reports the tap. For example, tapping row 3 sets mChosePosition to 3.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mChosePosition = (int) v.getTag();
                    notifyDataSetChanged();
                    mOnItemClickListener.onItemClick(v, (int) v.getTag());
                }
            }
        });
        return myViewHolder;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Sets the chosen row from outside and rebinds every row so the btnSetEnd visibility follows.
     */
    public void setPosition(int position) {
        mChosePosition = position;
        notifyDataSetChanged();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public View mPoiItemView;
        public TextView mPoiNameText;
        public TextView mPoiAddressText;
        public View mBtnSetEnd;

        public MyViewHolder(View view) {
            super(view);
            mPoiItemView = view;
            mPoiNameText = (TextView) view.findViewById(R.id.poiResultName);
            mPoiAddressText = (TextView) view.findViewById(R.id.poiResultDetail);
            mBtnSetEnd = view.findViewById(R.id.btnSetEnd);
        }
    }
}
