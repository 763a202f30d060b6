/*
 * Holds goods search results. data is a list of MallGoodsSearch items, each with prices, stock,
 * open hours, spec lists and Sku variants. Stock is an int here, unlike the String stock in
 * MallCarListResp.Goods. Items and Skus each have their own hasStock check.
 */
package com.bs.feifubao.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class MallGoodsSearchResp extends BaseResp {
  public java.util.List<MallGoodsSearch> data;

  public static class MallGoodsSearch implements Serializable {
    public String _FDCTM_;
    public int id;
    public int purchase_num;
    public String image;
    public String title_en;
    public String desc;
    public String title;
    public String price;
    public String retail_price;
    public String discount_price;
    public String unit;
    private String pre_sale_format;//预售发货等信息
    public String limit_num;
    public int warehouse_id;
    public int stock;
    public int stock_status;
    public int specs_type;//specs_type=0无规格1有规格
    public String goods_name;
    public OpenTime open_time;
    public String cooperation_model; // 0是自持 1是拼团
    public List<String> attrGroup;
    public List<List<String>> attrItems;
    public List<Sku> skus;

    public int cart_num; // 该商品已加入购物车的数量（多规格和单规格都返回）



    /**
     * Only badge_icon is private. badge_text, badge_color and text_color are public and also have
     * accessors, and both ways reach the same fields.
     */
    private String badge_icon; // 标签图标，存在时取该字段
    public String badge_text; // 标签文本，不存在时取该字段
    public String badge_color; // 标签背景色，不存在时取该字段
    public String text_color; // 标签文本色


    /**
     * The int is turned into text first, and that text is never empty. So this returns true for
     * any stock other than 0, negatives included.
     */
    public boolean hasStock() {
      return !TextUtils.isEmpty(stock + "") && !"0".equals(stock + "");
    }

    public String getBadge_icon() {
      return badge_icon;
    }

    public void setBadge_icon(String badge_icon) {
      this.badge_icon = badge_icon;
    }

    public String getBadge_text() {
      return badge_text;
    }

    public void setBadge_text(String badge_text) {
      this.badge_text = badge_text;
    }

    public String getBadge_color() {
      return badge_color;
    }

    public String getText_color() {
      return text_color;
    }

    public void setBadge_color(String badge_color) {
      this.badge_color = badge_color;
    }

    public void setText_color(String text_color) {
      this.text_color = text_color;
    }

    public void setPre_sale_format(String pre_sale_format) {
      this.pre_sale_format = pre_sale_format;
    }

    public String getPre_sale_format() {
      return pre_sale_format;
    }
  }

  /**
   * This nested OpenTime shadows the top-level OpenTime inside this file. The two have the same
   * three String fields but are distinct types, so a value of one cannot be assigned to the other.
   */
  public static class OpenTime implements Serializable {
    public String sc_end_time;
    public String sc_start_time;
    public String is_open;
  }

  /**
   * One variant of an item; count is the only field here with accessors.
   */
  public static class Sku implements Serializable {
    public int goods_id;
    public int id;
    public int stock;
    public String unit;
    public String image;
    public String value;
    public String retail_price;
    public String discount_price;
    public int stock_status;
    public String keys;
    public int count;

    public int getCount() {
      return count;
    }

    public void setCount(int count) {
      this.count = count;
    }

    /**
     * Returns true for any stock other than 0, the same rule as MallGoodsSearch.hasStock without
     * the text conversion.
     */
    public boolean hasStock() {
      return stock != 0;
    }
  }
}
