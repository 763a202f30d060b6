/*
 * Gives each discounted cart entry a display description and a line total, splitting its quantity
 * between promotional and original unit prices once the running count for its goods id passes that
 * entry's discount limit. getCartCount first gathers discounted goods ids and drops repeats in
 * first-seen order. It then walks the cart once per id, adding up counts in list order, so earlier
 * entries use up the promotional quota before later ones. The entries in mCartDatatemp are changed
 * in place and nothing is returned.
 */
package com.bs.feifubao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.bs.feifubao.model.FoodListLocalCartVo;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class FoodCartListCount extends View {

    public FoodCartListCount(Context context) {
        this(context, null);
    }

    public FoodCartListCount(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 初始化单品和套餐共享和独享啊
     */

    public void getCartCount(final FoodListLocalCartVo foodListvo, List<FoodListLocalCartVo> mCartDatatemp) {
        //单品私有
        //套餐可共享
        List<String> goodsNelist = new ArrayList<>();
        // Ids of discounted goods are collected only when the limit parsed from foodListvo is
        // above zero; otherwise the list stays empty and no entry changes. A non-numeric limit
        // throws NumberFormatException.
        for (int i = 0; i < mCartDatatemp.size(); i++) {//判断是共享还是独享
            if (Integer.parseInt(foodListvo.getDiscount_limit()) > 0 && "1".equals(mCartDatatemp.get(i).getIs_goods_discount())) {
                goodsNelist.add(mCartDatatemp.get(i).getGoods_id());
            }
        }
        // LinkedHashSet drops repeated ids while keeping first-seen order, so each goods id is
        // processed exactly once.
        Set<String> set = new LinkedHashSet<>(goodsNelist);
        ArrayList<String> logisticsIds = new ArrayList<String>(set);
        int member = 0;
        if (logisticsIds.size() > 0) {
            for (int j = 0; j < logisticsIds.size(); j++) {//循环相同值的
                // The running total restarts for each goods id; only entries sharing that id count
                // toward its limit.
                member = 0;
                for (int i = 0; i < mCartDatatemp.size(); i++) {
                    if (logisticsIds.get(j).equals(mCartDatatemp.get(i).getGoods_id())) {//不是直接add  这样每份的会有错误
                        member = member+mCartDatatemp.get(i).getCount();
                            // Example with limit 3 and entries of 2, 2 and 1 for one id: running
                            // totals are 2, 4 and 5, so the first entry is all promotional, the
                            // second is split and the third is all original.
                            if(member<=Integer.parseInt(mCartDatatemp.get(i).getDiscount_limit())){
                                //sku_name
                                mCartDatatemp.get(i).setDiscount_desc(mCartDatatemp.get(i).getSku_name());
                                mCartDatatemp.get(i).setPromote_price(""+Double.parseDouble(mCartDatatemp.get(i).getGood_promote_price())*mCartDatatemp.get(i).getCount());
                            }else{//如果总数已经超过优惠限购数
                                // Subtracting this entry's count gives the total before it; if
                                // that total already reached the limit, none of this entry is
                                // promotional.
                                if(member-mCartDatatemp.get(i).getCount()>=Integer.parseInt(mCartDatatemp.get(i).getDiscount_limit())){//总数超过
                                    //全部按原价
                                    mCartDatatemp.get(i).setDiscount_desc("含"+mCartDatatemp.get(i).getCount()+"份原价");
                                    mCartDatatemp.get(i).setPromote_price(""+(mCartDatatemp.get(i).getCount()*Double.parseDouble(mCartDatatemp.get(i).getGood_price())));
                                    }else{//部分优惠价 部分原价
                                    // Only the overflow above the limit is charged at the original
                                    // price: with limit 5, running total 7 and count 4,
                                    // originalCount is 2 and promoteCount is 2.
                                    int originalCount=member-Integer.parseInt(mCartDatatemp.get(i).getDiscount_limit());
                                    int promoteCount=mCartDatatemp.get(i).getCount()-originalCount;
                                    Double promoteTotal=promoteCount*Double.parseDouble(mCartDatatemp.get(i).getGood_promote_price());
                                    Double originalTotal=originalCount*Double.parseDouble(mCartDatatemp.get(i).getGood_price());
                                    mCartDatatemp.get(i).setPromote_price(""+(promoteTotal+originalTotal));
                                        mCartDatatemp.get(i).setDiscount_desc("含"+originalCount+"份原价");
                                    }
                            }
                    }

                }
            }
        }
    }

}
