/*
 * Feeds a list of bank cards to a ListView-style widget. getCount and getItem treat a null list as
 * empty, and getView inflates cell_bank_card_view when no recycled view is given and otherwise
 * returns the recycled view as it is.
 */
package com.car.portalDriver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.car.portalDriver.R;
import com.car.portalDriver.entity.BankCard;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 银行卡数据适配器
 */
public class BankCardAdapter extends BaseAdapter {

    // 数据源
    private ArrayList<BankCard> bankCards;
    /**
     * Held weakly so the adapter does not keep the Context alive; context.get() returns null once
     * it has been collected.
     */
    private WeakReference<Context> context;

    /**
     * 构造方法
     *
     * @param bankCards 数据源
     */
    public BankCardAdapter(Context context, ArrayList<BankCard> bankCards) {
        this.bankCards = bankCards;
        this.context = new WeakReference<Context>(context);
    }

    @Override
    public int getCount() {

        // A null data source counts as zero rows.
        return (bankCards == null) ? 0 : bankCards.size();

    }

    /**
     * 通过position获取数据源的某条数据
     */
    @Override
    public Object getItem(int position) {

        // Positions past the end return null instead of throwing.
        return ((bankCards != null) && (bankCards.size() > position)) ? bankCards
                .get(position) : null;

    }

    @Override
    public long getItemId(int position) {

        // The row position doubles as the id, so ids are not stable when the list changes.
        return position;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (null == convertView) {

            holder = new ViewHolder();

            LayoutInflater inflater = LayoutInflater.from(context.get());
            // 通过LayoutInflater获取子布局转化后的View
            convertView = inflater.inflate(R.layout.cell_bank_card_view, null);

        }

        return convertView;

    }

    public class ViewHolder {
        TextView txt_cardnum; // 卡号

        private ViewHolder() {
        }
    }
}
