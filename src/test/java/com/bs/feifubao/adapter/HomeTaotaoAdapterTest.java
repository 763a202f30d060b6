/*
 * Binds one TaotaoListResp.Taotao with a sold price of 800 and a start price of 1200 through
 * HomeTaotaoAdapter. It checks that the old-price view is visible and shows the start price.
 */
package com.bs.feifubao.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.TaotaoListResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class HomeTaotaoAdapterTest {

    @Test
    public void aGoodsWithAStartPriceShowsItAsTheOriginalPrice() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        HomeTaotaoAdapter adapter = new HomeTaotaoAdapter(activity);
        list.setAdapter(adapter);
        TaotaoListResp.Taotao goods = new TaotaoListResp.Taotao();
        goods.name = "Bike";
        goods.sold_price = "800";
        goods.start_price = "1200";
        // Non-zero image width and height are set before binding.
        goods.image_width = 100;
        goods.image_height = 100;
        adapter.setNewData(Collections.singletonList(goods));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        TextView oldPrice = list.getChildAt(0).findViewById(R.id.tv_old_price);
        assertEquals(View.VISIBLE, oldPrice.getVisibility());
        // The start price 1200 is shown with the peso sign in front.
        assertEquals("₱1200", oldPrice.getText().toString());
    }
}
