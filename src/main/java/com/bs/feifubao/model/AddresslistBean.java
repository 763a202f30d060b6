/*
 * Holds one address entry: the address, its extra detail, the consigner and a mobile number, all
 * as text. It stands alone and does not extend BaseVO.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class AddresslistBean implements Serializable {
    private String address;
    private String address_info;
    private String consigner;
    private String mobile;

    public String getAddress() {
        return address;
    }

    public String getAddress_info() {
        return address_info;
    }

    public String getConsigner() {
        return consigner;
    }

    public String getMobile() {
        return mobile;
    }
}
