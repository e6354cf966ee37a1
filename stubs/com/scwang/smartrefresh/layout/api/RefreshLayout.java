// Stand-in for SmartRefreshLayout's api.RefreshLayout (the methods the app calls).
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {
    RefreshLayout setRefreshFooter(RefreshFooter footer);

    RefreshLayout setRefreshHeader(RefreshHeader header);

    RefreshLayout finishLoadMore(int delayed);

    RefreshLayout finishRefresh(int delayed);

    RefreshLayout setEnableRefresh(boolean enabled);

    boolean autoRefresh();

    RefreshLayout finishLoadMore();

    RefreshLayout finishRefresh();

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);
}
