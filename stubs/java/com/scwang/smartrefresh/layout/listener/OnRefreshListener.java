// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not served: only the members the app calls.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** The content is to be reloaded from the start. */
public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
