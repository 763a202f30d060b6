/*
 * Response type whose data carries two strings, order_id and out_trade_no.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;

public class CreateBidOrderResp extends BaseResp {


    public CreateBidOrder data;

    public static class CreateBidOrder implements Serializable {

        public String order_id;
        public String out_trade_no;

    }
}
