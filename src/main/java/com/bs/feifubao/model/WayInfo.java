/*
 * Describes one entry with id, name, status, min and max withdraw values and fee, all as Strings,
 * so amounts need parsing before comparison.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class WayInfo implements Serializable {

    public String id;
    public String name;
    public String status;
    public String min_withdraw;
    public String max_withdraw;
    public String is_custom;
    public String withdraw_fee;
    public String create_time;
    public String update_time;
}
