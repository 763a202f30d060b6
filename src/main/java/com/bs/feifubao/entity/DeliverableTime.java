/*
 * Serializable record of one delivery-time option with all seven fields as strings, so asap is
 * text rather than a boolean.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;

public class DeliverableTime implements Serializable {

    public String shipping_time_display;
    public String shipping_time; // 配送时间
    public String type_name;
    public String type; // 配送类型
    public String asap;
    public String type_name_display;
    public String shipping_fee_desc; // 运费描述
}
