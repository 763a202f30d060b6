/*
 * Holds a three-level region tree: each DataBean is a province with its id, name and cities; each
 * city has its id, name, province_id and districts; each district has an id and name. A city
 * repeats its province_id, so it can be traced to its province without its parent object, and
 * nothing here checks that the two ids agree.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class CityVO extends BaseVO {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<CitysBean> citys;
        private String province_id;
        private String province_name;

        public List<CitysBean> getCitys() {
            return citys;
        }

        public String getProvince_id() {
            return province_id;
        }

        public String getProvince_name() {
            return province_name;
        }

        public static class CitysBean implements Serializable {
            private String city_id;
            private String city_name;
            /**
             * Null unless filled, so a city without districts is handled apart from an empty list.
             */
            private List<DistrictsBean> districts;
            private String province_id;

            public String getCity_id() {
                return city_id;
            }

            public String getCity_name() {
                return city_name;
            }

            public List<DistrictsBean> getDistricts() {
                return districts;
            }

            public String getProvince_id() {
                return province_id;
            }

            public static class DistrictsBean implements Serializable {
                private String district_id;
                private String district_name;

                public String getDistrict_id() {
                    return district_id;
                }

                public String getDistrict_name() {
                    return district_name;
                }
            }
        }
    }
}
