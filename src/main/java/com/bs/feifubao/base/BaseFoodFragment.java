package com.bs.feifubao.base;

import android.view.View;

/**
 * BaseFragment for the pages that sit inside a scrolling header layout (shop pages, collection
 * and comment lists): each page names the view that scrolls.
 */
public abstract class BaseFoodFragment extends BaseFragment {

    /**
     * The view that scrolls inside the page; pages without a list of their own give their
     * content area.
     */
    public View getScrollableView() {
        return mBaseContentLayout;
    }
}
