/*
 * Serializable summary of a change-purchase offer: two flags for open and met, the meet_price and
 * meet_cp_id strings, the selected count and the offered goods.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;
import java.util.List;

public class ChangePurchaseInfo implements Serializable {
    public String meet_cp_id;
    public List<ChangePurchaseGoods> goods_list;
    public boolean is_open_change_purchase; // 活动是否开启
    public boolean is_meet; // 用户是否满足换购条件
    public int change_purchase_type; //换购类型 1满足一次 2多次选择
    public String meet_price;
    public int selected_change_purchase_num; //已选换购数量
}
