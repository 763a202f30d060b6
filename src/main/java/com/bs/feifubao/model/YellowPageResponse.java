/*
 * Carries the detail of one yellow-page entry: names, address, contacts, description, business
 * hours, pictures, a read count and a ShareModel. It adds one data field to BaseVO. Every field
 * has a getter only; the two lists can be null, so callers check them before iterating.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class YellowPageResponse extends BaseVO {
    private YellowPageDetail data;

    public YellowPageDetail getData() {
        return data;
    }

    public static class YellowPageDetail implements Serializable {
        private String address;
        private List<String> business_hours;
        private String desc;
        private String linkman_tel;
        private String name;
        private String other_contact;
        private List<String> pics;
        /**
         * The read count is text, so it must be parsed before any arithmetic.
         */
        private String read_num;
        private ShareModel shareModel;
        private String supplier_name;

        public String getAddress() {
            return address;
        }

        public List<String> getBusiness_hours() {
            return business_hours;
        }

        public String getDesc() {
            return desc;
        }

        public String getLinkman_tel() {
            return linkman_tel;
        }

        public String getName() {
            return name;
        }

        public String getOther_contact() {
            return other_contact;
        }

        public List<String> getPics() {
            return pics;
        }

        public String getRead_num() {
            return read_num;
        }

        public ShareModel getShareModel() {
            return shareModel;
        }

        public String getSupplier_name() {
            return supplier_name;
        }
    }
}
