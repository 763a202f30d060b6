// Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout), not served: only the members the app calls.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Hosts the content (its child views) with a header over the top edge and a footer over the
 * bottom edge. Pulling down while the target view is at its top past the header height
 * refreshes; pulling up while it is at its end loads more. Each calls the listener, and the app
 * ends it with finishRefreshing / finishLoadmore. startRefresh refreshes as a pull would.
 */
public class TwinklingRefreshLayout extends FrameLayout {

    private static final float DRAG_RATE = 0.5f;

    private RefreshListenerAdapter mListener;
    private View mTargetView;
    private View mHeaderView;
    private final View mFooterView;
    private float mHeaderHeight;
    private float mMaxHeadHeight;
    private final float mFooterHeight;
    private boolean mFloatRefresh;

    private boolean mRefreshing;
    private boolean mLoadingMore;
    private final int mTouchSlop;
    private float mDownY;
    private int mDragging; // 1 pulling down, -1 pulling up, 0 none
    private float mOffset;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        mHeaderHeight = 80 * density;
        mMaxHeadHeight = 120 * density;
        mFooterHeight = 60 * density;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        ProgressBar footer = new ProgressBar(context);
        mFooterView = footer;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (mTargetView == null && getChildCount() > 0) {
            mTargetView = getChildAt(0);
        }
        int size = (int) (mFooterHeight / 2);
        addView(mFooterView, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        mFooterView.setVisibility(GONE);
        if (mHeaderView == null) {
            setHeaderView(new com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout(getContext()));
        }
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        mListener = listener;
    }

    /** The view whose scroll position decides whether a pull refreshes or loads more. */
    public void setTargetView(View targetView) {
        mTargetView = targetView;
    }

    /** The view shown over the top edge while pulling down and refreshing. */
    public void setHeaderView(View headerView) {
        if (mHeaderView != null) {
            removeView(mHeaderView);
        }
        mHeaderView = headerView;
        addView(headerView, new LayoutParams(LayoutParams.MATCH_PARENT, (int) mHeaderHeight, Gravity.TOP));
        headerView.setVisibility(GONE);
    }

    /** How far the header is pulled when it refreshes. */
    public void setHeaderHeight(float headerHeight) {
        mHeaderHeight = headerHeight;
        if (mHeaderView != null) {
            mHeaderView.getLayoutParams().height = (int) headerHeight;
            mHeaderView.requestLayout();
        }
    }

    /** How far the header can be pulled at most. */
    public void setMaxHeadHeight(float maxHeadHeight) {
        mMaxHeadHeight = maxHeadHeight;
    }

    /** True: the header floats over the content and the content stays in place. */
    public void setFloatRefresh(boolean floatRefresh) {
        mFloatRefresh = floatRefresh;
    }

    /** Over-scroll bounce when a fling reaches an edge; this stand-in never bounces, so there is nothing to switch. */
    public void setEnableOverScroll(boolean enableOverScroll) {
    }

    /** Shows the header and refreshes, as a pull down would. */
    public void startRefresh() {
        post(() -> {
            if (!mRefreshing) {
                beginRefresh();
            }
        });
    }

    public void finishRefreshing() {
        mRefreshing = false;
        if (mHeaderView != null) {
            mHeaderView.setVisibility(GONE);
        }
        moveTo(0);
    }

    public void finishLoadmore() {
        mLoadingMore = false;
        mFooterView.setVisibility(GONE);
        moveTo(0);
    }

    private void beginRefresh() {
        mRefreshing = true;
        if (mHeaderView != null) {
            mHeaderView.setVisibility(VISIBLE);
        }
        moveTo(mHeaderHeight);
        if (mListener != null) {
            mListener.onRefresh(this);
        }
    }

    private void beginLoadMore() {
        mLoadingMore = true;
        mFooterView.setVisibility(VISIBLE);
        moveTo(-mFooterHeight);
        if (mListener != null) {
            mListener.onLoadMore(this);
        }
    }

    private void moveTo(float offset) {
        mOffset = offset;
        if (mHeaderView != null) {
            mHeaderView.setTranslationY(Math.max(offset, 0) - mHeaderHeight);
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == mHeaderView || child == mFooterView) {
                continue;
            }
            child.setTranslationY(offset > 0 && mFloatRefresh ? 0 : offset);
        }
    }

    private View target() {
        return mTargetView != null ? mTargetView : getChildCount() > 0 ? getChildAt(0) : null;
    }

    private int dragDirection(float dy) {
        if (mRefreshing || mLoadingMore || target() == null) {
            return 0;
        }
        if (dy > mTouchSlop && !target().canScrollVertically(-1)) {
            return 1;
        }
        if (dy < -mTouchSlop && !target().canScrollVertically(1)) {
            return -1;
        }
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                mDragging = dragDirection(ev.getY() - mDownY);
                if (mDragging != 0) {
                    mDownY = ev.getY();
                }
                break;
            default:
                mDragging = 0;
        }
        return mDragging != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragging == 0) {
                    mDragging = dragDirection(ev.getY() - mDownY);
                    if (mDragging != 0) {
                        mDownY = ev.getY();
                    }
                    return true;
                }
                float offset = (ev.getY() - mDownY) * DRAG_RATE;
                if (mDragging > 0) {
                    if (mHeaderView != null) {
                        mHeaderView.setVisibility(VISIBLE);
                    }
                    moveTo(Math.max(0, Math.min(offset, mMaxHeadHeight)));
                } else {
                    moveTo(Math.min(0, Math.max(offset, -mFooterHeight * 2)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int dragging = mDragging;
                mDragging = 0;
                if (dragging > 0 && mOffset >= mHeaderHeight) {
                    beginRefresh();
                } else if (dragging < 0 && -mOffset >= mFooterHeight) {
                    beginLoadMore();
                } else if (dragging != 0) {
                    if (mHeaderView != null) {
                        mHeaderView.setVisibility(GONE);
                    }
                    moveTo(0);
                }
                return true;
            default:
                return true;
        }
    }
}
