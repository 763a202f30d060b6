// Stand-in for LRecyclerView (com.github.jdsjlzx), not served: only the members the app calls.
package com.github.jdsjlzx.interfaces;

/** The list was scrolled to its end: the next page is wanted. */
public interface OnLoadMoreListener {
    void onLoadMore();
}
