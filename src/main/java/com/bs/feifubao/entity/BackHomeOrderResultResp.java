/*
 * Response carrying a created back-home order: its ids, amounts, balance, cod flag and remaining
 * seconds, all as strings.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;

public class BackHomeOrderResultResp extends BaseResp{
    public BackHomeOrderResult data;

    public static class BackHomeOrderResult implements Serializable {
        public String order_id;
        public String out_trade_no;
        public String is_cod;
        public String order_money;
        public String need_money;
        public String balance;
        public String seconds_remain;
    }
}
