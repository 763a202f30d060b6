/*
 * Checks that a tap whose finger drifts by one pixel between down and up still counts as a click
 * on the floating ball and leaves it in place. The ball is laid out at the top-left of a 1000 by
 * 1000 parent. Touch events are fed straight to it, and then the click count and position are
 * checked.
 */
package com.bs.feifubao.utils;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The floating ball (e.g. the red-packet entry of the recharge centre). */
@RunWith(RobolectricTestRunner.class)
public class FloatViewBallTest {

    private int clicks;

    @Test
    public void aTapWithASlightlyShakyFingerStillOpensTheBall() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        FloatViewBall ball = new FloatViewBall(activity);
        parent.addView(ball, new FrameLayout.LayoutParams(100, 100));
        activity.setContentView(parent, new FrameLayout.LayoutParams(1000, 1000));
        // Measure and layout are called by hand so the ball has bounds before the touch events
        // arrive.
        parent.measure(1000, 1000);
        parent.layout(0, 0, 1000, 1000);
        ball.setOnClickListener(v -> clicks++);

        long t = SystemClock.uptimeMillis();
        ball.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
        // A move of 1 px on each axis, from (50,50) to (51,51), is the shake that must not turn
        // the tap into a drag.
        ball.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 51, 51, 0));
        ball.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 51, 51, 0));

        assertEquals(1, clicks);
        // A position still at 0,0 shows the small move did not shift the ball.
        assertEquals(0f, ball.getX(), 0f);
        assertEquals(0f, ball.getY(), 0f);
    }
}
