/*
 * Renders a list of Fragmententity rows and highlights one selected row. Each row shows a title
 * and an optional "start-end" time range. The caller stores the selected adapter position with
 * setData. convert compares each bound row against that position and picks either the blue frame
 * or the gray frame as the row background.
 */
package com.car.portalDriver.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.car.portalDriver.R;
import com.car.portalDriver.entity.Fragmententity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class SubscribeTimeadapter extends BaseQuickAdapter<Fragmententity, BaseViewHolder> {
    /**
     * Selected adapter position. The default of -1 matches no row, so every row starts gray.
     */
    private int position=-1;
    /**
     * Only stores the index. Rows already on screen keep their old background until they are bound
     * again.
     */
    public void setData(int position){
        this.position=position;
    }
    @Override
    public void convert(BaseViewHolder helper, Fragmententity item) {
        TextView txt_time= helper.getView(R.id.txt_time);
        TextView txt_title= helper.getView(R.id.txt_title);
        LinearLayout ll_parent=helper.getView(R.id.ll_parent);
        txt_title.setText(item.getTitle());
        // An empty start hides the time. Otherwise, start "08:00" and end "10:00" show as
        // "08:00-10:00".
        if(TextUtils.isEmpty(item.getStart()))txt_time.setVisibility(View.GONE);
        else {
            txt_time.setText(String.format("%s-%s", item.getStart(), item.getEnd()));
            txt_time.setVisibility(View.VISIBLE);
        }
        // Both branches set a background, so a recycled view never keeps the previous row's
        // highlight.
        if(position!=helper.getAdapterPosition()){
            ll_parent.setBackgroundResource(R.drawable.frame_gray2_trans10);
        }else{
            ll_parent.setBackgroundResource(R.drawable.frame_blue2_trans10);
        }
    }

    public SubscribeTimeadapter(@Nullable List<Fragmententity> data) {
        super(R.layout.item_time, data);

    }


}
