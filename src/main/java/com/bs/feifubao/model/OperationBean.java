/*
 * Describes one action item: its name, tips, the ids op_id and out_trade_no, and a background
 * colour and a text colour, each kept as a String and exposed through getters only.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class OperationBean implements Serializable {
    /**
     * Colours are plain strings, and nothing here checks their format.
     */
    private String bgcolor;
    private String name;
    private String op_id;
    private String out_trade_no;
    private String tips;
    private String txcolor;

    public String getBgcolor() {
        return bgcolor;
    }

    public String getName() {
        return name;
    }

    public String getOp_id() {
        return op_id;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public String getTips() {
        return tips;
    }

    public String getTxcolor() {
        return txcolor;
    }
}
