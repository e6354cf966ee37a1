/*
 * Adapts a list of fund-change records to a ListView through `BaseAdapter`, with each row built
 * from the `list_money_item` layout. `getView` reuses recycled rows, whose child views are cached
 * in a `ViewHolder` stored as the view's tag. It then fills the name, time, type, an optional
 * remark and three amount lines. Each amount line is hidden when its numeric value is zero.
 * Otherwise its colour depends on whether the formatted amount string starts with "+". Every
 * visibility and colour is set on each call, because a recycled row still carries the previous
 * record's state.
 */
package com.car.portalDriver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.car.portalDriver.R;
import com.car.portalDriver.entity.MoneyRecordEntity;
import com.car.portalDriver.util.ResourceUtil;
import com.car.portalDriver.util.StringUtil;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Description : 资金记录列表适配器
 */
public class MoneyRecordAdapter extends BaseAdapter {

    /**
     * 上下文
     */
    private final WeakReference<Context> mContext;
    /**
     * 数据列表
     */
    private List<MoneyRecordEntity> list;

    // 效率优化变量
    public static class ViewHolder {
        TextView txt_time;

        TextView txt_name;
        TextView txt_start_name;

        TextView txt_available_money;
        TextView txt_available_money_title;
        TextView txt_frozen_money;
        TextView txt_frozen_money_title;
        TextView txt_commission_money;
        TextView txt_commission_money_title;

        TextView txt_remarks;

        /**
         * Private, so instances are created only by the enclosing adapter's `getView`.
         */
        private ViewHolder() {}
    }

    /**
     * 构造时必须将要使用的变量
     * @param context 上下文
     * @param list 数据支持
     */
    public MoneyRecordAdapter(Context context,List<MoneyRecordEntity> list) {
        super();
        // Weakly held, so `mContext.get()` is read again on each use rather than cached.
        mContext = new WeakReference<>(context);
        this.list = list;
    }

    /**
     * 返回长度
     * @return 0/容量
     */
    @Override
    public int getCount() {
        // A null list counts as 0 rows, so the ListView never calls `getView` and the unguarded
        // `list.get` there is not reached.
        return (list == null ? 0 : list.size());
    }

    /**
     * 返回项目
     * @param position 返回位置
     * @return 无/项目
     */
    @Override
    public Object getItem(int position) {
        // A position at or beyond the size returns null instead of throwing.
        if(list!=null&&list.size()>position) {
            return list.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its ID, so IDs are not stable across data changes.
        return position;
    }

    /**
     * 初始化ViewHolder
     * @param position 位置
     * @param convertView 输入视图
     * @param parent 父组件
     * @return 界面
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // When the ListView offers no recycled row, a new one is inflated and its views are looked
        // up once; otherwise the cached holder is taken from the tag.
        if (convertView == null) {
            holder = new ViewHolder();

            convertView = LayoutInflater.from(mContext.get()).inflate(R.layout.list_money_item,null);
            holder.txt_name = convertView.findViewById(R.id.txt_name);
            holder.txt_start_name = convertView.findViewById(R.id.txt_start_name);

            holder.txt_available_money_title = convertView.findViewById(R.id.txt_available_money_title);
            holder.txt_available_money = convertView.findViewById(R.id.txt_available_money);
            holder.txt_frozen_money_title = convertView.findViewById(R.id.txt_frozen_money_title);
            holder.txt_frozen_money = convertView.findViewById(R.id.txt_frozen_money);
            holder.txt_commission_money_title = convertView.findViewById(R.id.txt_commission_money_title);
            holder.txt_commission_money = convertView.findViewById(R.id.txt_commission_money);

            holder.txt_remarks = convertView.findViewById(R.id.txt_remarks);

            holder.txt_time = convertView.findViewById(R.id.txt_time);

            // The tag is what lets later calls skip `findViewById` for this row.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // 获得当前项目数据
        MoneyRecordEntity item = list.get(position);
        // 第一行：项目名称-时间
        holder.txt_name.setText(item.getChangeName());
        holder.txt_time.setText(item.getChangeDate());

        // 第二行：备注，无则不显示
        if(!StringUtil.isNullOrEmpty(item.getRemarks())) {
            // A null or empty remark hides the line entirely instead of showing the prefix alone.
            holder.txt_remarks.setText(String.format("备注：%s", item.getRemarks()));
            holder.txt_remarks.setVisibility(View.VISIBLE);
        } else {
            holder.txt_remarks.setVisibility(View.GONE);
        }
        // 第三行：可用金额
        holder.txt_available_money.setText(item.getAvailableMoneyStr());
        // The text is set even when the line is hidden; an available amount of 0 hides both the
        // title and the value.
        if(item.getAvailableMoney() == 0) {
            holder.txt_available_money_title.setVisibility(View.GONE);
            holder.txt_available_money.setVisibility(View.GONE);
        } else {
            // Colour depends on the sign in the formatted string, not on the number: "+" selects
            // `finished_red`, and any other prefix selects `item_red_text`.
            if (item.getAvailableMoneyStr().startsWith("+")) {
                holder.txt_available_money.setTextColor(ResourceUtil.getColor(mContext.get(), R.color.finished_red));
            } else {
                holder.txt_available_money.setTextColor(ResourceUtil.getColor(mContext.get(), R.color.item_red_text));
            }
            holder.txt_available_money_title.setVisibility(View.VISIBLE);
            holder.txt_available_money.setVisibility(View.VISIBLE);
        }
        // 第四行：冻结金额
        holder.txt_frozen_money.setText(item.getFrozenMoneyStr());
        // Same rule as the available amount: zero hides the line, otherwise the leading "+" picks
        // the colour.
        if(item.getFrozenMoney() == 0) {
            holder.txt_frozen_money_title.setVisibility(View.GONE);
            holder.txt_frozen_money.setVisibility(View.GONE);
        } else {
            if (item.getFrozenMoneyStr().startsWith("+")) {
                holder.txt_frozen_money.setTextColor(ResourceUtil.getColor(mContext.get(), R.color.finished_red));
            } else {
                holder.txt_frozen_money.setTextColor(ResourceUtil.getColor(mContext.get(), R.color.item_red_text));
            }
            holder.txt_frozen_money_title.setVisibility(View.VISIBLE);
            holder.txt_frozen_money.setVisibility(View.VISIBLE);
        }
        // 第五行：佣金金额
        holder.txt_commission_money.setText(item.getCommissionMoneyStr());
        // Same rule again for the commission amount.
        if(item.getCommissionMoney() == 0) {
            holder.txt_commission_money.setVisibility(View.GONE);
            holder.txt_commission_money_title.setVisibility(View.GONE);
        } else {
            if (item.getCommissionMoneyStr().startsWith("+")) {
                holder.txt_commission_money.setTextColor(ResourceUtil.getColor(mContext.get(), R.color.finished_red));
            } else {
                holder.txt_commission_money.setTextColor(ResourceUtil.getColor(mContext.get(), R.color.item_red_text));
            }
            holder.txt_commission_money.setVisibility(View.VISIBLE);
            holder.txt_commission_money_title.setVisibility(View.VISIBLE);
        }
        // 金额类型
        holder.txt_start_name.setText(item.getTypeName());
        return convertView;
    }
    public void setData(List<MoneyRecordEntity> list) {
        // No `notifyDataSetChanged` is called here, so the ListView shows the new list only after
        // the caller notifies it.
        this.list=list;
    }
}
