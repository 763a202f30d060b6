/*
 * Result returned once a deal order is created: the order id, whether payment is still needed, the
 * trade number and the buyer id.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;

/**
 * 竞拍投票 数据 创建订单成功数据
 */

public class TaotaoDealResultResp extends BaseResp {
    public TaotaoDealResult data;

    public static class TaotaoDealResult implements Serializable{
        public String order_id;
        public boolean is_need_pay;
        public String out_trade_no;
        public int buyer_id;
    }
}
