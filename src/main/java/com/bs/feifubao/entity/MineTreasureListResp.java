/*
 * Holds a page of MineTreasure items with paging fields, a tip status and close_tips text.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;
import java.util.List;

public class MineTreasureListResp extends BaseResp {

  public MineTreasureList data;

  /**
   * Paging values mix types: count, page and current_page are Strings, while total and per_page
   * are ints, so comparing across them needs parsing.
   */
  public static class MineTreasureList implements Serializable {
    public String count;
    public String page;
    public String current_page;
    public int total;
    public int per_page;
    public int tipStatus; //0=>title "捡漏" , 1=> "我的手持商品"
    public List<MineTreasure> data;
    public String close_tips;

  }

  /**
   * Every value, prices and statuses included, is a String, except is_new_order, which is a
   * boolean.
   */
  public static class MineTreasure implements Serializable {
    public String cover;
    public String id;//：商品id
    public String name;//：商品名称
    public String gua_status;//：呱呱状态
    public String start_price;//：虚拟起拍价
    public String sold_price;//：最终成交价
    public String order_num;//：订单编号
    public String status;//：上拍状态
    public String reject_reason;//：驳回原因
    public String err_tips;//：平台审核不通过原因
    public boolean is_new_order;
  }
}
