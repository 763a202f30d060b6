/*
 * Holds a counted list of records. DataBeanX carries count and the list of DataBean entries. Each
 * entry has name, class, description, images, address and phone fields, plus a linkman contact
 * group. It implements Serializable directly rather than extending BaseVO, and every field is
 * private with a getter only.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class HYbean implements Serializable {
    /**
     * data is the only top-level field; getData returns it as stored, so it is null when nothing
     * was set.
     */
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX implements Serializable {
        /**
         * count and list are set separately, and nothing here keeps count equal to list.size();
         * count is also text that must be parsed.
         */
        private String count;
        private List<DataBean> list;

        public String getCount() {
            return count;
        }

        public List<DataBean> getList() {
            return list;
        }

        public static class DataBean implements Serializable {
            /**
             * Each record keeps two address fields (address and linkman_address), two phone fields
             * (tel and linkman_tel), and both image and pic; the fields in each pair are
             * independent of each other.
             */
            private String address;
            private String bussiness;
            private String class_name;
            private String contact;
            private String desc;
            private String id;
            private String image;
            private String linkman_address;
            private String linkman_name;
            private String linkman_tel;
            private String name;
            private String pic;
            private String supplier_name;
            private String tel;

            public String getAddress() {
                return address;
            }

            public String getBussiness() {
                return bussiness;
            }

            public String getClass_name() {
                return class_name;
            }

            public String getContact() {
                return contact;
            }

            public String getDesc() {
                return desc;
            }

            public String getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public String getLinkman_address() {
                return linkman_address;
            }

            public String getLinkman_name() {
                return linkman_name;
            }

            public String getLinkman_tel() {
                return linkman_tel;
            }

            public String getName() {
                return name;
            }

            public String getPic() {
                return pic;
            }

            public String getSupplier_name() {
                return supplier_name;
            }

            public String getTel() {
                return tel;
            }
        }
    }
}
