/*
 * Holds the mall cart. MallCarListResp wraps a MallCartList of CartItem groups, each with its
 * Goods lines, delivery time options, fee fields and coupon fields. Goods holds the only logic in
 * this file: stock checks on its String stock and quantity.
 */
package com.bs.feifubao.entity;

import android.text.TextUtils;

import com.bs.feifubao.model.OrderDeliveryFeeActVO;

import java.io.Serializable;
import java.util.List;

public class MallCarListResp extends BaseResp {

  public MallCartList data;

  public MallCartList getData() {
    return data;
  }

  public void setData(MallCartList data) {
    this.data = data;
  }

  public static class MallCartList implements Serializable {
    /**
     * up_amount is a float, unlike the String money fields elsewhere in this file.
     */
    public float up_amount;
    public String tips;//满300可减25pesos运送费，仅适用于同城配送，不含延时达
    public String is_cooperation_model;
    public java.util.List<CartItem> list;

    /**
     * This resolves to the top-level OpenTime in this package, because this file declares no
     * nested OpenTime. MallGoodsSearchResp has its own nested OpenTime with the same fields.
     */
    public OpenTime open_time;
    public String coupon_info;//满100减15
  }

  /**
   * Cart group identified by warehouse fields, holding its goods list, totals and delivery
   * options. check is a boolean, while flags such as only_self_delivery and use_package_code are
   * Strings holding digits.
   */
  public static class CartItem implements Serializable {
    public String warehouse_id;
    public String warehouse_name;
    public String warehouse_logo;
    public boolean check;
    public String total_price;//选中总价格
    public String free_delivery_prompt;//起送价
    private String time_below_tips;
    public String can_use_coupon_num;
    public String distribution_promote_fee;
    public String distribution_fee;
    public String fastigium_str;
    public String goods_price;
    public String discount_price;
    public String only_self_delivery;
    public ServerTime service_time;
    public DeliverableTime shipping_time;//延时达抵达时间
    public List<Goods> goods;
    public AsapPeriod asap_period;
    public ChangePurchaseInfo change_purchase_info;
    public IntegralInfo integralInfo;
    public String is_cooperation_model;
    public OrderDeliveryFeeActVO delivery_fee_act;
    public String name;
    public String delivery_fastigium_str;
    public String use_package_code;// 是否使用包邮券：0否 1是，
    public String package_code_message_check;
    public String package_code_message_need;
    public String coupon_id;// 优惠券id，0没优惠券
    public boolean has_set_coupon_time;// 优惠券时间有设定
    public String package_code;// 包邮券码

    public String getTime_below_tips() {
      return time_below_tips;
    }

    public void setTime_below_tips(String time_below_tips) {
      this.time_below_tips = time_below_tips;
    }

    public OrderDeliveryFeeActVO getDelivery_fee_act() {
      return delivery_fee_act;
    }

    public void setDelivery_fee_act(OrderDeliveryFeeActVO delivery_fee_act) {
      this.delivery_fee_act = delivery_fee_act;
    }
  }

  /**
   * Has the same eight String fields as DeliverableTime, but it is a separate class, so converting
   * between the two means copying field by field.
   */
  public static class AsapPeriod implements Serializable {
    public String fastigium_str;
    public String asap;
    public String type;
    public String type_name;
    public String type_name_display;
    public String shipping_time;
    public String shipping_time_display;
    public String shipping_fee_desc;
  }

  /**
   * One cart line. stock and quantity are numeric text, which the checks below test and parse.
   */
  public static class Goods implements Serializable {
    public int is_change_purchase;
    public boolean is_collect;
    public String sku_id;
    public String id;
    public String goods_id;
    public String user_id;
    public String category_id;
    public String warehouse_id;
    public String price;
    public String retail_price;
    public String stock;
    public String quantity;
    public String total_quantity;//总数量（配送+自提）
    public String specs;
    public String image;
    public String createtime;
    public String updatetime;
    public String status;
    public String specs_type;
    public String goods_name;
    public String is_selected;
    public String deliverable_text;
    public String cooperation_model;
    private String pre_sale_format;//预售发货等信息
    public String limit_num;
    public String purchase_num;


    /**
     * Returns false when stock is null, empty or exactly "0". Any other text, such as "5", returns
     * true without being parsed.
     */
    public boolean hasStock() {
      return !TextUtils.isEmpty(stock) && !"0".equals(stock);
    }

    /**
     * Example: stock "5" and quantity "3" gives 3 <= 5, so true; quantity "6" gives false. Stock
     * "0" or empty returns false before any parsing.
     */
    public boolean hasStockForQuantity() {
      if (hasStock()) {
        // A null, empty or non-numeric quantity or stock makes parseInt throw
        // NumberFormatException; it is caught, printed and reported as false.
        try {
          return Integer.parseInt(quantity) <= Integer.parseInt(stock);
        } catch (Exception e) {
          e.printStackTrace();
          return false;
        }
      }
      return false;
    }

    public void setPre_sale_format(String pre_sale_format) {
      this.pre_sale_format = pre_sale_format;
    }

    public String getPre_sale_format() {
      return pre_sale_format;
    }
  }

  /**
   * A delivery time mode, time_type, with its list of DeliverableTime options.
   */
  public static class ServerTime implements Serializable {
    public String time_type;
    public List<DeliverableTime> deliverable_time;
  }

  public static class DeliverableTime implements Serializable {
    public String type;
    public String type_name;
    public String type_name_display;
    public String fastigium_str;
    public String asap;
    public String shipping_fee_desc;
    public String shipping_time;//时间一样为延时达/加急，时间不一样为预订
    public String shipping_time_display;//时间一样为延时达/加急，时间不一样为预订

    public boolean isEmpty() {
      return !TextUtils.isEmpty(shipping_time);
    }
  }
}
