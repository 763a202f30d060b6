/*
 * Holds an open flag and a start time and end time, all as text, with getters only and no parsing
 * or checking of them.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class OpenTime implements Serializable {
    private String is_open;
    private String sc_end_time;
    private String sc_start_time;

    public String getIs_open() {
        return is_open;
    }

    public String getSc_end_time() {
        return sc_end_time;
    }

    public String getSc_start_time() {
        return sc_start_time;
    }
}
