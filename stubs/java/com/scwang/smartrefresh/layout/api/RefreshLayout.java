// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not served: only the members the app calls.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/** What the refresh and load-more listeners get: a layout that is told when loading has ended. */
public interface RefreshLayout {

    RefreshState getState();

    RefreshLayout finishRefresh();

    RefreshLayout finishRefresh(int delayed);

    RefreshLayout finishRefresh(boolean success);

    RefreshLayout finishLoadMore();

    RefreshLayout finishLoadMore(int delayed);

    RefreshLayout finishLoadMore(boolean success);

    RefreshLayout finishLoadMoreWithNoMoreData();

    /** 1.0 name of {@link #finishLoadMore()}. */
    RefreshLayout finishLoadmore();

    /** 1.0 name of {@link #finishLoadMore(int)}. */
    RefreshLayout finishLoadmore(int delayed);

    RefreshLayout setNoMoreData(boolean noMoreData);

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);
}
