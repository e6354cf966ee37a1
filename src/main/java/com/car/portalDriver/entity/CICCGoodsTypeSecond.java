/*
 * A second-level goods type of the CICC goods-type tree: a leaf node with code and name.
 */
package com.car.portalDriver.entity;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class CICCGoodsTypeSecond extends BaseNode {

    private final String code;
    private final String name;

    public CICCGoodsTypeSecond(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * A leaf: no child nodes.
     */
    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
