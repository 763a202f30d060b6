/*
 * Models an address list. The BaseVO response holds a DataBean whose list elements are
 * AddressBean, an empty subclass of Address, so every field and accessor comes from Address.
 * Address mixes public fields with getters and setters over the same values, so direct writes and
 * setter calls change the same state. Coordinates and flags are strings, except choiseAddrss, a
 * boolean that defaults to false.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class FoodAddressVo extends BaseVO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * The list is typed as AddressBean, so an Address that is not an AddressBean cannot be
         * added to it.
         */
        private List<AddressBean> list;

        public List<AddressBean> getList() {
            return list;
        }

        public static class Address implements Serializable {
            /**
             * address, consigner, id and mobile are public, so they can be changed without the
             * setters; setConsigner, setId and setMobile write these same fields.
             */
            public String address;
            private String address_info;
            public String consigner;
            public String id;
            /**
             * is_default is a string, so a default check compares text rather than a boolean.
             */
            private String is_default;
            public String mobile;
            private String wechat;
            private String door_no;
            /**
             * lat and lon are strings; any map or distance code must parse them, and
             * Double.parseDouble throws on null or blank text.
             */
            private String lat;
            private String lon;
            private String sex;
            private String vip_addressid;
            /**
             * The only boolean here; it has both a getter and a setter and stays false until set.
             */
            private boolean choiseAddrss;

            public String getAddress() {
                return address;
            }

            public String getAddress_info() {
                return address_info;
            }

            /**
             * The setters store their argument as given, with no null or format check.
             */
            public void setAddress_info(String address_info) {
                this.address_info = address_info;
            }

            public String getConsigner() {
                return consigner;
            }

            public void setConsigner(String consigner) {
                this.consigner = consigner;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIs_default() {
                return is_default;
            }

            public void setIs_default(String is_default) {
                this.is_default = is_default;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getWechat() {
                return wechat;
            }

            public String getDoor_no() {
                return door_no;
            }

            public void setDoor_no(String door_no) {
                this.door_no = door_no;
            }

            public String getLat() {
                return lat;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public String getLon() {
                return lon;
            }

            public void setLon(String lon) {
                this.lon = lon;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getVip_addressid() {
                return vip_addressid;
            }

            public boolean isChoiseAddrss() {
                return choiseAddrss;
            }

            public void setChoiseAddrss(boolean choiseAddrss) {
                this.choiseAddrss = choiseAddrss;
            }
        }

        /**
         * The name older screens use for Address; the same record.
         */
        public static class AddressBean extends Address {
        }
    }
}
