/*
 * One selectable delivery-time option: a type code, display labels, an asap flag, a shipping time
 * and a fee description, all read as public fields.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class SameCityRunnerShippingTime implements Serializable {


    /**
     * 6，8
     */
    public int type;
    /**
     * 现在下单
     * 稍后下单
     */
    public String type_name;
    /**
     * 立即送出	8.0元
     * 9:00-9:15    4元
     */
    public String type_name_display;
    /**
     * 1  立即送出
     */
    public int asap;

    /**
     * The int value and its display text are stored separately; neither is derived from the other.
     */
    public int shipping_time;
    public String shipping_time_display;

    /**
     * 送达时间 9:15    送达时长 15分钟     配送费：4元
     */
    public String shipping_fee_desc;


}
