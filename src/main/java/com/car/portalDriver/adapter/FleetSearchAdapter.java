/*
 * Shows each fleet from a search as a row in the ui_item_fleet_search layout. Each row carries a
 * labelled fleet name and the fleet's motorcade number as its ID.
 */
package com.car.portalDriver.adapter;

import androidx.annotation.NonNull;

import com.car.portalDriver.R;
import com.car.portalDriver.entity.MotorcadeEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Locale;

public class FleetSearchAdapter extends BaseQuickAdapter<MotorcadeEntity, BaseViewHolder> {

    public FleetSearchAdapter() {
        super(R.layout.ui_item_fleet_search);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MotorcadeEntity entity) {
        holder.setText(R.id.tv_name, String.format(Locale.CHINA, "车队名：%s", entity.getName()));
        // The ID is formatted with %s, so any type that getMotorcade_num returns is shown through
        // its toString.
        holder.setText(R.id.tv_id, String.format(Locale.CHINA, "车队ID：%s", entity.getMotorcade_num()));
    }


}
