/*
 * Single-choice list of car types. The choice is kept in two places: selected holds the chosen
 * CarType, and clicked holds the TextViews currently painted as chosen. getView paints each row
 * from selected, comparing by id, and a click clears every view in clicked, paints the tapped one
 * and updates selected. setList and setChecked only replace fields, so the list must be refreshed
 * before the change shows.
 */
package com.car.portalDriver.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.car.portalDriver.entity.CarType;
import com.car.portalDriver.util.ClickUtil;
import com.car.portalDriver.util.ResourceUtil;
import com.car.portalDriver.util.DebugLog;
import com.kwad.sdk.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 车型选择列表适配器
 *
 */
@SuppressLint("InflateParams")
public class ChooseListAdapter extends ChooseAdapter {

    // 数据源
    private List<CarType> types;
    /**
     * Weak so the adapter does not keep the Context alive; the colour lookups pass context.get()
     * on every paint.
     */
    private final WeakReference<Context> context;

    //当前选中车型
    private CarType selected;

    public ChooseListAdapter(Context context) {
        this.context = new WeakReference<Context>(context);

    }

    @Override
    public Object getChoose() {

        return selected;
    }

    @Override
    public int getCount() {
        // A null list, including one set through setList(null), counts as zero rows.
        return (types == null) ? 0 : types.size();
    }

    @Override
    public Object getItem(int position) {
        // Positions past the end return null instead of throwing.
        return ((types != null) && (types.size() > position)) ? types
                .get(position) : null;

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public static class ViewHolder {
        TextView txt_city;
        /**
         * Row index stored on the holder and updated on each bind, since a recycled view moves
         * between positions.
         */
        int position;

        private ViewHolder() {
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // 判断是否缓存
        if (convertView == null) {
            DebugLog.i("choose", "create:  " + position);
            // 通过LayoutInflater获取子布局转化后的View
            convertView = LayoutInflater.from(context.get()).inflate(
                    com.car.portalDriver.R.layout.citys, null);
            holder = new ViewHolder();
            holder.txt_city = (TextView) convertView
                    .findViewById(com.car.portalDriver.R.id.txt_cityname);
            // 将ViewHolder对象放入convertView中
            convertView.setTag(holder);

        } else {
            DebugLog.i("choose", "hasPosition:  " + position);
            // 通过convertView拿到绑定在其中的Viewholder对象
            holder = (ViewHolder) convertView.getTag();
        }
        // types is non-null here because getView is only reached while getCount is above zero.
        CarType city = types.get(position);

        holder.txt_city.setText(city.getName());

        // Matches by id, not by object, so a CarType passed to setChecked counts as chosen when it
        // has the same id as a list entry. Plain R here is com.kwad.sdk.R, which supplies the
        // white and black colours.
        if (selected != null) {
            if (city.getId() == selected.getId()) {
                holder.txt_city.setTextColor(
                        ResourceUtil.getColor(context.get(), R.color.white));
                holder.txt_city.setBackgroundResource(com.car.portalDriver.R.drawable.fbgreencricle);

                // Registers the painted view so a later click can clear it; the contains check
                // stops a view being listed twice when it is rebound.
                if (!clicked.contains(holder.txt_city))
                    clicked.add(holder.txt_city);
            } else {
                holder.txt_city.setTextColor(
                        ResourceUtil.getColor(context.get(), R.color.black));
                holder.txt_city.setBackgroundResource(com.car.portalDriver.R.drawable.greencricle);
            }
        } else {
            holder.txt_city.setTextColor(
                    ResourceUtil.getColor(context.get(), R.color.black));
            holder.txt_city.setBackgroundResource(com.car.portalDriver.R.drawable.greencricle);
        }

        // Must be refreshed before the listener is set, because a recycled holder still carries
        // its old position.
        holder.position = position;
        holder.txt_city.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The click is dropped when ClickUtil.isFastClick() returns true, so neither the
                // highlight nor selected changes.
                if (ClickUtil.isFastClick()) return;
                // Repaints every view in clicked as unchosen, then empties the list, so at most
                // one view is left painted as chosen.
                if (!clicked.isEmpty()) {
                    for (TextView child : clicked) {

                        child.setTextColor(
                                ResourceUtil.getColor(context.get(), R.color.black));
                        child.setBackgroundResource(com.car.portalDriver.R.drawable.greencricle);

                    }
                    clicked.removeAll(clicked);

                    TextView ckb_selector = (TextView) v;

                    ckb_selector.setTextColor(
                            ResourceUtil.getColor(context.get(), R.color.white));
                    ckb_selector
                            .setBackgroundResource(com.car.portalDriver.R.drawable.fbgreencricle);

                    // The tapped view becomes the only entry in clicked.
                    clicked.add(ckb_selector);

                } else {
                    TextView ckb_selector = (TextView) v;

                    ckb_selector.setTextColor(
                            ResourceUtil.getColor(context.get(), R.color.white));
                    ckb_selector
                            .setBackgroundResource(com.car.portalDriver.R.drawable.fbgreencricle);

                    clicked.add(ckb_selector);

                }

                ViewHolder tag = (ViewHolder) v.getTag();

                selected = types
                        .get(tag.position);

            }
        });

        return convertView;
    }

    /**
     * 已选中的控件
     */
    private final List<TextView> clicked = new ArrayList<TextView>();


    /**
     * 设置已选择的车型
     *
     * @param cartype
     */
    public void setChecked(CarType cartype) {
        // Does not refresh the list; rows repaint only when getView runs again.
        this.selected = cartype;

    }

    /**
     * Only the reference is swapped, with no refresh; null makes getCount return 0.
     */
    public void setList(List<CarType> list) {
        if (list != null) {
            types = list;
        } else {
            types = null;
        }
    }

    /**
     * 设置选中的
     *
     * @param t
     */
    @Override
    public void setChoose(Object t) {
        // Anything that is not a CarType, null included, leaves the current choice unchanged.
        if (t instanceof CarType) {
            this.selected = (CarType) t;
        }

    }

}
