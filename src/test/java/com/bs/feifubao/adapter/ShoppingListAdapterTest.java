/*
 * Calls ShoppingListAdapter.getView on two cart lines in the same pocket. The test expects the
 * pocket title on the first line only, and no old price on a line whose promote total is empty.
 */
package com.bs.feifubao.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.FoodCartVo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShoppingListAdapterTest {

    /**
     * Builds one cart line as JSON. Only the name, pocket and promote total vary, and goods_total
     * is always "50".
     */
    private static String line(String name, String pocket, String promoteTotal) {
        return "{\"goods_name\":\"" + name + "\",\"pocket\":\"" + pocket + "\",\"num\":\"1\",\"stock\":\"9\",\"min_buy\":\"1\","
                + "\"goods_total\":\"50\",\"goods_promote_total\":\"" + promoteTotal + "\",\"is_valid\":\"1\",\"is_selected\":\"1\"}";
    }

    @Test
    public void linesOfPocketZeroShareOneTitledPocketAndAnEmptyPromoteTotalShowsNoOldPrice() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Noodles has an empty promote total. Tea has a promote total of "50", equal to its goods
        // total.
        List<FoodCartVo.DataBean.ListBean.FoodsListBean> lines = new Gson().fromJson("[" + line("Noodles", "0", "")
                + "," + line("Tea", "0", "50") + "]", new TypeToken<List<FoodCartVo.DataBean.ListBean.FoodsListBean>>() {
        }.getType());
        // The adapter's other two constructor arguments are given null and 0.
        ShoppingListAdapter adapter = new ShoppingListAdapter(activity, lines, null, 0);

        // Passing a null convertView makes the adapter inflate a fresh row for each position.
        View first = adapter.getView(0, null, new FrameLayout(activity));
        View second = adapter.getView(1, null, new FrameLayout(activity));
        // Pocket "0" is expected to show as "口袋1", which numbers the pockets from one.
        assertEquals("口袋1", ((TextView) first.findViewById(R.id.pocket_number)).getText().toString());
        // The second line is in the same pocket as the first, so its title is hidden.
        assertEquals(View.GONE, second.findViewById(R.id.pocket_number).getVisibility());
        // Noodles' empty promote total is expected to hide the old price.
        assertEquals(View.GONE, first.findViewById(R.id.food_old_price).getVisibility());
    }
}
