// Stand-in for BaseRecyclerViewAdapterHelper v2 (com.chad.library.adapter.base), not served: only the members the app calls.
package com.chad.library.adapter.base.entity;

/** An item of a BaseMultiItemQuickAdapter: its type picks the layout of its row. */
public interface MultiItemEntity {
    int getItemType();
}
