/*
 * Checks under Robolectric that SearchMallChooseByOnlyPopup, shown through XPopup on a bare
 * activity, does not run its choose callback when the complete button is tapped. The goods in the
 * test have a single sku whose stock of 2 is below the purchase_num of 5.
 */
package com.bs.feifubao.view.popup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.MallGoodsSearchResp;
import com.lxj.xpopup.XPopup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SearchMallChooseByOnlyPopupTest {

    @Test
    public void singleSpecGoodsWithLessStockThanTheMinimumIsNotSubmitted() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MallGoodsSearchResp.Sku sku = new MallGoodsSearchResp.Sku();
        sku.id = 11;
        sku.stock = 2;
        sku.value = "默认";
        sku.retail_price = "10";
        sku.discount_price = "10";
        MallGoodsSearchResp.MallGoodsSearch goods = new MallGoodsSearchResp.MallGoodsSearch();
        goods.goods_name = "矿泉水";
        // Stock is 2 on both the goods and its only sku, below this 5, which is the case the test
        // name describes.
        goods.purchase_num = 5;
        goods.stock = 2;
        goods.retail_price = "10";
        goods.discount_price = "10";
        goods.skus = new ArrayList<>(Collections.singletonList(sku));
        // A one-element array lets the lambda, which may only capture effectively final locals,
        // count how often it is called.
        int[] submitted = {0};
        SearchMallChooseByOnlyPopup popup = new SearchMallChooseByOnlyPopup(activity, goods,
                (choose, chooseSku, specsType) -> submitted[0]++);
        new XPopup.Builder(activity).asCustom(popup).show();
        // Drains the main looper so that work posted by show() has run before the popup's views
        // are looked up.
        shadowOf(Looper.getMainLooper()).idle();

        popup.findViewById(R.id.dialog_complete).performClick();
        // Idles again so that anything the click posts has run before the count is read. A
        // callback delivered that way would still fail the assertion.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, submitted[0]);
    }
}
