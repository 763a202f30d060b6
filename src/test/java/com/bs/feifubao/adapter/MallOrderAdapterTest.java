/*
 * Checks that a MallOrderAdapter row shows a group's chosen shipping time, and that rebinding the
 * same row for a group without one clears it. The first group has shipping_time display fields;
 * the second has no shipping_time.
 */
package com.bs.feifubao.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.MallCarListResp;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MallOrderAdapterTest {

    @Test
    public void aGroupShowsItsChosenTimeAndARecycledRowOfAGroupWithoutOneShowsNone() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Gson gson = new Gson();
        // The shown time joins type_name_display and shipping_time_display.
        MallCarListResp.CartItem chosen = gson.fromJson("{\"warehouse_id\":\"w1\",\"goods\":[],"
                + "\"shipping_time\":{\"type_name_display\":\"Tomorrow\",\"shipping_time\":\"10:00\",\"shipping_time_display\":\"10:00\"}}",
                MallCarListResp.CartItem.class);
        MallCarListResp.CartItem open = gson.fromJson("{\"warehouse_id\":\"w2\",\"goods\":[]}", MallCarListResp.CartItem.class);
        MallOrderAdapter adapter = new MallOrderAdapter(activity, 1);
        adapter.refreshData(Arrays.asList(chosen, open));

        // One row holder, created with view type 0, is bound to both groups in turn.
        MallOrderAdapter.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        TextView time = row.itemView.findViewById(R.id.order_time);
        adapter.onBindViewHolder(row, 0);
        // The two display parts joined with a space.
        assertEquals("Tomorrow 10:00", time.getText().toString());
        // The same row view is reused for the group without a time.
        adapter.onBindViewHolder(row, 1);
        // Rebinding clears the text instead of leaving "Tomorrow 10:00" from the previous group.
        assertEquals("", time.getText().toString());
    }
}
