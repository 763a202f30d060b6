/*
 * Pairs a payment type string with an int result; both are set once in the constructor and never
 * changed.
 */
package com.bs.feifubao.model;

public class PayResultEvent {
    private String type;
    private int result;

    public PayResultEvent(String type, int result) {
        this.type = type;
        this.result = result;
    }

    public String getType() {
        return type;
    }

    public int getResult() {
        return result;
    }
}
