/*
 * Checks that the comment box in a recycled row writes typed text only into the good the row
 * currently shows. One holder is bound to the rice and then to the soup before any text is
 * entered, so a listener left over from the first bind would show up as rice getting the comment.
 */
package com.bs.feifubao.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.EvaluteOrder;
import com.chad.library.adapter.base.BaseViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class OrderEvaluateFoodAdapterTest {

    @Test
    public void aCommentTypedInARecycledRowGoesOnlyToTheGoodItNowShows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EvaluteOrder order = new EvaluteOrder("1", "Cafe", "", new ArrayList<>(), null);
        // Good is an inner class, so each one is created through the EvaluteOrder instance.
        EvaluteOrder.Good rice = order.new Good("Rice", 1);
        EvaluteOrder.Good soup = order.new Good("Soup", 2);
        rice.setEvaluate_type(EvaluteOrder.Good.GOOD);
        soup.setEvaluate_type(EvaluteOrder.Good.BAD);
        OrderEvaluateFoodAdapter adapter = new OrderEvaluateFoodAdapter();
        adapter.setNewData(new ArrayList<>(Arrays.asList(rice, soup)));

        // One row view first shows the rice, then is reused for the soup.
        BaseViewHolder row = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        ((EditText) row.itemView.findViewById(R.id.et_comment)).setText("Too salty");

        assertEquals("Too salty", soup.getGood_content());
        // Nothing was typed while the row showed the rice, so its comment must still be null.
        assertNull(rice.getGood_content());
    }
}
