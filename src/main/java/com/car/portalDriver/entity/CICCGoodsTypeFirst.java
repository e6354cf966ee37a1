/*
 * Top-level node of an expandable goods-type tree for the BaseRecyclerViewAdapterHelper node
 * adapter, which reads a node's children through getChildNode.
 */
package com.car.portalDriver.entity;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class CICCGoodsTypeFirst extends BaseExpandNode {

    private String code;
    private String name;
    /**
     * nextDto is a separate list of the same type that getChildNode never reads; only childNode
     * decides what the adapter shows beneath this node.
     */
    private List<CICCGoodsTypeFirst> nextDto;

    private List<BaseNode> childNode;
    public CICCGoodsTypeFirst(String code, String name, List<BaseNode> childNodes) {
        this.code = code;
        this.name = name;
        this.childNode = childNodes;
    }

    /**
     * Returns null when null was passed to the constructor or setter, which the Nullable
     * annotation warns callers about.
     */
    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public List<CICCGoodsTypeFirst> getNextDto() {
        return nextDto;
    }

    public void setChildNode(List<BaseNode> childNode) {
        this.childNode = childNode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNextDto(List<CICCGoodsTypeFirst> nextDto) {
        this.nextDto = nextDto;
    }
}
