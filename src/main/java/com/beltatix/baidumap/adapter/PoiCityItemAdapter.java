/*
 * Shows POI search results in a RecyclerView, one name and optional address per row. The list may
 * be null, and then the count is 0 and nothing is bound. updateData replaces the list and ignores
 * null. Row taps are forwarded to an AdapterView.OnItemClickListener. getPoiInfo lets the caller
 * turn the position it receives back into the PoiInfo.
 */
package com.beltatix.baidumap.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.beltatix.baidumap.R;

import java.util.List;

/**
 * poi搜索，RecyclerView 列表适配器
 */
public class PoiCityItemAdapter extends RecyclerView.Adapter {

    /**
     * Null until a list is given. Every reader checks for null before using it.
     */
    private List<PoiInfo> mPoiInfos =  null;

    public PoiCityItemAdapter(){
        mPoiInfos = null;
    }

    public PoiCityItemAdapter(List<PoiInfo> list){
        mPoiInfos = list;
    }

    /**
     * Holds the row's views. setPoiInfo also stores the bound PoiInfo on the holder.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public View mItemView;
        public View mLocateImg;
        public TextView mPoiNamePreFix;
        public TextView mPoiName;
        public TextView mPoiAddress;
        public PoiInfo mPoiInfo = null;
        public MyViewHolder(View view) {
            super(view);
            mItemView = view;
            mLocateImg = view.findViewById(R.id.imgLocate);
            mPoiNamePreFix = (TextView) view.findViewById(R.id.namePrefix);
            mPoiName = (TextView) view.findViewById(R.id.poiResultName);
            mPoiAddress = (TextView) view.findViewById(R.id.poiAddress);
        }

        public void setPoiInfo(PoiInfo info){
            mPoiInfo = info;
        }
    }

    /**
     * 获取指定位置的PoiInfo
     */
    public PoiInfo getPoiInfo(int pos){
        // Returns null for a negative or too-large position, or when no list is set, instead of
        // throwing.
        if(pos >= 0 && null != mPoiInfos && pos < mPoiInfos.size()){
            return mPoiInfos.get(pos);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return (null == mPoiInfos) ? 0 : mPoiInfos.size();
    }

    // 数据 绑定
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // With no list or an out-of-range position, the holder is left as it was bound before.
        if(null == mPoiInfos)
        {
            return;
        }

        // 安全性判断
        if(position < 0 || position >= mPoiInfos.size())
            return;

        MyViewHolder viewHolder = (MyViewHolder)holder;

        if(null == viewHolder){
            return;
        }

        // 安全性判断
        if(position < 0 || position >= mPoiInfos.size())
            return;

        PoiInfo poiInfo = mPoiInfos.get(position);

        // A null entry is skipped, so a recycled holder keeps its previous text and listener.
        if(null == poiInfo)
            return;

        viewHolder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null == mOnItemClickListener){
                    return;
                }

                // The position is read when the tap happens, not captured at bind time, so it
                // reflects later moves in the adapter. The parent argument passed on is null. This
                // adapter does not override getItemId or enable stable ids, so the id RecyclerView
                // reports is NO_ID.
                int index = holder.getAdapterPosition();
                long id = holder.getItemId();
                mOnItemClickListener.onItemClick(null, ((MyViewHolder)holder).mItemView, index, id);
            }
        });

        viewHolder.setPoiInfo(poiInfo);
        viewHolder.mPoiName.setText(poiInfo.name);

        // An empty or null address hides the address view.
        if(!TextUtils.isEmpty(poiInfo.address)){
            viewHolder.mPoiAddress.setText(poiInfo.address);
            viewHolder.mPoiAddress.setVisibility(View.VISIBLE);
        }
        else{
            viewHolder.mPoiAddress.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 使用自定义的布局文件作为Item的布局
        View view  =  LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_city_rgc_item,parent,false);
        return new MyViewHolder(view);
    }


    // Item的点击事件接口
    private AdapterView.OnItemClickListener mOnItemClickListener;


    /**
     * 设置item点击事件
     */
    public void setOnItemClickListener(AdapterView.OnItemClickListener listener){
        mOnItemClickListener = listener;
    }

    /**
     * A null list is ignored and the current rows stay. Any other list replaces the old one by
     * reference and redraws all rows.
     */
    public void updateData(List<PoiInfo> list){
        // 安全性判断
        if(list == null){
            return;
        }

        mPoiInfos = list;

        notifyDataSetChanged();
    }
}
