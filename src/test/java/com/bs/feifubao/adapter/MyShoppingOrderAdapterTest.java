/*
 * Checks that MyShoppingOrderAdapter.convert removes the operation buttons left over from an
 * earlier order when the same row holder is reused for an order that has none. The row is built by
 * hand with only the view ids the adapter looks up, so no layout is inflated and no RecyclerView
 * is involved.
 */
package com.bs.feifubao.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.FoodMyOrderListVo;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyShoppingOrderAdapterTest {

    /**
     * Builds an order item from concatenated JSON. `operations` is placed raw inside the array
     * brackets, so "" gives an empty array and one JSON object gives one operation. The id goes in
     * unescaped, so it must not contain a quote.
     */
    private static FoodMyOrderListVo.DataBean.ListBean order(String id, String operations) {
        return new Gson().fromJson("{\"order_id\":\"" + id + "\",\"type\":\"0\",\"merchant_name\":\"Shop\",\"merchant_image\":\"\",\"create_time\":\"10:00\""
                + ",\"is_cod\":\"0\",\"status_text\":\"Done\",\"status_color\":\"#FF6600\",\"goods_count\":\"1\",\"order_money\":\"30\""
                + ",\"goods_list\":[{\"goods_name\":\"Rice\",\"num\":\"1\"}],\"operations\":[" + operations + "]}", FoodMyOrderListVo.DataBean.ListBean.class);
    }

    @Test
    public void aRowReboundToAnOrderWithoutOperationsShowsNoButtons() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout row = new LinearLayout(activity);
        // order_user_img is the only id given a CircleImageView. Every other id gets a plain
        // TextView.
        CircleImageView image = new CircleImageView(activity);
        image.setId(R.id.order_user_img);
        row.addView(image);
        // Each listed id, including the two layout ids, gets a TextView, so that looking up any of
        // them finds a view.
        for (int id : new int[]{R.id.order_user_name, R.id.order_status_tv, R.id.order_goods_name, R.id.paytype_tv, R.id.tv_time,
                R.id.count_tv, R.id.price_tv, R.id.tv_code, R.id.order_title_layout, R.id.order_adapter_type_layout}) {
            TextView view = new TextView(activity);
            view.setId(id);
            row.addView(view);
        }
        // This container is where the operation buttons go, and its child count is what the test
        // asserts.
        LinearLayout buttons = new LinearLayout(activity);
        buttons.setId(R.id.order_status_layout);
        row.addView(buttons);
        BaseViewHolder holder = new BaseViewHolder(row);
        // The adapter is given zeros and nulls for its other arguments because convert is called
        // directly.
        MyShoppingOrderAdapter adapter = new MyShoppingOrderAdapter(activity, 0, null, null, 0);

        // The first bind carries one Cancel operation. The second bind of the same holder carries
        // none.
        adapter.convert(holder, order("1", "{\"op_id\":\"2\",\"name\":\"Cancel\",\"txcolor\":\"#333333\",\"bgcolor\":\"#FFFFFF\"}"));
        adapter.convert(holder, order("2", ""));

        // Zero children means the button from the first order was removed rather than left in
        // place.
        assertEquals(0, buttons.getChildCount());
    }
}
