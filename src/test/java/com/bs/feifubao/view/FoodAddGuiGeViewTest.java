/*
 * Checks how FoodAddGuiGeView.inityhData adds a one-sku food to a local cart list. A helper builds
 * a food whose single sku has a given price and promote price. Each add builds a new view and
 * passes it the same cart list. One case adds twice under a German default locale; the other adds
 * twice against a discount limit of one unit.
 */
package com.bs.feifubao.view;

import static org.junit.Assert.assertEquals;

import com.bs.feifubao.model.Food;
import com.bs.feifubao.model.FoodListLocalCartVo;
import com.bs.feifubao.model.SkuItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class FoodAddGuiGeViewTest {

    /**
     * Only price, promote price, promotion text and discount limit vary between cases. Package fee
     * 1, stock 10 and minimum buy 1 stay fixed.
     */
    private static Food oneSkuFood(String price, String promotePrice, String promotionInfo, String discountLimit) {
        SkuItem sku = new SkuItem();
        sku.sku_id = "31";
        sku.sku_name = "大份";
        sku.price = price;
        sku.promote_price = promotePrice;
        sku.package_fee = "1";
        sku.stock = "10";
        Food food = new Food();
        food.goods_id = "7";
        food.goods_name = "炒饭";
        food.min_buy = "1";
        food.promotion_info = promotionInfo;
        food.discount_limit = discountLimit;
        food.sku_list = new ArrayList<>(Collections.singletonList(sku));
        return food;
    }

    private static void add(Food food, List<FoodListLocalCartVo> cart) {
        new FoodAddGuiGeView(RuntimeEnvironment.getApplication()).inityhData(RuntimeEnvironment.getApplication(), food, "1", cart);
    }

    @Test
    public void secondUnitAddsUpOnADeviceWithCommaDecimals() {
        Locale saved = Locale.getDefault();
        // German formatting writes 12.5 as 12,5, which Double.parseDouble cannot read. The finally
        // block restores the locale for later tests.
        Locale.setDefault(Locale.GERMANY);
        try {
            Food food = oneSkuFood("12.5", "10", "", "0");
            List<FoodListLocalCartVo> cart = new ArrayList<>();
            add(food, cart);
            add(food, cart);

            // The second add raises the count of the existing entry instead of adding a new one.
            assertEquals(1, cart.size());
            assertEquals(2, cart.get(0).getCount());
            // Two units at 12.5 give 25.0.
            assertEquals(25.0, Double.parseDouble(cart.get(0).getPrice()), 0.001);
        } finally {
            Locale.setDefault(saved);
        }
    }

    @Test
    public void unitBeyondTheDiscountLimitIsChargedAtFullPrice() {
        Food food = oneSkuFood("20", "15", "限购1份优惠", "1");
        List<FoodListLocalCartVo> cart = new ArrayList<>();
        add(food, cart);
        add(food, cart);

        assertEquals(2, cart.get(0).getCount());
        // One unit at the promote price of 15 plus one at the full price of 20 gives 35.
        assertEquals(35.0, Double.parseDouble(cart.get(0).getPromote_price()), 0.001);
        assertEquals("含1份原价商品", cart.get(0).getDiscount_desc());
    }
}
