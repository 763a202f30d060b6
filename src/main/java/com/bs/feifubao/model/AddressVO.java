/*
 * Wraps one located address: address, city and country are public fields read directly, while
 * latitude and longitude are private text reached only through getters.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class AddressVO extends BaseVO {
    public DataBean data;

    public static class DataBean implements Serializable {
        public String address;
        public String city;
        public String country;
        private String lat;
        private String lon;

        public String getLat() {
            return lat;
        }

        public String getLon() {
            return lon;
        }
    }
}
