/*
 * Lays out a real RecyclerView with RateQueryListAdapter over one rate that has no image, and
 * checks that its row is created and shows the converted value.
 */
package com.bs.feifubao.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.ExchangeRateListVO;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RateQueryListAdapterTest {

    @Test
    public void aRateWithoutAnImageIsStillListed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The JSON has no image key, so the parsed rate's image field is left unset.
        ExchangeRateListVO rates = new Gson().fromJson("{\"data\":{\"list\":[{\"currency\":\"USD\",\"value\":\"1\","
                + "\"to_currency\":\"PHP\",\"to_value\":\"56.10\"}]}}", ExchangeRateListVO.class);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new RateQueryListAdapter(activity, R.layout.rate_query_adapter, rates.getData().getList()));
        // Without a window nothing triggers layout. An explicit 1080x1920 measure and layout make
        // the RecyclerView create and bind its first row synchronously.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        // getChildAt(0) only exists if binding the row did not throw.
        assertEquals("56.10", ((TextView) list.getChildAt(0).findViewById(R.id.new_tv1)).getText().toString());
    }
}
