/*
 * Draws second-level leaf rows of the goods-type tree as a single name text. Each tap on a row is
 * passed to the listener as the chosen CICCGoodsTypeSecond.
 */
package com.car.portalDriver.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.baidu.navisdk.embed.R;
import com.car.portalDriver.entity.CICCGoodsTypeSecond;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class GoodsTypeTreeSecond extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ui_layout_node_goods_type_second;
    }

    private final OnItemOnClickListener listener;

    @Override
    public void convert(@NonNull BaseViewHolder helper, BaseNode data) {
        CICCGoodsTypeSecond entity = (CICCGoodsTypeSecond) data;
        helper.setText(R.id.tv_name, entity.getName());
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
        super.onClick(helper, view, data, position);
        if (listener != null)
            listener.returnSecondType((CICCGoodsTypeSecond) data);
    }

    public interface OnItemOnClickListener {
        void returnSecondType(CICCGoodsTypeSecond baseNode);
    }

    public GoodsTypeTreeSecond(OnItemOnClickListener listener) {
        this.listener = listener;
    }
}
