/*
 * Extends BaseVO with a single data string read through its getter.
 */
package com.bs.feifubao.model;

public class FingerPrintStateVO extends BaseVO {
    private String data;

    public String getData() {
        return data;
    }
}
