// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not served: only the members the app calls.
package com.scwang.smartrefresh.layout.api;

/** The 1.0 name of the load-more listener: the next page is wanted. */
public interface OnLoadmoreListener {
    void onLoadmore(RefreshLayout refreshlayout);
}
