// Stand-in for BaseRecyclerViewAdapterHelper 3's BaseNode: a tree node with child nodes.
package com.chad.library.adapter.base.entity.node;

import java.util.List;

public abstract class BaseNode {
    public abstract List<BaseNode> getChildNode();
}
