/*
 * Lets its content be dragged inside the parent and snapped to the nearer side edge.
 * onInterceptTouchEvent records the down point and takes the gesture over once movement passes the
 * touch slop. onTouchEvent then moves the view by the finger's raw offset, clamped to the parent,
 * and animates to an edge on release.
 */
package com.bs.feifubao.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The floating ball (e.g. the customer-service or red-packet entry): its content can be dragged
 * within the parent and snaps to the nearer left or right edge when released. A touch that does
 * not move further than the touch slop stays a click on the content.
 */
public class FloatViewBall extends FrameLayout {
    private final int mTouchSlop;
    private float mDownRawX;
    private float mDownRawY;
    private float mStartX;
    private float mStartY;
    private boolean mDragging;

    public FloatViewBall(Context context) {
        this(context, null);
    }

    public FloatViewBall(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatViewBall(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownRawX = ev.getRawX();
                mDownRawY = ev.getRawY();
                mStartX = getX();
                mStartY = getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw screen coordinates are used because the view itself moves during the drag,
                // which would shift coordinates measured relative to the view.
                if (Math.abs(ev.getRawX() - mDownRawX) > mTouchSlop || Math.abs(ev.getRawY() - mDownRawY) > mTouchSlop) {
                    mDragging = true;
                }
                break;
            default:
                break;
        }
        // Returning true steals the gesture from the child, which then gets a cancel; until then a
        // tap reaches the child as a normal click.
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Claiming the down event keeps the later events of a gesture that hits no
                // clickable child coming here.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getRawX() - mDownRawX) > mTouchSlop || Math.abs(ev.getRawY() - mDownRawY) > mTouchSlop) {
                    mDragging = true;
                }
                if (mDragging) {
                    moveTo(mStartX + ev.getRawX() - mDownRawX, mStartY + ev.getRawY() - mDownRawY);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    snapToEdge();
                    mDragging = false;
                } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void moveTo(float x, float y) {
        View parent = (View) getParent();
        if (parent != null) {
            // Clamps x to 0 through parent width minus own width: with a 1080 px parent and a 150
            // px view, x stays within 0..930.
            x = Math.max(0, Math.min(x, parent.getWidth() - getWidth()));
            y = Math.max(0, Math.min(y, parent.getHeight() - getHeight()));
        }
        setX(x);
        setY(y);
    }

    private void snapToEdge() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent == null) {
            return;
        }
        float centre = getX() + getWidth() / 2f;
        // Compares the centre with the parent's middle: a centre at 400 in a 1080-wide parent
        // animates x to 0.
        float target = centre < parent.getWidth() / 2f ? 0 : parent.getWidth() - getWidth();
        animate().x(target).setDuration(200).start();
    }
}
