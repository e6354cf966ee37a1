/*
 * Multi-type list of recharge packages. Each item's type picks one of the layouts registered in
 * the constructor. convert sets the detail text and check state shared by all rows, then fills the
 * type-specific parts. Link rows get a unit label and a whole-number price. Types 1 and 2 attach a
 * TextWatcher that writes the typed number into item.flag. Type 7 also wires a description link
 * that opens PrivacyPolicyWebActivity with a PDF path.
 */
package com.car.portalDriver.adapter;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.blankj.utilcode.util.ActivityUtils;
import com.car.portalDriver.R;
import com.car.portalDriver.activity.PrivacyPolicyWebActivity;
import com.car.portalDriver.entity.ReChangeData;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ReChangeAdapter extends BaseMultiItemQuickAdapter<ReChangeData, BaseViewHolder> {
    /**
     * BaseMultiItemQuickAdapter looks up each row's layout by its item type, so every ReChangeData
     * type must be one of these keys from 0 to 13.
     */
    public ReChangeAdapter(List<ReChangeData> changeData) {
        super(changeData);
        addItemType(0, R.layout.item_rechange_link);
        addItemType(1, R.layout.item_rechange_cargo);
        addItemType(2, R.layout.item_rechange_cargo);
        addItemType(3, R.layout.item_rechange_link);
        addItemType(4, R.layout.item_rechange_link);
        addItemType(5, R.layout.item_rechange_link);
        addItemType(6, R.layout.item_rechange_link);
        addItemType(7, R.layout.item_rechange_link_sharing);
        addItemType(8, R.layout.item_rechange_link);
        addItemType(9, R.layout.item_rechange_link);
        addItemType(10, R.layout.item_rechange_link);
        addItemType(11, R.layout.item_rechange_link);
        addItemType(12, R.layout.item_rechange_link);
        addItemType(13, R.layout.item_rechange_link);


    }

    @Override
    public void convert(BaseViewHolder helper, final ReChangeData item) {
        // Set for every type, so each registered layout must contain tv_y30 and cb_rechange30y.
        helper.setText(R.id.tv_y30,item.detail);
        ((CheckBox) helper.getView(R.id.cb_rechange30y)).setChecked(item.isCheck);
        switch (item.type) {
            case 0:
            case 3:
            case 4:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
                // refund == 1 gives the per-use unit "元/次"; otherwise months fills the unit, for
                // example months 12 gives "元/12个月".
                helper.setText(R.id.tv_y,item.refund==1?"元/次": String.format("元/%s个月", item.months));
                // The (long) cast drops any fractional part of money, so 30.9 would display as 30.
                helper.setText(R.id.tv30_y,"" + (long) (item.money));
                break;
            case 1:
            case 2:
                final EditText editView1 = helper.getView(R.id.et_rechange);
                // The watcher writes straight into the bound ReChangeData, so the typed amount is
                // read back from item.flag rather than from the view.
                Object oldWatcher = editView1.getTag(R.id.et_rechange);
                if (oldWatcher instanceof TextWatcher) {
                    editView1.removeTextChangedListener((TextWatcher) oldWatcher);
                }
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        Log.i("TAG", "beforeTextChanged: "+s.toString());
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Blank input sets 0. Non-blank input goes to Integer.parseInt untrimmed,
                        // so text that is not a plain integer, including text with spaces around
                        // it, throws NumberFormatException.
                        if (!s.toString().trim().isEmpty()){
                            item.flag = Integer.parseInt(s.toString());
                        }else {
                            item.flag = 0;
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        Log.i("TAG", "afterTextChanged: "+s.toString());
                    }
                };
                editView1.addTextChangedListener(watcher);
                editView1.setTag(R.id.et_rechange, watcher);
                break;
            case 7:
                helper.setText(R.id.tv_y,String.format("元/%s个月", item.months));
                helper.setText(R.id.tv30_y,"" + (long) (item.money));

                // Opens the web activity with a pageType key and a down_link path to the
                // profit-sharing PDF; the adapter's getContext() supplies the Intent's Context.
                helper.getView(R.id.tv_desc).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), PrivacyPolicyWebActivity.class);
                        intent.putExtra("pageType", "setMeal_desc_10y");
                        intent.putExtra("down_link","privacy/HMC_driver_profit_sharing.pdf");
                        ActivityUtils.startActivity(intent);
                    }
                });
                // falls through to the default log
            default:
                Log.i("TAG", "convert: ");
                break;
        }
    }
}
