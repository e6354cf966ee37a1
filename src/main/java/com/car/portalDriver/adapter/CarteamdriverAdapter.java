/*
 * Lists the drivers of a car team with nickname, phone and avatar. When owneUid matches a row's
 * uid, a marker naming that row as the team owner is appended to its nickname.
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

public class CarteamdriverAdapter extends BaseQuickAdapter<MotorcadeInfoEntity.Users, BaseViewHolder> {
    /**
     * Zero or a negative value turns off the owner marker, because convert also requires it to be
     * above 0.
     */
    public int owneUid;

    public CarteamdriverAdapter() {
        super(com.car.portalDriver.R.layout.item_carteam_drivers);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MotorcadeInfoEntity.Users item) {
        if (owneUid > 0 && owneUid == item.getUid()) {
            helper.setText(com.car.portalDriver.R.id.tv_name, item.getNickname() + "(车队所属人)");
        } else {
            helper.setText(com.car.portalDriver.R.id.tv_name, item.getNickname());
        }
        helper.setText(com.car.portalDriver.R.id.tv_phone, item.getTel());
        // Avatar URL is the UserService image server followed by the user's personImage. Plain R
        // here is com.baidu.navisdk.embed.R, so the placeholder comes from that package while the
        // app's own ids are written out in full.
        Glide.with(CarApplication.getInstance())
                .load(UserService.getUserService().getImgServer() + item.getPersonImage())
                .apply(new RequestOptions().placeholder(R.mipmap.ic_launcher)).into((ImageView) helper.getView(com.car.portalDriver.R.id.iv_head));
    }

    /**
     * Only stores the uid; rows already bound keep their labels until they are bound again.
     */
    public void setOwneUid(int owneUid) {
        this.owneUid = owneUid;
    }
}
