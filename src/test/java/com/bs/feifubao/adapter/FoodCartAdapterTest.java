/*
 * Parses two shops from hand-built JSON and binds them with FoodCartAdapter in a tall
 * RecyclerView, so both rows are laid out. The first shop has a valid food worth 30. The second
 * shop's only food is marked invalid and its totals are 0. The test checks each shop's submit
 * button text, and that binding clears the invalid food's selection.
 */
package com.bs.feifubao.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.mode.FoodCartVo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FoodCartAdapterTest {

    /**
     * One shop with a single food; check sets both shopcheck and the food's is_selected,
     * goodsMoney fills both total fields, valid fills is_valid, and delivery_price is always 20.
     */
    private static String shop(String id, boolean check, String goodsMoney, String valid) {
        return "{\"id\":\"" + id + "\",\"name\":\"Shop" + id + "\",\"shopcheck\":" + check
                + ",\"delivery_fee\":\"3\",\"delivery_price\":\"20\",\"total_package_fee\":\"0\",\"total_money\":\"" + goodsMoney
                + "\",\"total_goods_money\":\"" + goodsMoney + "\",\"manjian_discount\":\"0\",\"new_customer_discount\":\"0\",\"total_discount\":\"0\""
                + ",\"foods_list\":[{\"cart_id\":\"" + id + "1\",\"goods_id\":\"9\",\"goods_name\":\"Rice\",\"num\":\"1\",\"stock\":\"9\",\"min_buy\":\"1\""
                + ",\"goods_total\":\"30\",\"goods_promote_total\":\"30\",\"picture\":\"\",\"is_selected\":\"" + (check ? "1" : "0") + "\",\"is_valid\":\"" + valid + "\"}]}";
    }

    @Test
    public void aShopWhoseOnlyFoodIsUnsellableShowsTheMinimumOrderAfterACheckedShop() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Both shops start checked, so the second one's invalid food begins with is_selected "1".
        List<FoodCartVo.DataBean.ListBean> shops = new Gson().fromJson(
                "[" + shop("1", true, "30", "1") + "," + shop("2", true, "0", "0") + "]",
                new TypeToken<List<FoodCartVo.DataBean.ListBean>>() {}.getType());
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new FoodCartAdapter(activity, R.layout.foodcart_list_item, shops));
        // 4000 px of height leaves room for both shop rows to be laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);

        // The first shop's goods total of 30 is above the 20 minimum, so its button keeps the
        // normal submit label.
        assertEquals("去结算", ((TextView) list.getChildAt(0).findViewById(R.id.submit)).getText().toString());
        // The JSON set this to "1"; binding reset it because the food's is_valid is "0".
        assertEquals("0", shops.get(1).getFoods_list().get(0).getIs_selected());
        // The second shop's total is 0, below the delivery_price of 20, so its button shows that
        // minimum instead.
        assertEquals("20P起送", ((TextView) list.getChildAt(1).findViewById(R.id.submit)).getText().toString());
    }
}
