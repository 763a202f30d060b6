/*
 * One goods line in the cart, with every value stored as a string. Two stock checks are built on
 * these values. hasStock tests stock alone, and hasStockForQuantity also compares the cart
 * quantity against it.
 */
package com.bs.feifubao.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class CartGoods implements Serializable{
    public String id;//购物车商品ID
    public String sku_id;// 商品SKUID
    public String goods_id;// 商品ID
    public String goods_name;// 商品名称
    public String specs_type;// 单或多规格，single_specs-单规格 multi_specs-多规格
    public String category_id;// 多规格分类ID
    public String user_id;
    public String specs;// 规格
    public String purchase_num;// 购买数量
    public String price;// 零售价
    public String status;// 状态:0-下架,1-上架
    public String createtime;// 创建时间
    public String image;// 商品图片
    public String stock;// 商品库存
    public String quantity;// 加入购物车的商品数
    public String warehouse_id;// 供应商ID
    public String updatetime;// 更新时间
    public String total_quantity;
    public String limit_num;// 限购数量
    public String is_selected;// 是否被选中，1-是，0-否
    public String deliverable_text; // String 运达文案提示如：立即配送  #
    public String cooperation_model;//商家合作模式0普通商家1终点商家2微猫
    public String retail_price;//除抢购、助力、桃花等营销活动商品之外的商品的零售价格（不包括接口 shop/cart/index中的“last_price”，即拉新等营销活动折后价后币抵后的任务金额）。

    public boolean hasStock(){
        // Only null, empty or exactly "0" count as no stock, so values such as "00" or "-1" pass.
        return !TextUtils.isEmpty(stock) && !"0".equals(stock);
    }

    public boolean hasStockForQuantity(){
        if(!hasStock()){
            return false;
        }
        // Both strings are parsed as ints. For example, quantity "3" with stock "5" gives true and
        // "6" with "5" gives false. A null or non-numeric quantity throws, is printed and gives
        // false.
        try {
            return Integer.parseInt(quantity) <= Integer.parseInt(stock);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
