// Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout), not served: only the members the app calls.
package com.lcodecore.tkrefreshlayout;

/** What a TwinklingRefreshLayout asks for: reload from the start, or the next page. Both do nothing until overridden. */
public abstract class RefreshListenerAdapter {
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
