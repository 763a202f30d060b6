/*
 * Extends BaseVO with a data object carrying one address_id string, which is null unless filled by
 * reflection.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class FoodAddressIdVo extends BaseVO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String address_id;

        public String getAddress_id() {
            return address_id;
        }
    }
}
