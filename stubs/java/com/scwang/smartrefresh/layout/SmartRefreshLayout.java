// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not served: only the members the app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayDeque;

/**
 * Hosts one content view (a list or scroll view, or a layout holding one) with a header above
 * it and a footer below it. Pulling the content down past the header's height refreshes;
 * pulling it up at its end, or scrolling a list to its last row, loads more. Each calls its
 * listener; the app ends it with finishRefresh / finishLoadMore, and setNoMoreData stops
 * further loading. Header and footer are the children that are RefreshHeader / RefreshFooter;
 * when there are none a classic header and a plain footer are made.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final float DRAG_RATE = 0.5f;

    private View mContent;
    private View mHeader;
    private View mFooter;
    private int mHeaderHeight;
    private int mFooterHeight;

    private RefreshState mState = RefreshState.None;
    private int mSpinner;

    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore;
    private boolean mManualLoadMore;
    private boolean mNoMoreData;
    private boolean mEnableLoadMoreWhenContentNotFull = true;
    private boolean mEnableHeaderTranslationContent = true;
    private boolean mEnableFooterTranslationContent = true;
    private boolean mEnableOverScrollDrag = true;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private OnLoadmoreListener mLoadmoreListener;
    private OnMultiPurposeListener mMultiPurposeListener;

    private final int mTouchSlop;
    private float mDownY;
    private boolean mDragging;
    private RecyclerView mWatchedList;

    private final Runnable mRefreshFinisher = () -> finishRefreshNow(true);
    private final Runnable mLoadFinisher = () -> finishLoadMoreNow(true, mNoMoreData);

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = context.getResources().getDisplayMetrics().density;
        mHeaderHeight = (int) (60 * density);
        mFooterHeight = (int) (50 * density);
    }

    // ---- children ----

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findParts();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RefreshHeader) {
            mHeader = child;
        } else if (child instanceof RefreshFooter) {
            mFooter = child;
        } else if (mContent == null) {
            mContent = child;
        }
    }

    private void findParts() {
        if (mHeader == null) {
            ClassicsHeader header = new ClassicsHeader(getContext());
            addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (mFooter == null) {
            addView(new DefaultFooter(getContext()), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        mHeader.bringToFront();
        mFooter.bringToFront();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mHeader == null || mFooter == null) {
            findParts();
        }
        watchList();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(mRefreshFinisher);
        removeCallbacks(mLoadFinisher);
        if (mWatchedList != null) {
            mWatchedList.removeOnScrollListener(mListWatcher);
            mWatchedList = null;
        }
    }

    /** A list that is scrolled to its last row asks for more, as pulling up would. */
    private final RecyclerView.OnScrollListener mListWatcher = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                // Scroll callbacks can come inside a layout pass: the listener runs after it.
                post(() -> startLoadMore(false));
            }
        }
    };

    private void watchList() {
        View target = findScrollTarget();
        if (target instanceof RecyclerView && target != mWatchedList) {
            if (mWatchedList != null) {
                mWatchedList.removeOnScrollListener(mListWatcher);
            }
            mWatchedList = (RecyclerView) target;
            mWatchedList.addOnScrollListener(mListWatcher);
        }
    }

    /** The view that scrolls the content: the content itself, or the first scrolling view in it. */
    private View findScrollTarget() {
        if (mContent == null) {
            return null;
        }
        ArrayDeque<View> queue = new ArrayDeque<>();
        queue.add(mContent);
        while (!queue.isEmpty()) {
            View view = queue.poll();
            if (view instanceof RecyclerView || view instanceof AbsListView || view instanceof ScrollView
                    || view instanceof NestedScrollView || view instanceof android.webkit.WebView) {
                return view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    queue.add(group.getChildAt(i));
                }
            }
        }
        return mContent;
    }

    // ---- measure and layout ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int contentWidth = 0;
        int contentHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (child == mHeader || child == mFooter) {
                measureChild(child, widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                if (child == mHeader && child.getMeasuredHeight() > 0) {
                    mHeaderHeight = child.getMeasuredHeight();
                } else if (child == mFooter && child.getMeasuredHeight() > 0) {
                    mFooterHeight = child.getMeasuredHeight();
                }
            } else {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                contentWidth = Math.max(contentWidth, child.getMeasuredWidth());
                contentHeight = Math.max(contentHeight, child.getMeasuredHeight());
            }
        }
        contentWidth += getPaddingLeft() + getPaddingRight();
        contentHeight += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(contentWidth, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(contentHeight, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (child == mHeader) {
                child.layout(left, top - h, left + w, top);
            } else if (child == mFooter) {
                int bottom = getMeasuredHeight() - getPaddingBottom();
                child.layout(left, bottom, left + w, bottom + h);
            } else {
                child.layout(left, top, left + w, top + h);
            }
        }
        applySpinner();
    }

    /**
     * The offset is set at once, with no animation, unlike SmartRefreshLayout, which animates the
     * header, footer and content to a new offset.
     */
    private void moveSpinner(int spinner) {
        mSpinner = spinner;
        applySpinner();
    }

    private void applySpinner() {
        if (mHeader != null) {
            mHeader.setTranslationY(Math.max(mSpinner, 0));
        }
        if (mFooter != null) {
            mFooter.setTranslationY(Math.min(mSpinner, 0));
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == mHeader || child == mFooter) {
                continue;
            }
            boolean translate = mSpinner > 0 ? mEnableHeaderTranslationContent : mEnableFooterTranslationContent;
            child.setTranslationY(translate ? mSpinner : 0);
        }
    }

    // ---- dragging ----

    private boolean canPullDown() {
        View target = findScrollTarget();
        return mEnableRefresh && mState == RefreshState.None && target != null && !target.canScrollVertically(-1);
    }

    private boolean canPullUp() {
        View target = findScrollTarget();
        return isLoadMoreOpen() && mState == RefreshState.None && target != null && !target.canScrollVertically(1)
                && (mEnableLoadMoreWhenContentNotFull || target.canScrollVertically(-1));
    }

    private boolean isLoadMoreOpen() {
        return mEnableLoadMore && !mNoMoreData;
    }

    /**
     * Drags are caught only by intercepting touch events here, unlike SmartRefreshLayout, which
     * also takes nested scrolls from the content.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (dy > mTouchSlop && canPullDown() || dy < -mTouchSlop && canPullUp()) {
                    mDownY = ev.getY();
                    mDragging = true;
                }
                break;
            default:
                mDragging = false;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    float dy = ev.getY() - mDownY;
                    if (dy > mTouchSlop && canPullDown() || dy < -mTouchSlop && canPullUp()) {
                        mDownY = ev.getY();
                        mDragging = true;
                    }
                    return true;
                }
                int spinner = (int) ((ev.getY() - mDownY) * DRAG_RATE);
                if (!mEnableOverScrollDrag) {
                    spinner = Math.max(Math.min(spinner, mHeaderHeight * 2), -mFooterHeight * 2);
                }
                dragTo(spinner);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    release();
                }
                return true;
            default:
                return true;
        }
    }

    private void dragTo(int spinner) {
        moveSpinner(spinner);
        if (spinner > 0) {
            setState(spinner >= mHeaderHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
            if (mMultiPurposeListener != null) {
                mMultiPurposeListener.onHeaderMoving((RefreshHeader) mHeader, true, spinner / (float) mHeaderHeight,
                        spinner, mHeaderHeight, mHeaderHeight * 2);
            }
        } else if (spinner < 0) {
            setState(-spinner >= mFooterHeight ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
            if (mMultiPurposeListener != null) {
                mMultiPurposeListener.onFooterMoving((RefreshFooter) mFooter, true, -spinner / (float) mFooterHeight,
                        -spinner, mFooterHeight, mFooterHeight * 2);
            }
        } else {
            setState(RefreshState.None);
        }
    }

    private void release() {
        if (mState == RefreshState.ReleaseToRefresh) {
            if (mMultiPurposeListener != null) {
                mMultiPurposeListener.onHeaderReleased((RefreshHeader) mHeader, mHeaderHeight, mHeaderHeight * 2);
            }
            startRefresh();
        } else if (mState == RefreshState.ReleaseToLoad) {
            if (mMultiPurposeListener != null) {
                mMultiPurposeListener.onFooterReleased((RefreshFooter) mFooter, mFooterHeight, mFooterHeight * 2);
            }
            startLoadMore(true);
        } else {
            backToIdle();
        }
    }

    private void backToIdle() {
        moveSpinner(0);
        setState(RefreshState.None);
        if (mMultiPurposeListener != null) {
            mMultiPurposeListener.onHeaderMoving((RefreshHeader) mHeader, false, 0f, 0, mHeaderHeight, mHeaderHeight * 2);
        }
    }

    private void setState(RefreshState state) {
        RefreshState oldState = mState;
        if (oldState == state) {
            return;
        }
        mState = state;
        if (mHeader instanceof RefreshHeader) {
            ((RefreshHeader) mHeader).onStateChanged(this, oldState, state);
        }
        if (mFooter instanceof DefaultFooter) {
            ((DefaultFooter) mFooter).show(state, mNoMoreData);
        }
        if (mMultiPurposeListener != null) {
            mMultiPurposeListener.onStateChanged(this, oldState, state);
        }
    }

    // ---- refresh ----

    private void startRefresh() {
        if (!mEnableRefresh) {
            backToIdle();
            return;
        }
        moveSpinner(mHeaderHeight);
        setState(RefreshState.Refreshing);
        if (mMultiPurposeListener != null) {
            mMultiPurposeListener.onHeaderStartAnimator((RefreshHeader) mHeader, mHeaderHeight, mHeaderHeight * 2);
        }
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        } else {
            finishRefresh(1000);
        }
        if (mMultiPurposeListener != null) {
            mMultiPurposeListener.onRefresh(this);
        }
    }

    /** Shows the header and refreshes, as a pull down would. */
    public boolean autoRefresh() {
        if (!mEnableRefresh || mState != RefreshState.None) {
            return false;
        }
        post(() -> {
            if (mState == RefreshState.None) {
                startRefresh();
            }
        });
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        removeCallbacks(mRefreshFinisher);
        postDelayed(mRefreshFinisher, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        finishRefreshNow(success);
        return this;
    }

    private void finishRefreshNow(boolean success) {
        removeCallbacks(mRefreshFinisher);
        if (mState != RefreshState.Refreshing) {
            return;
        }
        // The layout goes straight back to idle and never calls the header's onFinish, unlike
        // SmartRefreshLayout, which keeps the header open for the delay that onFinish returns and
        // then animates it back.
        setState(RefreshState.RefreshFinish);
        if (mMultiPurposeListener != null) {
            mMultiPurposeListener.onHeaderFinish((RefreshHeader) mHeader, success);
        }
        backToIdle();
    }

    // ---- load more ----

    private void startLoadMore(boolean pulled) {
        if (!isLoadMoreOpen() || mState != RefreshState.None && !(pulled && mState == RefreshState.ReleaseToLoad)) {
            if (pulled) {
                backToIdle();
            }
            return;
        }
        moveSpinner(-mFooterHeight);
        setState(RefreshState.Loading);
        if (mMultiPurposeListener != null) {
            mMultiPurposeListener.onFooterStartAnimator((RefreshFooter) mFooter, mFooterHeight, mFooterHeight * 2);
        }
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        } else if (mLoadmoreListener != null) {
            mLoadmoreListener.onLoadmore(this);
        } else {
            finishLoadMore(1000);
        }
        if (mMultiPurposeListener != null) {
            mMultiPurposeListener.onLoadMore(this);
        }
    }

    /** Shows the footer and loads more, as a pull up would. */
    public boolean autoLoadMore() {
        if (!isLoadMoreOpen() || mState != RefreshState.None) {
            return false;
        }
        post(() -> startLoadMore(false));
        return true;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        removeCallbacks(mLoadFinisher);
        postDelayed(mLoadFinisher, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        finishLoadMoreNow(success, mNoMoreData);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMoreNow(true, true);
        return this;
    }

    @Override
    public RefreshLayout finishLoadmore() {
        return finishLoadMore();
    }

    @Override
    public RefreshLayout finishLoadmore(int delayed) {
        return finishLoadMore(delayed);
    }

    private void finishLoadMoreNow(boolean success, boolean noMoreData) {
        removeCallbacks(mLoadFinisher);
        mNoMoreData = noMoreData;
        if (mState != RefreshState.Loading) {
            if (mFooter instanceof DefaultFooter) {
                ((DefaultFooter) mFooter).show(mState, mNoMoreData);
            }
            return;
        }
        setState(RefreshState.LoadFinish);
        if (mMultiPurposeListener != null) {
            mMultiPurposeListener.onFooterFinish((RefreshFooter) mFooter, success);
        }
        moveSpinner(0);
        setState(RefreshState.None);
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        if (mState == RefreshState.Loading && noMoreData) {
            finishLoadMoreNow(true, true);
        } else if (mFooter instanceof DefaultFooter) {
            ((DefaultFooter) mFooter).show(mState, mNoMoreData);
        }
        return this;
    }

    // ---- switches and listeners ----

    @Override
    public RefreshState getState() {
        return mState;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    public RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        mEnableLoadMoreWhenContentNotFull = enabled;
        return this;
    }

    public RefreshLayout setEnableHeaderTranslationContent(boolean enabled) {
        mEnableHeaderTranslationContent = enabled;
        return this;
    }

    public RefreshLayout setEnableFooterTranslationContent(boolean enabled) {
        mEnableFooterTranslationContent = enabled;
        return this;
    }

    public RefreshLayout setEnableOverScrollDrag(boolean enabled) {
        mEnableOverScrollDrag = enabled;
        return this;
    }

    /** The header's background colour and, if given, its text colour. */
    public RefreshLayout setPrimaryColors(int... primaryColors) {
        // Only a ClassicsHeader takes the colours in this stub, unlike SmartRefreshLayout, which
        // passes them to both the header and the footer.
        if (mHeader instanceof ClassicsHeader) {
            ((ClassicsHeader) mHeader).setPrimaryColors(primaryColors);
        }
        return this;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    /** A load-more listener also opens load-more, unless the app switched it with setEnableLoadMore. */
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || !mManualLoadMore && listener != null;
        return this;
    }

    /** 1.0 name of {@link #setOnLoadMoreListener}. */
    public RefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        mLoadmoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || !mManualLoadMore && listener != null;
        return this;
    }

    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    public RefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        mMultiPurposeListener = listener;
        return this;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    /** The footer made when the layout has none: a spinner while loading, a text when there is no more. */
    private static final class DefaultFooter extends FrameLayout implements RefreshFooter {
        private final ProgressBar progress;
        private final TextView text;

        DefaultFooter(Context context) {
            super(context);
            int height = (int) (50 * context.getResources().getDisplayMetrics().density);
            setMinimumHeight(height);
            progress = new ProgressBar(context);
            addView(progress, new FrameLayout.LayoutParams(height / 2, height / 2, Gravity.CENTER));
            text = new TextView(context);
            text.setGravity(Gravity.CENTER);
            addView(text, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, height));
            show(RefreshState.None, false);
        }

        void show(RefreshState state, boolean noMoreData) {
            progress.setVisibility(state == RefreshState.Loading ? VISIBLE : GONE);
            text.setVisibility(state == RefreshState.Loading ? GONE : VISIBLE);
            text.setText(noMoreData ? "No more data" : state == RefreshState.ReleaseToLoad ? "Release to load more" : "Pull up to load more");
        }
    }
}
