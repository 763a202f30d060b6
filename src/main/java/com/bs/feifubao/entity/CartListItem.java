/*
 * One warehouse group in the cart. It holds the group's name, logo, prices and fees as strings,
 * and its service and shipping times use CartListResp's nested types. The group's goods lines are
 * CartGoods.
 */
package com.bs.feifubao.entity;

import com.bs.feifubao.entity.CartListResp.DeliverableTime;
import com.bs.feifubao.entity.CartListResp.ServerTime;

import java.io.Serializable;
import java.util.List;

public class CartListItem implements Serializable{
    public String warehouse_id;
    public String name;
    public String warehouse_name;
    public String warehouse_logo;
    public String discount_price;
    public String coupon_id;
    public String total_price;
    public String only_self_delivery;//是否仅限自取
    public String is_cooperation_model;
    public String distribution_fee;
    public String distribution_promote_fee;
    public String goods_price;
    public ServerTime service_time;//服务时间
    public DeliverableTime shipping_time;//配送时间
    /**
     * check defaults to false, unlike the string flags beside it.
     */
    public boolean check;//UI施工，选中状态
    public List<CartGoods> goods;
}
