/*
 * A dish record whose prices, counts and flags are all strings, apart from number, an int that
 * starts at 0. It implements Serializable, so every element in picture_all, attr_list and sku_list
 * must also be serializable whenever a Food holding non-empty lists is written.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Food implements Serializable {
    public String goods_id;
    public String goods_name;
    public String goods_image;
    public String picture;
    public String goods_cart_count; //购物车商品数量
    public String picture_thumb; //缩略图
    public String introduction; //商品简介
    public String money; //真正的售价（促销中返回promote_price，否则返回price字段）
    public String packagemoney; //商品的打包费
    public String month_sale_text; //月销量
    public String is_valid; //商品是否有效，1有效，否则无效
    public String price; //原价
    public String promote_price;
    public ArrayList<String> picture_all; //商品的详情图组
    public String promotion_info; //商品促销信息
    public String min_buy; //商品购买最低数量
    public String signature; //商品标签
    public String signature_text; //商品标签中文名称
    public String discount_limit;
    public int number;
    public List<AttrListBean> attr_list;
    public List<SkuItem> sku_list;
}
