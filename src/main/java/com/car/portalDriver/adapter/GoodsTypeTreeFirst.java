/*
 * Draws and handles the first-level rows of the goods-type tree. Each row shows the type's name
 * and an up or down arrow for its expanded state. A tap expands the row while closing any other
 * open group, or collapses it. The chosen first-level type, or null once collapsed, is reported to
 * the listener.
 */
package com.car.portalDriver.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import butterknife.R;

import com.car.portalDriver.entity.CICCGoodsTypeFirst;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Objects;

public class GoodsTypeTreeFirst extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ui_layout_node_goods_type_first;
    }

    /**
     * Set once in the constructor and called on every tap without a null check, so callers must
     * supply a listener.
     */
    private final OnItemOnClickListener listener;

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, BaseNode baseNode) {
        CICCGoodsTypeFirst entity = (CICCGoodsTypeFirst) baseNode;
        baseViewHolder.setText(R.id.title, entity.getName());
        if (entity.isExpanded()) {
            baseViewHolder.setImageResource(R.id.state_iv, R.mipmap.ic_up_pull);
        } else {
            baseViewHolder.setImageResource(R.id.state_iv, R.mipmap.ic_down_pull);
        }
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        CICCGoodsTypeFirst entity = (CICCGoodsTypeFirst) data;
        if (entity.isExpanded()) {
            // getAdapter is null until the provider is added to an adapter; requireNonNull turns
            // that case into an immediate NullPointerException.
            Objects.requireNonNull(getAdapter()).collapse(position);
            listener.returnFirstType(null);
        } else {
            Objects.requireNonNull(getAdapter()).expandAndCollapseOther(position);
            listener.returnFirstType(entity);
        }
    }

    public interface OnItemOnClickListener {
        void returnFirstType(CICCGoodsTypeFirst baseNode);
    }

    public GoodsTypeTreeFirst(OnItemOnClickListener listener) {
        this.listener = listener;
    }
}
