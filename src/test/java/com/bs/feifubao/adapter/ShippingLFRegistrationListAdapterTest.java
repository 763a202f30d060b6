/*
 * Reuses one holder for two courier numbers. Each bind must show the note of the item it is bound
 * to, and later edits must write only into that item.
 */
package com.bs.feifubao.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.bs.feifubao.R;
import com.bs.feifubao.model.CheckCourierNumber;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ShippingLFRegistrationListAdapterTest {

    @Test
    public void aRecycledRowShowsAndKeepsOnlyItsOwnNote() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The first number has no note. The second has a preset note, to show that binding fills
        // the field from the item.
        CheckCourierNumber first = new CheckCourierNumber("PH001");
        CheckCourierNumber second = new CheckCourierNumber("PH002");
        second.note = "keep dry";
        ShippingLFRegistrationListAdapter adapter = new ShippingLFRegistrationListAdapter(activity);
        adapter.refreshData(Arrays.asList(first, second));
        ShippingLFRegistrationListAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        // The same EditText is fetched once and stays in use across both binds.
        EditText note = holder.itemView.findViewById(R.id.item_shipping_lf_registration_etContent);

        adapter.onBindViewHolder(holder, 0);
        // This is typed while the row is bound to position 0, so it belongs to the first number.
        note.setText("glass");
        // Scrolling binds the same row view to the second number.
        adapter.onBindViewHolder(holder, 1);
        // The second item's note replaces the text typed for the first, rather than the typed text
        // being kept.
        assertEquals("keep dry", note.getText().toString());
        note.setText("fragile");

        // The first number keeps "glass" even though the same view was later edited to "fragile".
        assertEquals("glass", adapter.getmDatas().get(0).note);
        assertEquals("fragile", adapter.getmDatas().get(1).note);
    }
}
