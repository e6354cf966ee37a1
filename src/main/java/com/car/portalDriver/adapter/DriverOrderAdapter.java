/*
 * Lists the driver's ApplyDealsEntity orders in a ListView adapter. The constructor reads the
 * saved user once. getView fills each row from the order's Goods and shows the state name and
 * order ID. For state 3 it asks checkPayOrder which cancel-request label to show for that user.
 * getLoadingPeriodStr builds a today, tomorrow or month-day loading label, and setData swaps the
 * list without refreshing.
 */
package com.car.portalDriver.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.car.portalDriver.R;
import com.car.portalDriver.entity.ApplyDealsEntity;
import com.car.portalDriver.entity.CancelApplyDto;
import com.car.portalDriver.entity.Goods;
import com.car.portalDriver.entity.User;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.StringUtil;
import com.car.portalDriver.util.DateTimeUtil;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Locale;

public class DriverOrderAdapter extends BaseAdapter {

    /**
     * Held weakly so the adapter does not keep the context alive; it is read only when a new row
     * view is inflated.
     */
    private final WeakReference<Context> context;
    private ArrayList<ApplyDealsEntity> driverOrders;
    /**
     * Read once at construction, so a later change of saved user is not seen here.
     */
    private final User user;

    public DriverOrderAdapter(Context context, ArrayList<ApplyDealsEntity> driverOrders) {
        this.context = new WeakReference<>(context);
        this.driverOrders = driverOrders;
        UserService userService = new UserService();
        user = userService.getSavedUser();
    }

    /**
     * Returns 0 when there is no order or saved user, or when the state is not 3 or no
     * CancelApplyDto exists. The sender check runs first, so when the user is both sender and
     * receiver of a pending request the result is 1. A refused request sent to this user yields 0.
     */
    private int checkPayOrder(ApplyDealsEntity currentOrder) {
        if (currentOrder == null) {
            return 0;
        }
        if (user == null) return 0;
        if (currentOrder.getState() == 3) {
            CancelApplyDto cancelApplyDto = currentOrder.getCancelApplyDto();
            if (cancelApplyDto == null) {
                return 0;
            }
            int cancelState = cancelApplyDto.getState();//0:申请状态, 2:拒绝状态
            if (cancelApplyDto.getUidFrom() == user.getUid()) {
                if (cancelState == 0) {
                    return 1;//显示"您已申请取消"
                }
                if (cancelState == 2) {
                    return 3;//显示"您的取消申请被拒绝"
                }
            }
            if (cancelApplyDto.getUidTo() == user.getUid() && cancelState == 0) {
                return 2;//显示"对方申请取消"
            }
        }
        return 0;
    }

    @Override
    public int getCount() {
        return driverOrders == null ? 0 : driverOrders.size();
    }

    @Override
    public Object getItem(int position) {
        // A null list or a position past the end gives null rather than an exception; getCount
        // likewise treats a null list as empty.
        if (driverOrders != null && driverOrders.size() > position)
            return driverOrders.get(position);
        else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public static class ViewHolder {
        TextView txt_order_state,//订单状态和订单ID
                txt_order_state_label,//取消订单状态:请求取消 ,对方申请取消, 您的取消申请被拒绝
                txt_loading_point,//货源地址
                txt_contacts_name,//联系人名称
                txt_target_point,//目的地址
                txt_upload_time,//装货时间
                txt_order_time,
                txt_price;//价格

        private ViewHolder() {

        }
    }
    /**
     * A day value of 0 from DateTimeUtil.IsToday gives the word for today and 1 the word for
     * tomorrow. Anything else falls back to the raw date, cut when longer than 10 characters. A
     * present period string follows the day word or date. A ParseException falls back to the cut
     * date alone.
     */
    public String getLoadingPeriodStr(Goods goods) {
        try {
            int day = DateTimeUtil.IsToday(goods.getLoading_date());
            if (!StringUtil.isNullOrEmpty(goods.getLoading_period_str())) {
                if (day == 0) {
                    return "今天 " + goods.getLoading_period_str();
                } else if (day == 1) {
                    return "明天 " + goods.getLoading_period_str();
                } else {
                    String date = goods.getLoading_date();
                    // For a value laid out as year-month-day followed by a space and more text,
                    // substring(5, 11) keeps the month-day part plus the space that then separates
                    // it from the period.
                    if(!StringUtil.isNullOrEmpty(date) && date.length()>10)
                        date = goods.getLoading_date().substring(5, 11);
                    return date + goods.getLoading_period_str();
                }
            } else {
                if (day == 0) {
                    return "今天";
                } else if (day == 1) {
                    return "明天 ";
                } else {
                    String date = goods.getLoading_date();
                    if(!StringUtil.isNullOrEmpty(date) && date.length()>10)
                        date = goods.getLoading_date().substring(5, 11);
                    return date;
                }
            }
        } catch (ParseException e) {
            Log.e("DriverOrderAdapter",e.getLocalizedMessage());
            String date = goods.getLoading_date();
            if(!StringUtil.isNullOrEmpty(date) && date.length()>10)
                date = goods.getLoading_date().substring(5, 11);
            return date;

        }
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context.get()).inflate(R.layout.item_driverorder, null);
            holder = new ViewHolder();
            holder.txt_loading_point = convertView.findViewById(R.id.txt_loading_point);
            holder.txt_target_point = convertView.findViewById(R.id.txt_target_point);
            holder.txt_order_state = convertView.findViewById(R.id.txt_order_state);
            holder.txt_order_state_label = convertView.findViewById(R.id.txt_order_state_label);
            holder.txt_contacts_name = convertView.findViewById(R.id.txt_contacts_name);
            holder.txt_upload_time = convertView.findViewById(R.id.txt_upload_time);
            holder.txt_order_time = convertView.findViewById(R.id.txt_order_time);
            holder.txt_price = convertView.findViewById(R.id.txt_price);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ApplyDealsEntity applyDealsEntity = driverOrders.get(position);
        if (applyDealsEntity != null) {
            if (applyDealsEntity.getGoods() != null) {
                holder.txt_loading_point.setText(applyDealsEntity.getGoods().getStart_address() == null ? "" : applyDealsEntity.getGoods().getStart_address());
                holder.txt_target_point.setText(applyDealsEntity.getGoods().getEnd_address() == null ? "" : applyDealsEntity.getGoods().getEnd_address());
                holder.txt_contacts_name.setText(applyDealsEntity.getGoods().getContact());
                // The loading label is followed by the word for loading, and the price gets a yuan
                // sign prefix; both use the Chinese locale.
                holder.txt_upload_time.setText(String.format(Locale.CHINA, "%s装货", getLoadingPeriodStr(applyDealsEntity.getGoods())));
                holder.txt_order_time.setText(applyDealsEntity.getStateChangeDate());
                holder.txt_price.setText(String.format(Locale.CHINA, "￥%s", applyDealsEntity.getGoods().getMoney()));
            }
        }
        // The state name comes from the StringUtil.orderStateNew lookup keyed by state, followed
        // by # and the order ID.
        holder.txt_order_state.setText(String.format("%s #%s", StringUtil.orderStateNew.get(applyDealsEntity.getState()), applyDealsEntity.getId()));
        // Only state 3 rows can show the cancel label: codes 1 to 3 show their text and any other
        // code or state hides it.
        if (applyDealsEntity.getState() == 3) {
            int cancelState = checkPayOrder(applyDealsEntity);
            if (cancelState == 1) {
                holder.txt_order_state_label.setVisibility(View.VISIBLE);
                holder.txt_order_state_label.setText("您已申请取消");
            } else if (cancelState == 2) {
                holder.txt_order_state_label.setVisibility(View.VISIBLE);
                holder.txt_order_state_label.setText("对方申请取消");
            } else if (cancelState == 3) {
                holder.txt_order_state_label.setVisibility(View.VISIBLE);
                holder.txt_order_state_label.setText("您的取消申请被拒绝");
            } else {
                holder.txt_order_state_label.setVisibility(View.GONE);
            }
        } else {
            holder.txt_order_state_label.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Replaces only the list reference; callers must call notifyDataSetChanged for rows to update.
     */
    public void setData(ArrayList<ApplyDealsEntity> driverOrders) {

        this.driverOrders = driverOrders;
    }
}
