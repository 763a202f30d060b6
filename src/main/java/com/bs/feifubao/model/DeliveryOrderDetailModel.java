/*
 * Carries the full detail of one delivery order: identifiers, status texts and colour, money
 * amounts, timing, the goods list and the available operations. All money, count and time values
 * are strings, so any arithmetic needs parsing first. Most fields are private with getters only.
 * cod_tips, delivery_fastigium_str and order_tip are public and are read or written directly.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class DeliveryOrderDetailModel implements Serializable {
    /**
     * addressInfo and address_info are two distinct fields with separate getters; neither one
     * fills the other.
     */
    private String addressInfo;
    private String address_info;
    private String expect_shipping_time;
    private String goods_count;
    /**
     * No constructor initialises goods_list or operation, so either may be null and readers must
     * check before iterating.
     */
    private List<PackageDetail> goods_list;
    private List<OperationBean> operation;
    private String order_id;
    private String order_no;
    private String order_status;
    private String order_time;
    private String out_trade_no;
    private String package_code;
    private String package_money_fee;
    private String pay_name;
    private String pay_type;
    private String promotion_money;
    private String rider_tel;
    /**
     * seconds_remain is a string, so any countdown must parse it, and Integer.parseInt throws
     * NumberFormatException on null or non-digit text.
     */
    private String seconds_remain;
    private String shipping_money_fee;
    private String shipping_money_original_fee;
    private String status_color;
    private String status_text;
    private String status_title;
    private String total_money;
    /**
     * Public fields are written and read directly, without accessors, unlike the private fields
     * above.
     */
    public String cod_tips;
    public String delivery_fastigium_str;
    /**
     * order_tip is null unless set, so readers check it before touching its fields.
     */
    public OrderTipBean order_tip;

    public String getAddressInfo() {
        return addressInfo;
    }

    public String getAddress_info() {
        return address_info;
    }

    public String getExpect_shipping_time() {
        return expect_shipping_time;
    }

    public String getGoods_count() {
        return goods_count;
    }

    public List<PackageDetail> getGoods_list() {
        return goods_list;
    }

    public List<OperationBean> getOperation() {
        return operation;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getOrder_time() {
        return order_time;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public String getPackage_code() {
        return package_code;
    }

    public String getPackage_money_fee() {
        return package_money_fee;
    }

    public String getPay_name() {
        return pay_name;
    }

    public String getPay_type() {
        return pay_type;
    }

    public String getPromotion_money() {
        return promotion_money;
    }

    public String getRider_tel() {
        return rider_tel;
    }

    public String getSeconds_remain() {
        return seconds_remain;
    }

    public String getShipping_money_fee() {
        return shipping_money_fee;
    }

    public String getShipping_money_original_fee() {
        return shipping_money_original_fee;
    }

    public String getStatus_color() {
        return status_color;
    }

    public String getStatus_text() {
        return status_text;
    }

    public String getStatus_title() {
        return status_title;
    }

    public String getTotal_money() {
        return total_money;
    }

    /**
     * Four public string fields and no methods; is_show is a string, not a boolean, so callers
     * compare its text.
     */
    public static class OrderTipBean implements Serializable {
        public String bgcolor;
        public String is_show;
        public String tip;
        public String txcolor;
    }
}
