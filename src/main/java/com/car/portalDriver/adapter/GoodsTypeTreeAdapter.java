/*
 * Builds a two-level goods-type tree out of the BaseNodeAdapter node framework. First-level
 * CICCGoodsTypeFirst nodes are drawn by GoodsTypeTreeFirst and second-level CICCGoodsTypeSecond
 * nodes by GoodsTypeTreeSecond. The constructor takes the second-level listener first and the
 * first-level one second.
 */
package com.car.portalDriver.adapter;

import androidx.annotation.NonNull;

import com.car.portalDriver.entity.CICCGoodsTypeFirst;
import com.car.portalDriver.entity.CICCGoodsTypeSecond;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class GoodsTypeTreeAdapter extends BaseNodeAdapter {

    public GoodsTypeTreeAdapter(GoodsTypeTreeSecond.OnItemOnClickListener listener2, GoodsTypeTreeFirst.OnItemOnClickListener listener) {
        super();
        addNodeProvider(new GoodsTypeTreeFirst(listener));
        addNodeProvider(new GoodsTypeTreeSecond(listener2));
    }

    @Override
    public int getItemType(@NonNull List<? extends BaseNode> data, int position) {
        BaseNode baseNode = data.get(position);
        if (baseNode instanceof CICCGoodsTypeFirst) {
            return 1;
        } else if (baseNode instanceof CICCGoodsTypeSecond) {
            return 2;
        }
        return -1;
    }
}
