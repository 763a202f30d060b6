/*
 * Describes one house listing. DataBean holds id, title, details, price, contact phone, WeChat id,
 * a list of picture strings, a favourite flag and a ShareParams.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class HouseDetailVO extends BaseVO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String house_details;
        private String house_id;
        private String house_phone;
        /**
         * house_pic is a list of plain strings; getHouse_pic returns it as stored, so an empty or
         * null list must be handled before showing pictures.
         */
        private List<String> house_pic;
        private String house_price;
        private String house_title;
        private String is_favor;
        private String wechat;
        /**
         * share_params is public with no getter, and its type is HouseDetailVO.ShareParams,
         * declared beside DataBean rather than inside it.
         */
        public ShareParams share_params;

        public String getHouse_details() {
            return house_details;
        }

        public String getHouse_id() {
            return house_id;
        }

        public String getHouse_phone() {
            return house_phone;
        }

        public List<String> getHouse_pic() {
            return house_pic;
        }

        public String getHouse_price() {
            return house_price;
        }

        public String getHouse_title() {
            return house_title;
        }

        public String getIs_favor() {
            return is_favor;
        }

        public String getWechat() {
            return wechat;
        }
    }

    public static class ShareParams implements Serializable {
        public String desc;
        public String image;
        public String title;
        public String url;
    }
}
