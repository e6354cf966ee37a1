// Stand-in for BaseRecyclerViewAdapterHelper 3's BaseExpandNode: a tree node that can be expanded or collapsed.
package com.chad.library.adapter.base.entity.node;

public abstract class BaseExpandNode extends BaseNode {
    private boolean isExpanded = true;

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }
}
