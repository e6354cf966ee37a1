/*
 * Shows each invitation the driver has received as a row in the ui_item_my_invite_list layout. The
 * row has the fleet name, the inviter's name in parentheses and the inviter's remark, read
 * straight from the public fields of ApplySeletEntity.
 */
package com.car.portalDriver.adapter;

import androidx.annotation.NonNull;

import com.car.portalDriver.R;
import com.car.portalDriver.entity.ApplySeletEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Locale;

public class FleetMyInviteListAdapter extends BaseQuickAdapter<ApplySeletEntity, BaseViewHolder> {

    public FleetMyInviteListAdapter() {
        super(R.layout.ui_item_my_invite_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ApplySeletEntity entity) {
        // String.format renders a null %s argument as the text "null", so a missing field shows
        // that word after its label instead of failing.
        holder.setText(R.id.tv_item_title, String.format(Locale.CHINA, "车队名：%s", entity.motorcadeName));
        holder.setText(R.id.tv_from_name, String.format(Locale.CHINA, "(邀请人：%s)", entity.uidFromName));
        holder.setText(R.id.tv_invite_remarks, String.format(Locale.CHINA, "邀请备注：%s", entity.remarksFrom));
    }


}
