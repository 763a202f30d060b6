package com.bs.feifubao.entity;

import java.io.Serializable;
import java.util.List;

public class OnRoadOrderResp extends BaseResp {
  public OnRoadOrderList data;

  /**
   * count and page are strings here, so parse them before doing paging arithmetic.
   */
  public static class OnRoadOrderList implements Serializable {
    public String count;
    public String page;
    public java.util.List<Order> list;
  }

  /**
   * Codes like order_type and pickup arrive as strings, so compare their text, e.g. pickup "1".
   */
  public static class Order implements Serializable {
    public String id;//order id
    public String title;//标题
    public String image;//定位-自提时不显示
    public String shop_id;//商家ID
    public String order_type;//单子类型1=自持外卖 2=美食 3=商品关键词-去购买4=虚拟通用消费券5=支付码码上付6=自提商品
    public String order_type_name;//单子类型
    public String shipping_name;//配送方式
    public String distance_desc;//配送方式
    public String shipping_desc;//配送方式
    public String status;//状态
    public String progress;
    public String status_name;//message 状态名称
    public String status_color;
    public String payment;//订单金额
    public String pay_type_name;//付款方式
    public String distance;//配送距离
    public String package_code;//码
    public String pickup;//自提订单：0=配送订单，1=自提订单
    public java.util.List<Operation> operation;//操作
  }

}
