/*
 * Holds one job posting's detail under BaseVO: DataBean carries the posting's text, contact and
 * supplier fields as read-only Strings, personal_data as a list, and share_params pointing to a
 * ShareParams object. ShareParams is declared on the outer class, not inside DataBean, so code
 * names it JobOffersDetailVO.ShareParams. Callers go through getData() and then the DataBean
 * getters, or read share_params directly because it has no getter.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class JobOffersDetailVO extends BaseVO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String address;
        private String area;
        private String company_desc;
        private String id;
        private String introduction;
        /**
         * is_favor is a String, not a boolean, so any check on it compares text and must handle
         * null.
         */
        private String is_favor;
        /**
         * A list of Strings that stays null when unset, so iterate only after a null check.
         */
        private List<String> personal_data;
        private String position_desc;
        private String position_education_name;
        private String position_life_name;
        private String position_name;
        private String position_phone;
        private String position_salary;
        private String status;
        private String supplier_id;
        private String supplier_name;
        private String type;
        private String wechat;
        /**
         * Public with no getter and null unless assigned, so share code should check it before
         * reading its fields.
         */
        public ShareParams share_params;

        public String getAddress() {
            return address;
        }

        public String getArea() {
            return area;
        }

        public String getCompany_desc() {
            return company_desc;
        }

        public String getId() {
            return id;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getIs_favor() {
            return is_favor;
        }

        public List<String> getPersonal_data() {
            return personal_data;
        }

        public String getPosition_desc() {
            return position_desc;
        }

        public String getPosition_education_name() {
            return position_education_name;
        }

        public String getPosition_life_name() {
            return position_life_name;
        }

        public String getPosition_name() {
            return position_name;
        }

        public String getPosition_phone() {
            return position_phone;
        }

        public String getPosition_salary() {
            return position_salary;
        }

        public String getStatus() {
            return status;
        }

        public String getSupplier_id() {
            return supplier_id;
        }

        public String getSupplier_name() {
            return supplier_name;
        }

        public String getType() {
            return type;
        }

        public String getWechat() {
            return wechat;
        }
    }

    /**
     * All four fields are public with no getters or setters and are read and written directly.
     */
    public static class ShareParams implements Serializable {
        public String desc;
        public String image;
        public String title;
        public String url;
    }
}
