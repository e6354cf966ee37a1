/*
 * Binds recharge-record rows through BaseRecyclerDifAdapter. It passes a DiffUtil callback that
 * matches rows by member change id and compares their content with equals. bindItem shows a paid
 * marker when pay status is 4; otherwise it shows a selection checkbox driven by the item's check
 * and visibility flags. It also shows the amount with an optional month count, the meal-type name
 * and the time.
 */
package com.car.portalDriver.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.car.portalDriver.R;
import com.car.portalDriver.entity.RechangeRecordData;

import java.util.Objects;

public class ReChangeRecordAdapter extends BaseRecyclerDifAdapter<RechangeRecordData> {

    public ReChangeRecordAdapter(int layoutId) {
        super(layoutId, callback);
    }

    @Override
    public void bindItem(BaseRecyclerDifAdapter.BaseViewHolder holder, final int position) {

        TextView tv_setMealT = holder.getView(R.id.tv_setMealType);
        TextView tvMoney = holder.getView(R.id.tv_money);
        TextView tvTime = holder.getView(R.id.time);
        ImageView imPaid = holder.getView(R.id.img_already_pay);
        RechangeRecordData team = getItem(position);
        CheckBox checkBox = holder.getView(R.id.cb_select);
        // Status 4 shows the paid image and hides the checkbox. Any other status hides the image,
        // restores the checked state, and shows the checkbox only when isIsiVisible is true.
        if (team.getPay_status()==4){
            imPaid.setVisibility(View.VISIBLE);
            checkBox.setVisibility(View.GONE);
        }else {
            imPaid.setVisibility(View.GONE);
            checkBox.setChecked(team.isCheck());
            checkBox.setVisibility(team.isIsiVisible() ? View.VISIBLE : View.GONE);
        }
        // Months 0 gives just the amount, such as "50元"; otherwise the month count is added, for
        // example "50元/3月".
        tvMoney.setText(team.getMonths() == 0 ? team.getMoney() + "元" : team.getMoney() + "元/" + team.getMonths() + "月");
        tv_setMealT.setText(team.getSet_meal_type_name());
        tvTime.setText(team.getOptTime());

    }


    /**
     * DiffUtil 查询两个不同数据的差异
     */
    private static final DiffUtil.ItemCallback<RechangeRecordData> callback = new DiffUtil.ItemCallback<RechangeRecordData>() {
        @Override
        public boolean areItemsTheSame(@NonNull RechangeRecordData oldT, @NonNull RechangeRecordData newT) {
            // Objects.equals is null-tolerant, so two records that both have a null id count as
            // the same item.
            return Objects.equals(oldT.getMemberChangeId(), newT.getMemberChangeId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull RechangeRecordData oldT, @NonNull RechangeRecordData newT) {

            // DiffUtil calls this only for pairs that areItemsTheSame accepted; returning false
            // makes it rebind that row.
            return oldT.equals(newT);
        }
    };

}
