// Stand-in for SwipeMenuRecyclerView (com.tubb.smrv), not served: only the members the app calls.
package com.tubb.smrv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

/**
 * A row whose first child is its content and whose second child is a menu laid out past the end
 * edge: swiping the content towards the start, or smoothOpenMenu, scrolls the menu into view;
 * swiping back, or smoothCloseMenu, hides it. Past half the menu's width a released swipe opens
 * it, otherwise it closes. The listeners hear the open fraction and the menu fully opened or closed.
 */
public class SwipeHorizontalMenuLayout extends SwipeMenuLayout {

    private static final int DEFAULT_DURATION = 250;

    private final OverScroller mScroller;
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private float mLastX;
    private boolean mDragging;
    private boolean mOpenWanted;
    private int mLastScrollX;

    public SwipeHorizontalMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeHorizontalMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeHorizontalMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScroller = new OverScroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Here the menu is simply the second child, and there is only a menu at the end edge. So the
     * begin callbacks of SwipeSwitchListener and SwipeFractionListener are never called, unlike
     * SwipeMenuRecyclerView, which also supports a menu at the start edge.
     */
    private View menu() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    private int menuWidth() {
        View menu = menu();
        return menu == null ? 0 : menu.getMeasuredWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View menu = menu();
        if (menu != null) {
            int start = getWidth() - getPaddingRight();
            menu.layout(start, menu.getTop(), start + menu.getMeasuredWidth(), menu.getBottom());
        }
        if (mScroller.isFinished()) {
            scrollTo(mOpenWanted ? menuWidth() : 0, 0);
        }
    }

    public void smoothOpenMenu() {
        mOpenWanted = true;
        smoothScrollTo(menuWidth(), DEFAULT_DURATION);
    }

    public void smoothCloseMenu(int duration) {
        mOpenWanted = false;
        smoothScrollTo(0, duration);
    }

    private void smoothScrollTo(int x, int duration) {
        mScroller.abortAnimation();
        mScroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, duration);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(Math.max(0, Math.min(x, menuWidth())), 0);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        int width = menuWidth();
        if (width == 0 || l == mLastScrollX) {
            return;
        }
        mLastScrollX = l;
        if (mSwipeFractionListener != null) {
            mSwipeFractionListener.endMenuSwipeFraction(this, l / (float) width);
        }
        if (mSwipeSwitchListener != null) {
            if (l == width) {
                mSwipeSwitchListener.endMenuOpened(this);
            } else if (l == 0) {
                mSwipeSwitchListener.endMenuClosed(this);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                if (menu() != null && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(ev.getY() - mDownY)) {
                    mDragging = true;
                    mLastX = ev.getX();
                    getParent().requestDisallowInterceptTouchEvent(true);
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
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                super.onTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    float dx = ev.getX() - mDownX;
                    if (menu() == null || Math.abs(dx) <= mTouchSlop) {
                        return super.onTouchEvent(ev);
                    }
                    mDragging = true;
                    mLastX = ev.getX();
                    getParent().requestDisallowInterceptTouchEvent(true);
                    // A swipe is no click: the row's pressed state ends here.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                mScroller.abortAnimation();
                scrollBy((int) (mLastX - ev.getX()), 0);
                mLastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    if (getScrollX() > menuWidth() / 2) {
                        smoothOpenMenu();
                    } else {
                        smoothCloseMenu(DEFAULT_DURATION);
                    }
                    return true;
                }
                return super.onTouchEvent(ev);
            default:
                return super.onTouchEvent(ev);
        }
    }
}
