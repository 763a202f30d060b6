/*
 * Models a listing response under BaseVO: DataBean offers two lists of the same HouseBean type,
 * house and list, each with its own getter. HouseBean fields are public, and status alone also has
 * a setter, so code can change an item's status in place after loading.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class HouseListVO extends BaseVO {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * house and list share the element type but are separate fields; code must read the one
         * that was filled, since an unset one stays null.
         */
        public List<HouseBean> house;
        private List<HouseBean> list;

        public List<HouseBean> getHouse() {
            return house;
        }

        public List<HouseBean> getList() {
            return list;
        }

        public static class HouseBean implements Serializable {
            public String area;
            public String house_createtime;
            public String house_id;
            /**
             * A list rather than a single string, so display code must join its entries and handle
             * null or empty.
             */
            public List<String> house_language_names;
            public String house_pic;
            public String house_price;
            public String house_title;
            public String identity;
            public String introduction;
            public String status;
            public String type;

            public String getArea() {
                return area;
            }

            public String getHouse_createtime() {
                return house_createtime;
            }

            public String getHouse_id() {
                return house_id;
            }

            public List<String> getHouse_language_names() {
                return house_language_names;
            }

            public String getHouse_pic() {
                return house_pic;
            }

            public String getHouse_price() {
                return house_price;
            }

            public String getHouse_title() {
                return house_title;
            }

            public String getIdentity() {
                return identity;
            }

            public String getIntroduction() {
                return introduction;
            }

            public String getStatus() {
                return status;
            }

            /**
             * Changes only this HouseBean object; any list holding it sees the new value because
             * it holds the same reference.
             */
            public void setStatus(String status) {
                this.status = status;
            }

            public String getType() {
                return type;
            }
        }
    }
}
