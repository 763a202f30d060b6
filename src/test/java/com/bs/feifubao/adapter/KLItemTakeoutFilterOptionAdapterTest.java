/*
 * Checks that KLItemTakeoutFilterOptionAdapter, given a stored value of "12", preselects only the
 * option whose id is exactly "12". The two options' ids are "1" and "12". The check covers both
 * each entity's selected flag and the bound checkbox.
 */
package com.bs.feifubao.adapter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.ConditionOptionEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class KLItemTakeoutFilterOptionAdapterTest {

    @Test
    public void aStoredValuePreselectsOnlyTheOptionWithThatValue() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        KLItemTakeoutFilterOptionAdapter adapter = new KLItemTakeoutFilterOptionAdapter();
        // The stored value and multi-select mode are set before any data is bound.
        adapter.setSelectVal("12");
        adapter.setMulti(true);
        list.setAdapter(adapter);
        ConditionOptionEntity one = new ConditionOptionEntity("1", "Noodles", "", "", "", 0, false, "");
        // "1" is a prefix of "12", so a partial match would wrongly select the first option as
        // well.
        ConditionOptionEntity twelve = new ConditionOptionEntity("12", "Rice", "", "", "", 1, false, "");
        adapter.setNewData(new ArrayList<>(Arrays.asList(one, twelve)));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertFalse(one.getSelected());
        // Both the model flag and the checkbox must agree for each row.
        assertFalse(((AppCompatCheckBox) list.getChildAt(0).findViewById(R.id.cb)).isChecked());
        assertTrue(twelve.getSelected());
        assertTrue(((AppCompatCheckBox) list.getChildAt(1).findViewById(R.id.cb)).isChecked());
    }
}
