/*
 * Shows week-day choices in a BaseQuickAdapter and keeps a multi-selection in which the first row
 * acts as select-all. The selection lives in weekDayEntityList, and codes given to setDaySelect
 * preload it as matching days are first bound. Each click updates the selection and reports the
 * adapter position to onDayOperation. Row backgrounds reflect the change only when rows are bound
 * again.
 */
package com.car.portalDriver.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.car.portalDriver.R;
import com.car.portalDriver.entity.WeekDayEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SubscribeDayadapter extends BaseQuickAdapter<WeekDayEntity, BaseViewHolder> {

    public onDayOperation onDayOperation;
    // 当前选中向量
    private final List<WeekDayEntity> weekDayEntityList = new ArrayList<>();

    public SubscribeDayadapter(@Nullable List<WeekDayEntity> data) {
        super(R.layout.item_subscribe_dayadapter, data);
    }

    /**
     * Day codes as strings waiting to be preselected. Each code is consumed when its day is bound,
     * so it applies once, and a later setDaySelect call adds to whatever is still pending.
     */
    private final List<String> daysSelect = new ArrayList<>();

    public void setDaySelect(List<String> days) {
        daysSelect.addAll(days);
    }

    public void setOnDayOperation(final onDayOperation onDayOperation) {
        this.onDayOperation = onDayOperation;
    }

    public void setDataPosition(int position) {
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, WeekDayEntity weekDayEntity) {
        TextView txt_title = baseViewHolder.getView(R.id.txt_title);
        LinearLayout layout = baseViewHolder.getView(R.id.ll_bg);
        txt_title.setText(weekDayEntity.getTitle());
        layout.setOnClickListener(
                view -> {
                    // 0: 全选
                    if (baseViewHolder.getAdapterPosition() == 0) { // 全选选择
                        if (weekDayEntityList.contains(weekDayEntity)) { // 如果已经选中, 点击清空
                            weekDayEntityList.clear();
                        } else { // 未选中置空, 开始全选
                            weekDayEntityList.clear();
                            weekDayEntityList.add(weekDayEntity);
                        }
                    } else { // 单选
                        // Any selected entry with code 0 is treated as select-all and dropped
                        // before a single day is toggled, so {all} followed by a tap on Wed gives
                        // {Wed}.
                        for (WeekDayEntity weekDayEntity1 :
                                weekDayEntityList) {
                            if (weekDayEntity1.getCode() == 0) { // 如果有,说明全选, 将全选情况置空
                                weekDayEntityList.clear();
                                break;
                            }
                        }
                        // The toggle relies on WeekDayEntity equality: a selected day is removed
                        // and an unselected one is added.
                        if (weekDayEntityList.contains(weekDayEntity)) { // 选中, 删除数据
                            weekDayEntityList.remove(weekDayEntity);
                        } else { // 未选中, 进行选择
                            weekDayEntityList.add(weekDayEntity);
                        }
                    }
                    if (onDayOperation != null) {
                        onDayOperation.onDayOpen(baseViewHolder.getAdapterPosition());
                    }
                }
        );
        // 回显操作
        if (daysSelect.contains(weekDayEntity.getCode() + "")) {
            // The preloaded day is added and its code removed, so later rebinds of this day do not
            // add it again.
            weekDayEntityList.add(weekDayEntity); // 添加
            daysSelect.remove(weekDayEntity.getCode() + "");
        }
        // The background is chosen by current membership in the selection list.
        if (weekDayEntityList.contains(weekDayEntity)) {
            layout.setBackgroundResource(2131230914);
        } else {
            layout.setBackgroundResource(2131230913);
        }
    }

    public interface onDayOperation {
        void onDayOpen(int position);
    }
}
