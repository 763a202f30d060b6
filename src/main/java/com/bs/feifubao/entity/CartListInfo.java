/*
 * Cart summary: an up amount, tips, coupon text, a cooperation flag, the open time and the
 * CartListItem groups.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;
import java.util.List;

public class CartListInfo implements Serializable{
    public float up_amount;
    public String tips;
    public String coupon_info;
    public String is_cooperation_model;
    public OpenTime open_time;
    public List<CartListItem> list;
}
