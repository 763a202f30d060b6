/*
 * Holds one order's identifiers and detail-link fields as an immutable, serializable value. The
 * constructor sets all five fields and only getters follow, so a caller builds a new instance
 * instead of changing one.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class CodRefuseOrder implements Serializable {
    private int type;
    private int order_id;
    private String out_trade_no;
    private String order_detail_url;
    private String order_detail_url_type;

    /**
     * Arguments are stored as given with no checks, so null strings pass straight through to the
     * getters.
     */
    public CodRefuseOrder(int type, int order_id, String out_trade_no, String order_detail_url, String order_detail_url_type) {
        this.type = type;
        this.order_id = order_id;
        this.out_trade_no = out_trade_no;
        this.order_detail_url = order_detail_url;
        this.order_detail_url_type = order_detail_url_type;
    }

    public int getType() {
        return type;
    }

    public int getOrder_id() {
        return order_id;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public String getOrder_detail_url() {
        return order_detail_url;
    }

    public String getOrder_detail_url_type() {
        return order_detail_url_type;
    }
}
