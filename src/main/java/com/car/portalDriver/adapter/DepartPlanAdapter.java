/*
 * Shows P_Car_Arrive plans in a classic ListView adapter, each row with start location, target
 * location and arrival date. getView inflates depart_plan_item only for new row views and keeps
 * their text views in a PlanHolder stored as the view tag, so recycled views skip the lookups.
 * addItem appends to the caller's list and refreshes the view.
 */
package com.car.portalDriver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.car.portalDriver.R;
import com.car.portalDriver.entity.P_Car_Arrive;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@Deprecated
public class DepartPlanAdapter extends BaseAdapter {
    private Context context;
    private List<P_Car_Arrive> list;

    public DepartPlanAdapter(Context context, List<P_Car_Arrive> list) {
        this.list = list;
        this.context = context;
    }

    /**
     * Formats as year-month-day with a new formatter on each call.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA);
        return format.format(date);
    }

    public void addItem(P_Car_Arrive p_car_arrive) {
        // Null plans are dropped without a refresh.
        if (p_car_arrive != null) {
            list.add(p_car_arrive);
            this.notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        PlanHolder planHolder;

        if (view == null) {
            planHolder = new PlanHolder();
            view = LayoutInflater.from(context).inflate(R.layout.depart_plan_item, null);
            planHolder.txt_startaddress = view.findViewById(R.id.txt_startaddress);
            planHolder.txt_endaddress = view.findViewById(R.id.txt_endaddress);
            planHolder.txt_time = view.findViewById(R.id.txt_time);
            view.setTag(planHolder);
        } else {
            planHolder = (PlanHolder) view.getTag();
        }
        P_Car_Arrive p_car_arrive = list.get(i);
        planHolder.txt_startaddress.setText(p_car_arrive.getNowLocationC());
        planHolder.txt_endaddress.setText(p_car_arrive.getTargetLocationC());

        // Without an arrival date the row shows a fixed expected-arrival label with a
        // to-be-decided value; dated rows show only the formatted date.
        if (p_car_arrive.getArriveDate() == null) {

            planHolder.txt_time.setText("预计到达日期：" + "待定");
        } else {
            planHolder.txt_time.setText(getTime(p_car_arrive.getArriveDate()));
        }
        return view;
    }

    public class PlanHolder {
        TextView txt_startaddress, txt_endaddress, txt_time;
    }
}
