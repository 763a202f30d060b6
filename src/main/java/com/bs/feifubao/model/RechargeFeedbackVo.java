/*
 * Holds a recharge result under data: need_pay, an out_trade_no, three tips texts and view_order,
 * all public strings without accessors.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class RechargeFeedbackVo extends BaseVO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        public String need_pay;
        public String out_trade_no;
        public String tips_one;
        public String tips_three;
        public String tips_two;
        public String view_order;
    }
}
