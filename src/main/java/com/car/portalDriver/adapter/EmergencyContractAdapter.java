/*
 * Shows emergency contacts, each with a name, a phone number and a delete button whose clicks go
 * to an optional EmergencyContractListener; the last row hides its divider.
 */
package com.car.portalDriver.adapter;

import androidx.annotation.Nullable;

import com.car.portalDriver.R;
import com.car.portalDriver.entity.EmergencyContractEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class EmergencyContractAdapter extends BaseQuickAdapter<EmergencyContractEntity, BaseViewHolder> {

    public EmergencyContractListener emergencyContractListener;

    public EmergencyContractAdapter(@Nullable List<EmergencyContractEntity> data) {
        super(R.layout.emergency_contract_item_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, EmergencyContractEntity item) {

        helper.setText(R.id.emergency_contract_name_tv,""+item.getContact_name())
            .setText(R.id.emergency_contract_phone_tv,""+item.getTel());
        // The handler is set again on each bind, so a recycled row deletes the item it currently
        // shows; with no listener the click does nothing.
        helper.getView(R.id.emergency_contract_delete_btn).setOnClickListener(v -> {
            if(emergencyContractListener!=null) emergencyContractListener.onEmergencyContractDelete(item);
        });

        // Visibility is set in both branches because a view that was last may be reused for a
        // middle row.
        if(helper.getAdapterPosition() == getData().size()-1){
            helper.setVisible(R.id.emergency_contract_line_tv,false);
        }else{
            helper.setVisible(R.id.emergency_contract_line_tv,true);
        }


    }

    public void setEmergencyContractListener(EmergencyContractListener emergencyContractListener) {
        this.emergencyContractListener = emergencyContractListener;
    }

    public interface EmergencyContractListener{
        void onEmergencyContractDelete(EmergencyContractEntity entity);
    }
}
