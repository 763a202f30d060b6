// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not served: only the members the app calls.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/** A view that a SmartRefreshLayout shows above its content while it is pulled down and refreshing. */
public interface RefreshHeader {
    /** The layout moved from one state to another; the header shows the new one. */
    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
}
