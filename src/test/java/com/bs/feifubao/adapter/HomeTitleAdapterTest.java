/*
 * Lays out two HomeTitle entries in a horizontal RecyclerView through HomeTitleAdapter. It checks
 * the second item's title and that its width is a fifth of the screen. A click on that item must
 * report position 1 to the listener.
 */
package com.bs.feifubao.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.HomeTitle;
import com.mrgao.luckly_popupwindow.utils.ScreenUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HomeTitleAdapterTest {

    @Test
    public void eachCategoryTakesAFifthOfTheScreenAndATapNamesItsPosition() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView strip = new RecyclerView(activity);
        strip.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        // One-element array so the lambda can write the position; -1 makes a listener that never
        // fires fail the check.
        int[] tapped = {-1};
        strip.setAdapter(new HomeTitleAdapter(activity,
                Arrays.asList(new HomeTitle("Phones", "2", "5"), new HomeTitle("Bikes", "2", "6")), (view, position) -> tapped[0] = position));
        strip.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        strip.layout(0, 0, 1080, 200);

        assertEquals(2, strip.getChildCount());
        assertEquals("Bikes", ((TextView) strip.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());
        // The width comes from the screen width through ScreenUtils, with integer division, not
        // from the strip's 1080 px.
        assertEquals(ScreenUtils.getScreenWidth(activity) / 5, strip.getChildAt(1).getWidth());
        strip.getChildAt(1).performClick();
        // The listener gets the item's adapter position.
        assertEquals(1, tapped[0]);
    }
}
