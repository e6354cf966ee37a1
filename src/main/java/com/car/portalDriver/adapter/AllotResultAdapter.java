/*
 * Binds allot-recharge rows into the layout passed to the constructor, filling queue number,
 * amount, time and car-user info for each item.
 */
package com.car.portalDriver.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.car.portalDriver.R;
import com.car.portalDriver.entity.AllotRechargeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class AllotResultAdapter extends BaseQuickAdapter<AllotRechargeBean, BaseViewHolder> {

    private static final String TAG = "AllotResultAdapter";

    public AllotResultAdapter(int layoutResId, @Nullable List<AllotRechargeBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AllotRechargeBean item) {
        // A null item writes nothing, so that row keeps the text it was last bound with.
        if (item != null) {
            // The queue number shown is the item's id plus one, so an item with id 0 is shown as
            // "1".
            helper.setText(R.id.tv_wait_num, String.valueOf(item.getId() + 1));
            helper.setText(R.id.tv_recharge_money, "¥" + item.getMoneyStr());
            helper.setText(R.id.tv_recharge_time, item.getCtime());
            helper.setText(R.id.tv_caruser_info, item.getCname());
        }
    }
}
