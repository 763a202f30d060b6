/*
 * Checks that a WidthHeightViewPager with match-parent width and wrap-content height measures as a
 * square, using the width its parent passes on the first measure.
 */
package com.bs.feifubao.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WidthHeightViewPagerTest {

    @Test
    public void anInflatedPagerTakesTheWidthOfItsParentsFirstMeasure() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout parent = new LinearLayout(activity);
        WidthHeightViewPager pager = new WidthHeightViewPager(activity, Robolectric.buildAttributeSet().build());
        parent.addView(pager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        // Width is exactly 480 and height at most 800, so the expected height of 480 comes from
        // the width, not from the 800 limit.
        parent.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));

        assertEquals(480, pager.getMeasuredWidth());
        assertEquals(480, pager.getMeasuredHeight());
    }
}
