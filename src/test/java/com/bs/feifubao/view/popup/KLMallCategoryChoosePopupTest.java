/*
 * Checks that the mall sku popup does not submit a choice when the chosen sku has less stock than
 * the goods' minimum purchase. The goods have one attribute group with two values, a minimum of 5,
 * and two skus with stock 2 and 9. The popup is shown through XPopup. The first value is clicked,
 * then the complete button.
 */
package com.bs.feifubao.view.popup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.bs.feifubao.R;
import com.bs.feifubao.model.MallGoodsDetail;
import com.bs.feifubao.model.MallGoodsDetailVO;
import com.lxj.xpopup.XPopup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class KLMallCategoryChoosePopupTest {

    /**
     * Every sku has the same key and prices of 10; only id, value and stock differ.
     */
    private static MallGoodsDetailVO.Sku sku(String id, String value, String stock) {
        MallGoodsDetailVO.Sku sku = new MallGoodsDetailVO.Sku();
        sku.id = id;
        sku.keys = "颜色";
        sku.value = value;
        sku.stock = stock;
        sku.retail_price = "10";
        sku.discount_price = "10";
        return sku;
    }

    @Test
    public void chosenSkuWithLessStockThanTheMinimumIsNotSubmittedAboveStock() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MallGoodsDetail goods = new MallGoodsDetail();
        goods.goods_name = "T恤";
        goods.purchase_num = "5";
        goods.stock = "11";
        goods.retail_price = "10";
        goods.discount_price = "10";
        goods.attrGroup = new ArrayList<>(Collections.singletonList("颜色"));
        goods.attrItems = new ArrayList<>(Collections.singletonList(Arrays.asList("红", "蓝")));
        goods.skus = new ArrayList<>(Arrays.asList(sku("11", "红", "2"), sku("12", "蓝", "9")));
        // A one-element array so the lambda can count submissions.
        int[] submitted = {0};
        KLMallCategoryChoosePopup popup = new KLMallCategoryChoosePopup(activity, goods,
                (value, chooseSku, detail) -> submitted[0]++);
        // Shown through XPopup, then the looper is idled so the popup's views exist before they
        // are searched.
        new XPopup.Builder(activity).asCustom(popup).show();
        shadowOf(Looper.getMainLooper()).idle();

        ArrayList<View> red = new ArrayList<>();
        // Finds the view showing the first value inside the choice scroll view and clicks it,
        // which selects the sku with stock 2.
        popup.findViewById(R.id.choose_scroll_view).findViewsWithText(red, "红", View.FIND_VIEWS_WITH_TEXT);
        red.get(0).performClick();
        popup.findViewById(R.id.dialog_complete).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Stock 2 is below the minimum of 5, so no amount fits and nothing is submitted.
        assertEquals(0, submitted[0]);
    }
}
