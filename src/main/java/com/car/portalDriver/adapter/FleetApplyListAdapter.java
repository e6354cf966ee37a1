/*
 * Shows ApplySeletEntity fleet applications, each row with the user name and request description
 * behind fixed labels; no list is passed in, so data reaches the base adapter later.
 */
package com.car.portalDriver.adapter;

import androidx.annotation.NonNull;

import com.car.portalDriver.R;
import com.car.portalDriver.entity.ApplySeletEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class FleetApplyListAdapter extends BaseQuickAdapter<ApplySeletEntity, BaseViewHolder> {
    public FleetApplyListAdapter() {
        super(R.layout.fleet_apply_list_item_layout);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ApplySeletEntity item) {
        helper.setText(R.id.fleet_apply_name_tv,"用户名："+item.uidFromName)
        .setText(R.id.fleet_apply_content_tv,"申请描述："+item.remarksFrom);
    }
}
