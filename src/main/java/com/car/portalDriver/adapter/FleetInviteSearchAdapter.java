/*
 * Shows each found user as a row in the ui_item_fleet_invite_search layout, with labelled name and
 * phone text and the user's picture. BaseQuickAdapter calls convert once per visible row. The
 * picture address is the image-server prefix from UserService with the entity's personImage value
 * appended.
 */
package com.car.portalDriver.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.baidu.navisdk.embed.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.entity.MotorcadeInfoEntity;
import com.car.portalDriver.service.UserService;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class FleetInviteSearchAdapter extends BaseQuickAdapter<MotorcadeInfoEntity.Users, BaseViewHolder> {

    public FleetInviteSearchAdapter() {
        super(R.layout.ui_item_fleet_invite_search);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MotorcadeInfoEntity.Users entity) {
        holder.setText(R.id.tv_name,"用户名：" + entity.getName());
        holder.setText(R.id.tv_phone,"手机号：" + entity.getTel());
        // Glide is bound to the application instance, so the request follows the application's
        // lifecycle rather than a screen's. The launcher icon shows until the picture loads.
        Glide.with(CarApplication.getInstance()).load(UserService.getUserService().getImgServer() + entity.getPersonImage())
                .apply(new RequestOptions().placeholder(R.mipmap.ic_launcher)).into((ImageView) holder.getView(R.id.iv_pic));
    }
}
