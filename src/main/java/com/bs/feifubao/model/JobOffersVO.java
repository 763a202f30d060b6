/*
 * Models a page of job postings under BaseVO: getData returns DataBeanX, which holds two lists of
 * the same DataBean type, data and list. Each DataBean is one posting with province, city and
 * district ids, position codes beside matching _name fields, contact details and a status with a
 * setter, so callers can change it in place. Public fields can also be read without getters.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class JobOffersVO extends BaseVO {
    public DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX implements Serializable {
        /**
         * data is public and list private; both hold DataBean items and an unset one stays null,
         * so code must pick the one that was filled.
         */
        public List<DataBean> data;
        private List<DataBean> list;

        public List<DataBean> getData() {
            return data;
        }

        public List<DataBean> getList() {
            return list;
        }

        public static class DataBean implements Serializable {
            public String area;
            /**
             * city_id, district_id and province_id are ids kept as Strings, separate from the
             * free-text area field.
             */
            private String city_id;
            private String district_id;
            private String id;
            public String introduction;
            public List<String> personal_data;
            /**
             * Each coded field here, such as position_class, position_education, position_life and
             * position_tag, has a matching _name field beside it; the class keeps both and never
             * derives one from the other.
             */
            private String position_class;
            private String position_class_name;
            /**
             * A String, so sorting or comparing posting times needs parsing by the caller.
             */
            public String position_createtime;
            private String position_desc;
            private String position_education;
            private String position_education_name;
            private String position_life;
            private String position_life_name;
            public String position_name;
            private String position_phone;
            public String position_salary;
            private String position_tag;
            private String position_tag_name;
            private String province_id;
            /**
             * sex is a String with no set of allowed values in this class.
             */
            private String sex;
            public String status;
            public String type;
            private String wechat;

            public String getArea() {
                return area;
            }

            public String getCity_id() {
                return city_id;
            }

            public String getDistrict_id() {
                return district_id;
            }

            public String getId() {
                return id;
            }

            public String getIntroduction() {
                return introduction;
            }

            public List<String> getPersonal_data() {
                return personal_data;
            }

            public String getPosition_class() {
                return position_class;
            }

            public String getPosition_class_name() {
                return position_class_name;
            }

            public String getPosition_createtime() {
                return position_createtime;
            }

            public String getPosition_desc() {
                return position_desc;
            }

            public String getPosition_education() {
                return position_education;
            }

            public String getPosition_education_name() {
                return position_education_name;
            }

            public String getPosition_life() {
                return position_life;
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

            public String getPosition_tag() {
                return position_tag;
            }

            public String getPosition_tag_name() {
                return position_tag_name;
            }

            public String getProvince_id() {
                return province_id;
            }

            public String getSex() {
                return sex;
            }

            public String getStatus() {
                return status;
            }

            /**
             * The only setter in DataBean; it changes this object alone, and private fields
             * without setters stay fixed after loading.
             */
            public void setStatus(String status) {
                this.status = status;
            }

            public String getType() {
                return type;
            }

            public String getWechat() {
                return wechat;
            }
        }
    }
}
