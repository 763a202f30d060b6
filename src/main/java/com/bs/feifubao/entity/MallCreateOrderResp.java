package com.bs.feifubao.entity;

import java.io.Serializable;
import java.util.List;

public class MallCreateOrderResp extends BaseResp {
  public OrderDate data;

  public static class OrderDate implements Serializable {
    /**
     * One entry per merchant, so a single checkout can return several orders.
     */
    public java.util.List<Order> orders;//跳转支付参数 一个商家一个
  }

  public static class Order implements Serializable {
    public String id;	//订单号
    public String order_detail_url_type;	//订单url 跳转类型,如果 =1 即使用 order_detail_url 跳转,如果 =0 不跳转
    public String order_detail_url;	//订单url
  }

}
