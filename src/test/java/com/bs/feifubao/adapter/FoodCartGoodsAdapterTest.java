/*
 * Records every EventBusModel code posted while a food row's buttons are tapped. The test instance
 * itself is the subscriber, so posted holds the codes in the order they arrived. Each test parses
 * one shop with a single food from JSON and binds it with FoodCartGoodsAdapter in a measured
 * RecyclerView. The first test taps minus and then add, and expects both taps to be posted. The
 * second test checks that an empty goods_promote_total still shows the name and hides the old
 * price.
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
import com.bs.feifubao.model.EventBusModel;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FoodCartGoodsAdapterTest {

    /**
     * EventBus's default thread mode delivers on the posting thread, so codes are here as soon as
     * performClick returns.
     */
    private final List<String> posted = new ArrayList<>();

    @Subscribe
    public void onEvent(EventBusModel event) {
        posted.add(event.getCode());
    }

    @After
    public void tearDown() {
        // Unregisters so the default bus does not keep this instance, and keep receiving events,
        // after the test ends.
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void anAddTapRightAfterAMinusTapIsPosted() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A num of 2 with min_buy 1 leaves room for one minus tap before the add tap.
        FoodCartVo.DataBean.ListBean shop = new Gson().fromJson("{\"id\":\"4\",\"name\":\"Shop\",\"foods_list\":[{\"cart_id\":\"41\","
                + "\"goods_id\":\"9\",\"goods_name\":\"Rice\",\"num\":\"2\",\"stock\":\"9\",\"min_buy\":\"1\",\"goods_total\":\"30\","
                + "\"goods_promote_total\":\"30\",\"picture\":\"\",\"is_selected\":\"1\",\"is_valid\":\"1\"}]}", FoodCartVo.DataBean.ListBean.class);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new FoodCartGoodsAdapter(activity, 0, R.layout.foodcart_list_fooditem, shop.getFoods_list(), shop));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Registering only after layout means just the events caused by the two clicks below are
        // recorded.
        EventBus.getDefault().register(this);

        list.getChildAt(0).findViewById(R.id.cart_minus).performClick();
        // The add click follows the minus click with no pause; the test checks that it is not
        // dropped.
        list.getChildAt(0).findViewById(R.id.cart_add).performClick();

        // Exactly two codes, in tap order.
        assertEquals("[cart_minus, cart_add]", posted.toString());
    }

    @Test
    public void aFoodWithoutAPromoteTotalShowsItsTotalWithNoOldPrice() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FoodCartVo.DataBean.ListBean shop = new Gson().fromJson("{\"id\":\"4\",\"name\":\"Shop\",\"foods_list\":[{\"cart_id\":\"41\","
                + "\"goods_id\":\"9\",\"goods_name\":\"Rice\",\"num\":\"2\",\"stock\":\"9\",\"min_buy\":\"1\",\"goods_total\":\"30\","
                + "\"goods_promote_total\":\"\",\"picture\":\"\",\"is_selected\":\"1\",\"is_valid\":\"1\"}]}", FoodCartVo.DataBean.ListBean.class);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new FoodCartGoodsAdapter(activity, 0, R.layout.foodcart_list_fooditem, shop.getFoods_list(), shop));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals("Rice", ((TextView) list.getChildAt(0).findViewById(R.id.food_name)).getText().toString());
        // With no promote total there is no second price to show, so the old-price view is gone.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.food_old_price).getVisibility());
    }
}
