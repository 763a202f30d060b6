/*
 * Checks StarView built from attributes made in code rather than from a layout file. One case
 * turns on click handling, lays the view out at 300 by 100 and taps it. It expects a value of 1.5
 * and exactly one listener call carrying that value. The other case sets a selected drawable and a
 * value of 2, and expects the first two star images to have a drawable.
 */
package com.bs.feifubao.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.bs.feifubao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StarViewTest {

    @Test
    public void tappingAClickableStarViewWithoutMaxSelectsOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.clickEnable, "true")
                .build();
        // No max attribute is set, so the tap is handled with the view's default maximum.
        StarView stars = new StarView(activity, attrs);
        List<Double> selected = new ArrayList<>();
        stars.setOnSeletedListener(selected::add);
        stars.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        stars.layout(0, 0, 300, 100);

        long now = SystemClock.uptimeMillis();
        // A tap at x = 130 in the 300 px wide view is expected to select 1.5 stars.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 130f, 50f, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 130f, 50f, 0);
        // Down and up at the same point form one tap; the listener list shows whether the
        // selection is reported once.
        stars.dispatchTouchEvent(down);
        stars.dispatchTouchEvent(up);

        assertEquals(1.5, stars.getValue(), 0.0001);
        assertEquals(1, selected.size());
        assertEquals(1.5, selected.get(0), 0.0001);
    }

    @Test
    public void withoutAHalfDrawableFilledStarsShowTheSelectedDrawable() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.selectedDrawable, "@drawable/activated_icon")
                .addAttribute(R.attr.value, "2")
                .build();
        // No half drawable is given, so filled stars can only show the selected drawable.
        StarView stars = new StarView(activity, attrs);

        // With a value of 2, the first two children are the filled stars.
        assertNotNull(((ImageView) stars.getChildAt(0)).getDrawable());
        assertNotNull(((ImageView) stars.getChildAt(1)).getDrawable());
    }
}
