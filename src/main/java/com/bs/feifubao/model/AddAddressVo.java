/*
 * Response for adding an address; the new address id sits under data.
 */
package com.bs.feifubao.model;

public class AddAddressVo extends BaseResp {
    public AddressData data;

    public static class AddressData{
        public String address_id;
    }
}
