/*
 * Shows each team invitation as one line naming the inviter and the team.
 */
package com.car.portalDriver.adapter;

import com.car.portalDriver.R;
import com.car.portalDriver.entity.MotorcadeEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class CartramInviteAdapter extends BaseQuickAdapter<MotorcadeEntity, BaseViewHolder> {
    //邀请记录一条
    public CartramInviteAdapter(List<MotorcadeEntity> data) {
        super(R.layout.item_invitation_messgae, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MotorcadeEntity item) {

        // Built as inviter + "邀请你加入" + team name; a null part is printed as "null".
        helper.setText(R.id.tv_names, item.getCreateBy() + "邀请你加入" + item.getMotorcade_name());
    }
}
