// Stand-in for BaseRecyclerViewAdapterHelper 3's BaseNodeProvider: lays out and binds one node type of a BaseNodeAdapter.
package com.chad.library.adapter.base.provider;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class BaseNodeProvider {
    private BaseNodeAdapter adapter;

    public abstract int getItemViewType();

    public abstract int getLayoutId();

    public abstract void convert(BaseViewHolder helper, BaseNode item);

    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
    }

    public BaseNodeAdapter getAdapter() {
        return adapter;
    }

    public Context getContext() {
        return adapter.getContext();
    }

    /** set by BaseNodeAdapter.addNodeProvider */
    public void setAdapter(BaseNodeAdapter adapter) {
        this.adapter = adapter;
    }
}
