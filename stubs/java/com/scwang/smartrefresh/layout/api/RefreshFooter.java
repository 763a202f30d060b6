// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not served: only the members the app calls.
package com.scwang.smartrefresh.layout.api;

/** A view that a SmartRefreshLayout shows below its content while it is pulled up and loading. */
public interface RefreshFooter {
}
