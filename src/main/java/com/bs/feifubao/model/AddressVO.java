package com.bs.feifubao.model;

import java.io.Serializable;

public class AddressVO extends BaseVO {
    public DataBean data;

    public static class DataBean implements Serializable {
        public String address;
        public String city;
        public String country;
    }
}
