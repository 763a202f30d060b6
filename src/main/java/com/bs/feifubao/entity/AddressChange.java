/*
 * Holds a changed contact address beside the one it replaces. Each origin_ field pairs with its
 * plain counterpart (address, address type, mobile, name), and pay_money and pay_type give the
 * amount and type of a payment, all as text. There are only getters, and nothing here sets a
 * field, so each stays null unless it is filled from outside, such as by deserialization.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;

public class AddressChange implements Serializable {
    private String address;
    private String address_id;
    private String address_type;
    private String mobile;
    private String name;
    private String origin_address;
    private String origin_address_type;
    private String origin_mobile;
    private String origin_name;
    private String pay_money;
    private String pay_type;

    public String getAddress() {
        return address;
    }

    public String getAddress_id() {
        return address_id;
    }

    public String getAddress_type() {
        return address_type;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getOrigin_address() {
        return origin_address;
    }

    public String getOrigin_address_type() {
        return origin_address_type;
    }

    public String getOrigin_mobile() {
        return origin_mobile;
    }

    public String getOrigin_name() {
        return origin_name;
    }

    public String getPay_money() {
        return pay_money;
    }

    public String getPay_type() {
        return pay_type;
    }
}
