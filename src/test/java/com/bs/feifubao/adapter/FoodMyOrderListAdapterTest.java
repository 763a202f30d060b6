/*
 * Checks that rebinding a FoodMyOrderListAdapter row removes the operation buttons left from the
 * previous order. The first order has one operation; after setNewData swaps in an order with an
 * empty operations array and the list is laid out again, the row's button container must be empty.
 */
package com.bs.feifubao.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.FoodMyOrderListVo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FoodMyOrderListAdapterTest {

    /**
     * The operations text is pasted between the array brackets, so an empty string gives an order
     * with an empty operations array.
     */
    private static List<FoodMyOrderListVo.DataBean.ListBean> orders(String id, String operations) {
        return new Gson().fromJson("[{\"order_id\":\"" + id + "\",\"merchant_name\":\"Shop\",\"merchant_image\":\"\",\"status_text\":\"Done\""
                        + ",\"status_color\":\"#FF6600\",\"goods_count\":\"1\",\"order_money\":\"30\",\"goods_list\":[],\"operations\":[" + operations + "]}]",
                new TypeToken<List<FoodMyOrderListVo.DataBean.ListBean>>() {}.getType());
    }

    /**
     * Measure and layout are called again after each data change, so row 0 is bound again
     * synchronously.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void aRowReboundToAnOrderWithoutOperationsShowsNoButtons() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FoodMyOrderListAdapter adapter = new FoodMyOrderListAdapter(activity, "", R.layout.food_myorderlist_item_layout,
                orders("1", "{\"op_id\":\"2\",\"name\":\"Cancel\",\"txcolor\":\"#333333\",\"bgcolor\":\"#FFFFFF\"}"));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        layout(list);

        // The replacement order has no operations, so anything left in the container came from the
        // earlier bind.
        adapter.setNewData(orders("2", ""));
        layout(list);

        // No button may survive from the previous order.
        assertEquals(0, ((LinearLayout) list.getChildAt(0).findViewById(R.id.order_status_layout)).getChildCount());
    }
}
