// Stand-in for LRecyclerView (com.github.jdsjlzx), not served: only the members the app calls.
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;

/**
 * A RecyclerView that asks its OnLoadMoreListener for the next page when it is scrolled to its
 * last row, once per page: loading ends when the list's data changes, or with setNoMore /
 * setLoadMoreEnabled. A LuRecyclerViewAdapter set on it shows a footer row while loading and
 * when there is no more.
 */
public class LuRecyclerView extends RecyclerView {

    private OnLoadMoreListener mLoadMoreListener;
    private LuRecyclerViewAdapter mWrapAdapter;
    private boolean mLoadMoreEnabled = true;
    private boolean mNoMore;
    private boolean mLoading;

    public LuRecyclerView(Context context) {
        this(context, null);
    }

    public LuRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LuRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (mWrapAdapter != null) {
            mWrapAdapter.setLuRecyclerView(null);
        }
        mWrapAdapter = adapter instanceof LuRecyclerViewAdapter ? (LuRecyclerViewAdapter) adapter : null;
        if (mWrapAdapter != null) {
            mWrapAdapter.setLuRecyclerView(this);
        }
        super.setAdapter(adapter);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        mLoadMoreEnabled = enabled;
        if (!enabled) {
            mLoading = false;
        }
        footerChanged();
    }

    /** There is no more to load (true), or there is again (false). */
    public void setNoMore(boolean noMore) {
        mNoMore = noMore;
        mLoading = false;
        footerChanged();
    }

    /** The look of the loading indicator: this stand-in shows the same plain spinner for every style. */
    public void setLoadingMoreProgressStyle(int style) {
    }

    boolean isLoadMoreEnabled() {
        return mLoadMoreEnabled;
    }

    boolean isLoading() {
        return mLoading;
    }

    boolean isNoMore() {
        return mNoMore;
    }

    /** The list's data changed: the page asked for has arrived. */
    void loadComplete() {
        mLoading = false;
    }

    private void footerChanged() {
        if (mWrapAdapter != null) {
            mWrapAdapter.footerChanged();
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (dy > 0 && !canScrollVertically(1)) {
            loadMore();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE && canScrollVertically(-1) && !canScrollVertically(1)) {
            loadMore();
        }
    }

    private void loadMore() {
        if (mLoadMoreListener == null || !mLoadMoreEnabled || mNoMore || mLoading) {
            return;
        }
        mLoading = true;
        // Scroll callbacks can come inside a layout pass: the footer and the listener come after it.
        post(() -> {
            footerChanged();
            mLoadMoreListener.onLoadMore();
        });
    }
}
