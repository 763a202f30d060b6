/*
 * Holds the order_id and out_trade_no of an order as public strings with no accessors.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class RewardOrderVo extends BaseVO {
    public DataBean data;

    public static class DataBean implements Serializable {
        public String order_id;
        public String out_trade_no;
    }
}
