/*
 * Groups the change-purchase goods, the activities they belong to and the selection totals into
 * one Serializable object with public fields and no logic.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 *
 *换购商品列表
 */
public class ChangePurchaseGoodsList implements Serializable {
    public List<String> selected_cpgs_ids;
    public List<RedeemGoods> goods_list;//换购商品列表
    /**
     * Inside this class the simple name ChangePurchaseActivity resolves to the nested class below,
     * not the Parcelable top-level one, so these entries carry a String cp_id and an is_selected
     * string.
     */
    public ArrayList<ChangePurchaseActivity> cp_list;//换购活动列表
    public String diff_price; // 购物车已选商品和换购商品差价
    public long cp_id;   //换购id
    public long warehouse_id;   // 售卖仓库id
    public int change_purchase_num;  //可以换购数量1，可选2
    public String goods_list_num; // 商品数量
    public boolean is_change_purchase;  //是否换购


    static public class ChangePurchaseActivity implements Serializable {
        public String is_selected;
        public String title;
        public String cp_id;
    }


}
