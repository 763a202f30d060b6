/*
 * Response model for a publish request, returning goods and order identifiers and whether a
 * payment step is needed.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;

public class TaotaoPublishResp extends BaseResp {


    public TaotaoPublish data;

    public static class TaotaoPublish implements Serializable {

        public String goods_id;
        public String order_id;
        public String out_trade_no;
        /**
         * Holds false whenever it has not been set.
         */
        public boolean is_need_pay;

    }
}
