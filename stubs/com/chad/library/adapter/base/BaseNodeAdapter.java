// Stand-in for BaseRecyclerViewAdapterHelper 3's BaseNodeAdapter: shows a tree of BaseNodes as a flat list (expanded
// nodes followed by their children), one BaseNodeProvider per node type, with expand and collapse.
package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseNodeAdapter extends BaseQuickAdapter<BaseNode, BaseViewHolder> {
    private final SparseArray<BaseNodeProvider> providers = new SparseArray<>();

    public BaseNodeAdapter() {
        super(0, null);
    }

    protected abstract int getItemType(List<? extends BaseNode> data, int position);

    public void addNodeProvider(BaseNodeProvider provider) {
        provider.setAdapter(this);
        providers.put(provider.getItemViewType(), provider);
    }

    private BaseNodeProvider provider(int viewType) {
        BaseNodeProvider p = providers.get(viewType);
        if (p == null) {
            throw new IllegalStateException("ViewType: " + viewType + " no such provider found，please use addItemProvider() first!");
        }
        return p;
    }

    @Override
    protected int getDefItemViewType(int position) {
        return getItemType(getData(), position);
    }

    @Override
    protected int getLayoutIdForType(int viewType) {
        return provider(viewType).getLayoutId();
    }

    @Override
    protected void bindViewClickListener(BaseViewHolder holder, int viewType) {
        super.bindViewClickListener(holder, viewType);
        if (getOnItemClickListener() == null) {
            holder.itemView.setOnClickListener(v -> {
                int position = holder.getAdapterPosition();
                if (position >= 0 && position < getData().size()) {
                    provider(viewType).onClick(holder, v, getData().get(position), position);
                }
            });
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, BaseNode item) {
        provider(holder.getItemViewType()).convert(holder, item);
    }

    private static List<BaseNode> flatData(Collection<? extends BaseNode> list) {
        List<BaseNode> out = new ArrayList<>();
        if (list == null) {
            return out;
        }
        for (BaseNode node : list) {
            out.add(node);
            if (!(node instanceof BaseExpandNode) || ((BaseExpandNode) node).isExpanded()) {
                out.addAll(flatData(node.getChildNode()));
            }
        }
        return out;
    }

    @Override
    public void setList(Collection<? extends BaseNode> list) {
        super.setList(flatData(list));
    }

    /** collapses the node at position; returns how many rows were removed */
    public int collapse(int position) {
        BaseNode node = getData().get(position);
        if (!(node instanceof BaseExpandNode) || !((BaseExpandNode) node).isExpanded()) {
            return 0;
        }
        int count = flatData(node.getChildNode()).size();
        ((BaseExpandNode) node).setExpanded(false);
        for (int i = 0; i < count; i++) {
            getData().remove(position + 1);
        }
        notifyItemChanged(position);
        notifyItemRangeRemoved(position + 1, count);
        return count;
    }

    /** expands the node at position; returns how many rows were added */
    public int expand(int position) {
        BaseNode node = getData().get(position);
        if (!(node instanceof BaseExpandNode) || ((BaseExpandNode) node).isExpanded()) {
            return 0;
        }
        ((BaseExpandNode) node).setExpanded(true);
        List<BaseNode> children = flatData(node.getChildNode());
        getData().addAll(position + 1, children);
        notifyItemChanged(position);
        notifyItemRangeInserted(position + 1, children.size());
        return children.size();
    }

    /** expands the node at position and collapses the other expanded nodes that share its parent */
    public void expandAndCollapseOther(int position) {
        BaseNode node = getData().get(position);
        expand(position);
        BaseNode parent = findParent(node);
        List<BaseNode> siblings = new ArrayList<>();
        if (parent == null) {
            for (BaseNode n : getData()) {
                if (findParent(n) == null) {
                    siblings.add(n);
                }
            }
        } else if (parent.getChildNode() != null) {
            siblings.addAll(parent.getChildNode());
        }
        for (BaseNode sibling : siblings) {
            if (sibling != node) {
                int index = getData().indexOf(sibling);
                if (index >= 0) {
                    collapse(index);
                }
            }
        }
    }

    private BaseNode findParent(BaseNode node) {
        for (BaseNode n : getData()) {
            List<BaseNode> children = n.getChildNode();
            if (children != null && children.contains(node)) {
                return n;
            }
        }
        return null;
    }
}
