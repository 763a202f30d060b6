/*
 * Holds one page of the user's collected exchange entries under data: a count and page number, and
 * a list of entries. Each entry has a name, tag, status, contact handles, region ids and names,
 * coordinates, a deletion time and picture paths. Every value, numbers included, is a string. All
 * members are public fields that also have plain get and set pairs.
 */
package com.bs.feifubao.model;

import java.util.List;

public class MyExchangeCollectionVo extends BaseVO {

    /**
     * data : {"count":"5","page":"1","list":[{"id":"2","city_id":"9","m_name":"测试1","m_tag":"1","m_pic":"","m_status":"-1","telegram":"13800000000","province_id":"1","city":"厦门市","delete_time":"1552955580","district_id":"1550","lat":"24.484254","lng":"118.0836","m_pic_path":"","wechat":"1111","phone":"13900000000","province":"福建省","m_pic_url":""},{"id":"3","city_id":"9","m_name":"测试","m_tag":"2","m_pic":"","m_status":"-1","telegram":"13800000000","province_id":"1","city":"厦门市","delete_time":"1552955581","district_id":"1550","lat":"24.484254","lng":"118.0836","m_pic_path":"","wechat":"1111","phone":"13900000000","province":"福建省","m_pic_url":""},{"id":"8","city_id":"9","m_name":"测试","m_tag":"1","m_pic":"/uploads/20190533/b853416144aee148bd98b7387925c179.jpg","m_status":"-1","telegram":"13800000000","province_id":"1","city":"厦门市","delete_time":"1553353716","district_id":"1553","lat":"24.484256","lng":"118.084001","m_pic_path":"","wechat":"13800000000","phone":"13900000000","province":"福建省","m_pic_url":"/uploads/20190533/b853416144aee148bd98b7387925c179.jpg"},{"id":"9","city_id":"9","m_name":"测试","m_tag":"1","m_pic":"/uploads/20190533/b853416144aee148bd98b7387925c179.jpg","m_status":"-1","telegram":"123456","province_id":"1","city":"厦门市","delete_time":"1553406218","district_id":"1552","lat":"24.484256","lng":"118.084","m_pic_path":"","wechat":"123344","phone":"13900000000","province":"福建省","m_pic_url":"/uploads/20190533/b853416144aee148bd98b7387925c179.jpg"},{"id":"3","city_id":"9","m_name":"测试","m_tag":"2","m_pic":"","m_status":"1","telegram":"13800000000","province_id":"1","city":"厦门市","delete_time":"0","district_id":"1550","lat":"24.484254","lng":"118.0836","m_pic_path":"","wechat":"1111","phone":"13900000000","province":"福建省","m_pic_url":""}]}
     */

    public DataBean data;

    /**
     * Returns the same object the public field holds.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * count and page are strings, so paging code must parse them; nothing here links count to the
     * size of list.
     */
    public static class DataBean {
        /**
         * count : 5
         * page : 1
         * list : [{"id":"2","city_id":"9","m_name":"测试1","m_tag":"1","m_pic":"","m_status":"-1","telegram":"13800000000","province_id":"1","city":"厦门市","delete_time":"1552955580","district_id":"1550","lat":"24.484254","lng":"118.0836","m_pic_path":"","wechat":"1111","phone":"13900000000","province":"福建省","m_pic_url":""},{"id":"3","city_id":"9","m_name":"测试","m_tag":"2","m_pic":"","m_status":"-1","telegram":"13800000000","province_id":"1","city":"厦门市","delete_time":"1552955581","district_id":"1550","lat":"24.484254","lng":"118.0836","m_pic_path":"","wechat":"1111","phone":"13900000000","province":"福建省","m_pic_url":""},{"id":"8","city_id":"9","m_name":"测试","m_tag":"1","m_pic":"/uploads/20190533/b853416144aee148bd98b7387925c179.jpg","m_status":"-1","telegram":"13800000000","province_id":"1","city":"厦门市","delete_time":"1553353716","district_id":"1553","lat":"24.484256","lng":"118.084001","m_pic_path":"","wechat":"13800000000","phone":"13900000000","province":"福建省","m_pic_url":"/uploads/20190533/b853416144aee148bd98b7387925c179.jpg"},{"id":"9","city_id":"9","m_name":"测试","m_tag":"1","m_pic":"/uploads/20190533/b853416144aee148bd98b7387925c179.jpg","m_status":"-1","telegram":"123456","province_id":"1","city":"厦门市","delete_time":"1553406218","district_id":"1552","lat":"24.484256","lng":"118.084","m_pic_path":"","wechat":"123344","phone":"13900000000","province":"福建省","m_pic_url":"/uploads/20190533/b853416144aee148bd98b7387925c179.jpg"},{"id":"3","city_id":"9","m_name":"测试","m_tag":"2","m_pic":"","m_status":"1","telegram":"13800000000","province_id":"1","city":"厦门市","delete_time":"0","district_id":"1550","lat":"24.484254","lng":"118.0836","m_pic_path":"","wechat":"1111","phone":"13900000000","province":"福建省","m_pic_url":""}]
         */

        public String count;
        public String page;
        public List<ListBean> list;

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }

        /**
         * Null until assigned; callers that iterate must check first.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One collected entry. Region data appears both as ids and as names, with city_id beside
         * city and province_id beside province. The picture is held in three fields: m_pic,
         * m_pic_path and m_pic_url.
         */
        public static class ListBean {
            /**
             * id : 2
             * city_id : 9
             * m_name : 测试1
             * m_tag : 1
             * m_pic :
             * m_status : -1
             * telegram : 13800000000
             * province_id : 1
             * city : 厦门市
             * delete_time : 1552955580
             * district_id : 1550
             * lat : 24.484254
             * lng : 118.0836
             * m_pic_path :
             * wechat : 1111
             * phone : 13900000000
             * province : 福建省
             * m_pic_url :
             */

            public String id;
            public String city_id;
            public String m_name;
            public String m_tag;
            public String m_pic;
            /**
             * Text, not a number; the sample holds "-1" and "1", so compare strings or parse to an
             * int.
             */
            public String m_status;
            /**
             * Contact handles telegram, wechat and phone are free text, so leading zeros and plus
             * signs are kept.
             */
            public String telegram;
            public String province_id;
            public String city;
            /**
             * A string of digits, "0" in one sample entry; convert it before doing any arithmetic.
             */
            public String delete_time;
            public String district_id;
            /**
             * lat and lng are strings such as "24.484254"; Double.parseDouble turns that into
             * 24.484254. An empty or null string must be handled first, because parsing it throws.
             */
            public String lat;
            public String lng;
            public String m_pic_path;
            public String wechat;
            public String phone;
            public String province;
            /**
             * Can be empty, as in the sample's first entries, so image loading must allow an empty
             * path.
             */
            public String m_pic_url;

            /**
             * Each getter and setter below reads or writes its field directly with no conversion.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCity_id() {
                return city_id;
            }

            public void setCity_id(String city_id) {
                this.city_id = city_id;
            }

            public String getM_name() {
                return m_name;
            }

            public void setM_name(String m_name) {
                this.m_name = m_name;
            }

            public String getM_tag() {
                return m_tag;
            }

            public void setM_tag(String m_tag) {
                this.m_tag = m_tag;
            }

            public String getM_pic() {
                return m_pic;
            }

            public void setM_pic(String m_pic) {
                this.m_pic = m_pic;
            }

            public String getM_status() {
                return m_status;
            }

            public void setM_status(String m_status) {
                this.m_status = m_status;
            }

            public String getTelegram() {
                return telegram;
            }

            public void setTelegram(String telegram) {
                this.telegram = telegram;
            }

            public String getProvince_id() {
                return province_id;
            }

            public void setProvince_id(String province_id) {
                this.province_id = province_id;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getDelete_time() {
                return delete_time;
            }

            public void setDelete_time(String delete_time) {
                this.delete_time = delete_time;
            }

            public String getDistrict_id() {
                return district_id;
            }

            public void setDistrict_id(String district_id) {
                this.district_id = district_id;
            }

            /**
             * Returns the raw text; no parsing or validation is done here.
             */
            public String getLat() {
                return lat;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public String getLng() {
                return lng;
            }

            public void setLng(String lng) {
                this.lng = lng;
            }

            public String getM_pic_path() {
                return m_pic_path;
            }

            public void setM_pic_path(String m_pic_path) {
                this.m_pic_path = m_pic_path;
            }

            public String getWechat() {
                return wechat;
            }

            public void setWechat(String wechat) {
                this.wechat = wechat;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getM_pic_url() {
                return m_pic_url;
            }

            public void setM_pic_url(String m_pic_url) {
                this.m_pic_url = m_pic_url;
            }
        }
    }
}
