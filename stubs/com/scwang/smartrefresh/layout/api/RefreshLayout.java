// Stand-in for SmartRefreshLayout's api.RefreshLayout, under the shortened method names the app calls.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {
    /** setRefreshFooter */
    RefreshLayout A(RefreshFooter footer);

    /** setRefreshHeader */
    RefreshLayout C(RefreshHeader header);

    /** finishLoadMore(delayed) */
    RefreshLayout b(int delayed);

    /** finishRefresh(delayed) */
    RefreshLayout d(int delayed);

    /** setEnableRefresh */
    RefreshLayout g(boolean enabled);

    /** autoRefresh */
    boolean j();

    /** finishLoadMore */
    RefreshLayout l();

    /** finishRefresh */
    RefreshLayout o();

    /** setEnableLoadMore */
    RefreshLayout w(boolean enabled);

    /** setOnLoadMoreListener */
    RefreshLayout y(OnLoadMoreListener listener);

    /** setOnRefreshListener */
    RefreshLayout z(OnRefreshListener listener);
}
