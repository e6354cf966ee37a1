/*
 * Binds car-team entries into item_motorcade_team, showing name, intro and the team number after a
 * "车队ID：" label.
 */
package com.car.portalDriver.adapter;

import androidx.annotation.NonNull;

import com.car.portalDriver.R;
import com.car.portalDriver.entity.MotorcadeEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class CartramAdapter extends BaseQuickAdapter<MotorcadeEntity, BaseViewHolder> {
    public CartramAdapter(List<MotorcadeEntity> data) {
        super(R.layout.item_motorcade_team, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MotorcadeEntity item) {
        helper.setText(R.id.tv_names, item.getName());
        helper.setText(R.id.tv_intro, item.getIntro());
        // The team number is joined to its label by plain concatenation, so a null number shows as
        // "null".
        helper.setText(R.id.tv_motorcade_num, "车队ID：" + item.getMotorcade_num());
    }
}
