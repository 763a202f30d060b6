/*
 * Feeds KeyValueAdapter a delivery order parsed from JSON that has a goods count, a total and a
 * shipping fee but no transfer fee, and checks that it yields two rows.
 */
package com.bs.feifubao.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.bs.feifubao.model.DeliveryOrderDetailModel;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeyValueAdapterTest {

    @Test
    public void aDeliveryOrderWithATotalButNoTransferFeeListsItsCountAndDeliveryFee() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        KeyValueAdapter adapter = new KeyValueAdapter(activity);
        DeliveryOrderDetailModel order = new Gson().fromJson(
                "{\"goods_count\":\"2\",\"total_money\":\"150\",\"shipping_money_fee\":\"30\"}", DeliveryOrderDetailModel.class);

        adapter.refreshData(order);

        // Two rows, for the goods count and the delivery fee.
        assertEquals(2, adapter.getCount());
    }
}
