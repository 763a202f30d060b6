/*
 * Checks that FoodShopAdapter refuses an increase that would push a line below min_buy straight up
 * to the minimum when that exceeds stock. Two cart lines of the same goods share a stock of 5. The
 * listener reports their combined count as the stock in use and counts update callbacks. A tap on
 * the second line's increase button must change neither its count nor the update counter.
 */
package com.bs.feifubao.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.interfaces.ShopToDetail01Listener;
import com.bs.feifubao.model.FoodListLocalCartVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FoodShopAdapterTest {

    /**
     * Same goods and sku for every line, stock 5 and minimum 3; only the pocket and the count
     * differ.
     */
    private static FoodListLocalCartVo line(String pocket, int count) {
        FoodListLocalCartVo line = new FoodListLocalCartVo();
        line.setGoods_id("7");
        line.setSku_id("0");
        line.setGoods_name("Noodles");
        line.setPromote_price("12");
        line.setStock("5");
        line.setMin_buy("3");
        line.setPocket(pocket);
        line.setCount(count);
        return line;
    }

    @Test
    public void raisingALineBelowTheMinimumIsRefusedWhenTheJumpWouldPassTheStock() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<FoodListLocalCartVo> lines = Arrays.asList(line("1", 3), line("2", 1));
        // A one-element array, so the anonymous listener can change the count it closes over.
        int[] updates = {0};
        FoodShopAdapter adapter = new FoodShopAdapter(activity);
        adapter.setShopToDetailListener(new ShopToDetail01Listener() {
            @Override
            public void onUpdateDetailList(FoodListLocalCartVo vo, String sAction) {
                updates[0]++;
            }

            @Override
            public int getStockNum(String sGoodsId, String sSkuId) {
                // Reports the total already taken across both lines; 3 + 1 = 4 before the tap.
                return lines.get(0).getCount() + lines.get(1).getCount();
            }

            @Override
            public void onRemovePriduct(FoodListLocalCartVo vo) {
            }
        });
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        adapter.refreshData(lines);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        // 4000 px of height lets both lines be laid out as children 0 and 1.
        list.layout(0, 0, 1080, 4000);

        // Pocket 1 holds 3 of the 5 in stock; taking pocket 2 from 1 to the minimum 3 would need 6.
        list.getChildAt(1).findViewById(R.id.increase).performClick();

        // Still 1: the jump to 3 is refused rather than clamped or made one step.
        assertEquals(1, lines.get(1).getCount());
        // A refused tap sends no update to the listener.
        assertEquals(0, updates[0]);
    }
}
