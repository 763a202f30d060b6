/*
 * Builds the local cart product list from server cart rows, keeping only rows whose is_valid is
 * "1" and copying names, ids, counts, prices and discount fields into FoodListLocalCartVo objects.
 * initAttrList appends to productList, and getProductList hands that same list out directly.
 * Because the list is never cleared, a second call adds to the entries from the first.
 */
package com.bs.feifubao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.bs.feifubao.model.FoodCartVo;
import com.bs.feifubao.model.FoodListLocalCartVo;
import com.bs.feifubao.utils.DoubleUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class FoodCartListView extends View {
    //购物车中有效的商品
    private List<FoodListLocalCartVo> productList = new ArrayList<>();

    public FoodCartListView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public FoodCartListView(Context context) {
        this(context, null);
    }

    public void initAttrList(Context context, List<FoodCartVo.DataBean.ListBean.FoodsListBean> list) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getIs_valid().equals("1")) {
                FoodListLocalCartVo foodItem = new FoodListLocalCartVo();
                foodItem.setGoods_name(list.get(i).getGoods_name());
                // num arrives as a string and must parse as an int, or NumberFormatException stops
                // the loop partway.
                foodItem.setCount(Integer.parseInt(list.get(i).getNum()));
                foodItem.setGoods_id(list.get(i).getGoods_id());
                // The pattern "0.00" always keeps two decimals, so a total of 12.5 becomes
                // "12.50".
                DecimalFormat df = new DecimalFormat("0.00");
                foodItem.setPrice(df.format(Double.parseDouble(list.get(i).getGoods_total())) + "");
                foodItem.setPromote_price(df.format(Double.parseDouble(list.get(i).getGoods_promote_total())) + "");
                foodItem.setMin_buy(list.get(i).getMin_buy() + "");
                foodItem.setSku_id(list.get(i).getSku_id());
                foodItem.setSku_name(list.get(i).getSku_name());
                foodItem.setStock(list.get(i).getStock());
                foodItem.setAttr_id(list.get(i).getAttr_id() + "");
                // package_fee is a total for the row, so it is divided by num to get a per-item
                // fee, with scale 2 passed to the division.
                foodItem.setPackagemoney(DoubleUtil.div(Double.parseDouble(list.get(i).getPackage_fee()), Double.parseDouble(list.get(i).getNum()),2) + "");
                foodItem.setDiscount_limit(list.get(i).getDiscount_limit());
                foodItem.setIs_goods_discount(list.get(i).getIs_goods_discount());
                //没有优惠描述时显示sku_name
                if (!list.get(i).getDiscount_desc().equals("")) {
                    foodItem.setDiscount_desc(list.get(i).getDiscount_desc());
                } else {
                    foodItem.setDiscount_desc(list.get(i).getSku_name());
                }
                // Unit prices are stored apart from the row totals above; FoodCartListCount
                // recomputes promote totals from these unit prices.
                foodItem.setGood_price(list.get(i).getPrice());
                foodItem.setGood_promote_price(list.get(i).getPromote_price());
                productList.add(foodItem);
            }
        }
    }


    public List<FoodListLocalCartVo> getProductList() {
        return productList;
    }

}
