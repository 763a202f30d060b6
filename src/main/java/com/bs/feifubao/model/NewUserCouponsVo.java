/*
 * Holds the coupons offered to a user under data as a list of items. Each item has ids, name and
 * code, money, type, scope, state, timestamps and a count. Every field is a private string read
 * and written through get and set pairs with no conversion.
 */
package com.bs.feifubao.model;

import java.util.List;

public class NewUserCouponsVo extends BaseVO {

    /**
     * code : 1
     * message : 获取优惠券列表成功
     * data : [{"id":"33","use_order_id":"0","create_order_id":"0","state":"0","jump_id":"0","uid":"1430","coupon_id":"95","coupon_name":"优惠券","coupon_code":"email优惠券","get_type":"4","fetch_time":"","used_time":"","createtime":"1595475793","expired":"","code":"564901","is_show":"1","start_time":"1595475793","end_time":"1598908800","type":"1","coupon_type_id":"68","money":"19","new_people":"2","is_waimai":"0","package_id":"0","range":"2,3","shop_id":"0","expirationtime":"604799","num":"1"},{"id":"67","use_order_id":"0","create_order_id":"0","state":"0","jump_id":"0","uid":"1430","coupon_id":"129","coupon_name":"b","coupon_code":"b","get_type":"4","fetch_time":"","used_time":"","createtime":"1596168652","expired":"","code":"155471","is_show":"1","start_time":"1596168652","end_time":"1596556800","type":"1","coupon_type_id":"77","money":"2","new_people":"2","is_waimai":"0","package_id":"0","range":"1","shop_id":"0","expirationtime":"604799","num":"2"},{"id":"66","use_order_id":"0","create_order_id":"0","state":"0","jump_id":"0","uid":"1430","coupon_id":"128","coupon_name":"a","coupon_code":"a","get_type":"4","fetch_time":"","used_time":"","createtime":"1596168652","expired":"","code":"910443","is_show":"1","start_time":"1596168652","end_time":"1596556800","type":"1","coupon_type_id":"76","money":"1","new_people":"2","is_waimai":"0","package_id":"0","range":"1","shop_id":"0","expirationtime":"604799","num":"1"},{"id":"68","use_order_id":"0","create_order_id":"0","state":"0","jump_id":"0","uid":"1430","coupon_id":"132","coupon_name":"s","coupon_code":"s","get_type":"4","fetch_time":"","used_time":"","createtime":"1596504979","expired":"","code":"760558","is_show":"1","start_time":"1596504979","end_time":"1596556800","type":"1","coupon_type_id":"79","money":"2","new_people":"2","is_waimai":"0","package_id":"0","range":"1","shop_id":"0","expirationtime":"604799","num":"1"},{"id":"73","use_order_id":"0","create_order_id":"0","state":"0","jump_id":"0","uid":"1430","coupon_id":"138","coupon_name":"v","coupon_code":"v","get_type":"4","fetch_time":"","used_time":"","createtime":"1597392792","expired":"","code":"781774","is_show":"1","start_time":"1597392792","end_time":"1597845948","type":"1","coupon_type_id":"84","money":"3","new_people":"2","is_waimai":"0","package_id":"0","range":"1","shop_id":"0","expirationtime":"604799","num":"1"},{"id":"72","use_order_id":"0","create_order_id":"0","state":"0","jump_id":"0","uid":"1430","coupon_id":"137","coupon_name":"vv","coupon_code":"vv","get_type":"4","fetch_time":"","used_time":"","createtime":"1597392792","expired":"","code":"991245","is_show":"1","start_time":"1597392792","end_time":"1597845948","type":"1","coupon_type_id":"83","money":"4","new_people":"2","is_waimai":"0","package_id":"0","range":"1","shop_id":"0","expirationtime":"604799","num":"1"},{"id":"71","use_order_id":"0","create_order_id":"0","state":"0","jump_id":"0","uid":"1430","coupon_id":"136","coupon_name":"v","coupon_code":"v","get_type":"4","fetch_time":"","used_time":"","createtime":"1597392792","expired":"","code":"445096","is_show":"1","start_time":"1597392792","end_time":"1597845948","type":"1","coupon_type_id":"82","money":"1","new_people":"2","is_waimai":"0","package_id":"0","range":"1","shop_id":"0","expirationtime":"604799","num":"1"}]
     */
    private List<NewUserCouponItem> data;

    /**
     * Null until setData is called; check before iterating.
     */
    public List<NewUserCouponItem> getData() {
        return data;
    }

    public void setData(List<NewUserCouponItem> data) {
        this.data = data;
    }

    /**
     * One coupon. Times such as createtime, start_time and end_time are strings of digits, while
     * fetch_time, used_time and expired are empty in the sample, so parse only after an emptiness
     * check.
     */
    public static class NewUserCouponItem {
        private String code;

        private String coupon_code;

        private String coupon_id;

        private String coupon_name;

        private String coupon_type_id;

        private String create_order_id;

        private String createtime;

        private String end_time;

        /**
         * Held as a string of digits, like the other time fields; convert it before arithmetic.
         */
        private String expirationtime;

        private String expired;

        private String fetch_time;

        private String get_type;

        private String id;

        private String is_show;

        private String is_waimai;

        private String jump_id;

        /**
         * Text such as "19", so it must be parsed before summing with other amounts.
         */
        private String money;

        private String new_people;

        /**
         * Reached through getNumber and setNumber, not getNum, so code that looks for getNum will
         * not find it.
         */
        private String num;

        private String package_id;

        /**
         * Can hold several values joined by commas, such as "2,3" in the sample, or a single value
         * such as "1"; split on commas to get each one.
         */
        private String range;

        private String shop_id;

        private String start_time;

        /**
         * state, is_show, is_waimai and new_people are flag-like strings, so compare them as text.
         */
        private String state;

        private String uid;

        private String use_order_id;

        private String used_time;

        /**
         * Each accessor returns or stores its field unchanged.
         */
        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getCoupon_code() {
            return coupon_code;
        }

        public void setCoupon_code(String coupon_code) {
            this.coupon_code = coupon_code;
        }

        public String getCoupon_id() {
            return coupon_id;
        }

        public void setCoupon_id(String coupon_id) {
            this.coupon_id = coupon_id;
        }

        public String getCoupon_name() {
            return coupon_name;
        }

        public void setCoupon_name(String coupon_name) {
            this.coupon_name = coupon_name;
        }

        public String getCoupon_type_id() {
            return coupon_type_id;
        }

        public void setCoupon_type_id(String coupon_type_id) {
            this.coupon_type_id = coupon_type_id;
        }

        public String getCreate_order_id() {
            return create_order_id;
        }

        public void setCreate_order_id(String create_order_id) {
            this.create_order_id = create_order_id;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getExpirationtime() {
            return expirationtime;
        }

        public void setExpirationtime(String expirationtime) {
            this.expirationtime = expirationtime;
        }

        public String getExpired() {
            return expired;
        }

        public void setExpired(String expired) {
            this.expired = expired;
        }

        public String getFetch_time() {
            return fetch_time;
        }

        public void setFetch_time(String fetch_time) {
            this.fetch_time = fetch_time;
        }

        public String getGet_type() {
            return get_type;
        }

        public void setGet_type(String get_type) {
            this.get_type = get_type;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIs_show() {
            return is_show;
        }

        public void setIs_show(String is_show) {
            this.is_show = is_show;
        }

        public String getIs_waimai() {
            return is_waimai;
        }

        public void setIs_waimai(String is_waimai) {
            this.is_waimai = is_waimai;
        }

        public String getJump_id() {
            return jump_id;
        }

        public void setJump_id(String jump_id) {
            this.jump_id = jump_id;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getNew_people() {
            return new_people;
        }

        public void setNew_people(String new_people) {
            this.new_people = new_people;
        }

        /**
         * Returns num; the accessor name differs from the field name.
         */
        public String getNumber() {
            return num;
        }

        public void setNumber(String num) {
            this.num = num;
        }

        public String getPackage_id() {
            return package_id;
        }

        public void setPackage_id(String package_id) {
            this.package_id = package_id;
        }

        public String getRange() {
            return range;
        }

        public void setRange(String range) {
            this.range = range;
        }

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getUse_order_id() {
            return use_order_id;
        }

        public void setUse_order_id(String use_order_id) {
            this.use_order_id = use_order_id;
        }

        public String getUsed_time() {
            return used_time;
        }

        public void setUsed_time(String used_time) {
            this.used_time = used_time;
        }
    }
}
