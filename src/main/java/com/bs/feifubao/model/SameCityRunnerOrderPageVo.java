/*
 * Carries the data for the same-city runner order-entry page. This covers saved pick-up and
 * receive contacts with door numbers and coordinates, scheduled times, fees, package-code prompts,
 * a rebate note and a platform coupon. The outer VO wraps one page object. Most of its fields are
 * reachable both as public fields and through plain getters and setters. Two private fields can
 * only be reached through their accessors. No accessor validates or converts anything: each stores
 * or returns the value exactly as given.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

/**
 * 预订单首页数据
 */
public class SameCityRunnerOrderPageVo extends BaseVO {
    /**
     * Null on a new instance; getData and setData read and write this same public field.
     */
    public SameCityRunnerOrderPage data;

    public SameCityRunnerOrderPage getData() {
        return data;
    }

    public void setData(SameCityRunnerOrderPage data) {
        this.data = data;
    }

    /**
     * Most fields come in pairs, pick_up_* for the pick-up side and receive_* for the delivery
     * side.
     */
    public static class SameCityRunnerOrderPage implements Serializable {

        /**
         * Has no accessor and is read directly. The same holds for package_code, both
         * package_code_message strings, use_package_code and platform_list_num.
         */
        public String balance_rebate_tips;
        /**
         * note_info: {
         * title: 如何享受返点,
         * url: xxxxx
         * }
         */
        public NoteInfoBean note_info;

        public String package_code;
        /**
         * 收货地址中的楼层等信息
         */
        public String receive_door_no;
        /**
         * Pick-up counterpart of receive_door_no.
         */
        public String pick_up_door_no;
        /**
         * Coordinates are held as strings. Any map or distance use must parse them first and cope
         * with null or non-numeric text.
         */
        public String receive_lat;
        public String pick_up_lat;
        public String pick_up_lng;
        public String receive_lng;

        /**
         * 收货地址中的姓名
         */
        public String receive_name;
        public String pick_up_name;

        /**
         * 0自己已填写   1是没有填写
         */
        public int receive_is_write;
        public int uid;
        /**
         * An int flag stored apart from the String receive_time and receive_time_text. Nothing in
         * the class ties them together, so they can disagree.
         */
        public int receive_time_is_asap;
        /**
         * Pick-up counterpart of receive_is_write.
         */
        public int pick_up_is_write;
        /**
         * 1：表示提货地址已经保存过 不需要再保存  0：没有保存过
         */
        public int pick_up_is_save;
        /**
         * Delivery counterpart of pick_up_is_save.
         */
        public int receive_is_save;
        /**
         * 上门时间
         */
        public String pick_up_time;
        /**
         * An int like receive_sex; this class defines no meaning for its values.
         */
        public int pick_up_sex;
        public String receive_address;
        /**
         * update_time and create_time are plain ints; nothing in this class converts them to
         * dates.
         */
        public int update_time;
        public String service_tencent_im_id;


        /**
         * 送货时间
         */
        public String receive_time;
        /**
         * 取货地址
         */
        public String pick_up_address;
        public String pick_up_wechat;
        /**
         * 包裹备注	请填写包裹上取货码 商家可根据备注拣货，不填写备注直接出库
         */
        public String package_code_message_need;
        /**
         * 包裹备注	填写的包裹码不正确，请重新获取
         */
        public String package_code_message_check;
        /**
         * delivery_fee, delivery_fee_text and delivery_promote_fee are all strings, so any sum or
         * comparison needs parsing first.
         */
        public String delivery_fee;
        public String delivery_promote_fee;
        public String use_package_code;

        public int create_time;
        public int id;
        /**
         * Private, so getOrder_rejection_info and setOrder_rejection_info are the only way to
         * reach it from outside the class.
         */
        private CodRefuseOrderVO order_rejection_info;

        /**
         * 送货地址
         */
        public String receive_address_text;
        public int receive_sex;
        public String receive_phone;
        public String receive_wechat;

        /**
         * 上门取货信息
         */
        public String pick_up_address_text;
        public String pick_up_phone;

        /**
         * Here receive_time is a String, whereas the detail model keeps receive_time as an int.
         */
        public String receive_time_text;

        public String platform_list_num;
        /**
         * Holds a coupon_id and money pair; it can be read through getPlatform_coupon or directly
         * as a field.
         */
        public PlatformCouponBean platform_coupon;

        /**
         * Explicitly starts false, so a page built with new reports false until setNeed_edit or
         * something else assigns it.
         */
        private boolean need_edit = false;

        /**
         * Each getter below returns its field as stored, without copying. Reading through a getter
         * therefore gives the same reference as reading the public field.
         */
        public int getCreate_time() {
            return create_time;
        }

        public String getDelivery_fee() {
            return delivery_fee;
        }

        /**
         * Returns delivery_fee_text, which is declared just below this method; Java allows a
         * method to use a field declared later.
         */
        public String getDelivery_fee_text() {
            return delivery_fee_text;
        }

        /**
         * Public text field placed among the accessors; it pairs with delivery_fee.
         */
        public String delivery_fee_text;

        public String getDelivery_promote_fee() {
            return delivery_promote_fee;
        }

        public int getId() {
            return id;
        }

        public NoteInfoBean getNote_info() {
            return note_info;
        }

        /**
         * Returns the stored reference, so changes made through it show up in this page.
         */
        public CodRefuseOrderVO getOrder_rejection_info() {
            return order_rejection_info;
        }

        public String getPick_up_address() {
            return pick_up_address;
        }

        public String getPick_up_address_text() {
            return pick_up_address_text;
        }

        public String getPick_up_door_no() {
            return pick_up_door_no;
        }

        public int getPick_up_is_save() {
            return pick_up_is_save;
        }

        public int getPick_up_is_write() {
            return pick_up_is_write;
        }

        public String getPick_up_lat() {
            return pick_up_lat;
        }

        public String getPick_up_lng() {
            return pick_up_lng;
        }

        public String getPick_up_name() {
            return pick_up_name;
        }

        public String getPick_up_phone() {
            return pick_up_phone;
        }

        public int getPick_up_sex() {
            return pick_up_sex;
        }

        public String getPick_up_time() {
            return pick_up_time;
        }

        public String getPick_up_wechat() {
            return pick_up_wechat;
        }

        public PlatformCouponBean getPlatform_coupon() {
            return platform_coupon;
        }

        public String getReceive_address() {
            return receive_address;
        }

        public String getReceive_address_text() {
            return receive_address_text;
        }

        public String getReceive_door_no() {
            return receive_door_no;
        }

        public int getReceive_is_save() {
            return receive_is_save;
        }

        public int getReceive_is_write() {
            return receive_is_write;
        }

        public String getReceive_lat() {
            return receive_lat;
        }

        public String getReceive_lng() {
            return receive_lng;
        }

        public String getReceive_name() {
            return receive_name;
        }

        public String getReceive_phone() {
            return receive_phone;
        }

        public int getReceive_sex() {
            return receive_sex;
        }

        public String getReceive_time() {
            return receive_time;
        }

        public int getReceive_time_is_asap() {
            return receive_time_is_asap;
        }

        public String getReceive_time_text() {
            return receive_time_text;
        }

        public String getReceive_wechat() {
            return receive_wechat;
        }

        public String getService_tencent_im_id() {
            return service_tencent_im_id;
        }

        public int getUid() {
            return uid;
        }

        public int getUpdate_time() {
            return update_time;
        }

        /**
         * Boolean accessor with the is prefix; on a new instance it returns false.
         */
        public boolean isNeed_edit() {
            return need_edit;
        }

        /**
         * Each setter below stores its argument as given, with no null, range or format check. For
         * example, setPick_up_lat("abc") is accepted, and the problem only appears when something
         * later parses it.
         */
        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public void setDelivery_fee(String delivery_fee) {
            this.delivery_fee = delivery_fee;
        }

        public void setDelivery_fee_text(String delivery_fee_text) {
            this.delivery_fee_text = delivery_fee_text;
        }

        public void setDelivery_promote_fee(String delivery_promote_fee) {
            this.delivery_promote_fee = delivery_promote_fee;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Changes only need_edit; no other field reacts to it.
         */
        public void setNeed_edit(boolean need_edit) {
            this.need_edit = need_edit;
        }

        public void setNote_info(NoteInfoBean note_info) {
            this.note_info = note_info;
        }

        /**
         * Keeps the passed reference itself, so the caller and this page share one object.
         */
        public void setOrder_rejection_info(CodRefuseOrderVO order_rejection_info) {
            this.order_rejection_info = order_rejection_info;
        }

        public void setPick_up_address(String pick_up_address) {
            this.pick_up_address = pick_up_address;
        }

        public void setPick_up_address_text(String pick_up_address_text) {
            this.pick_up_address_text = pick_up_address_text;
        }

        public void setPick_up_door_no(String pick_up_door_no) {
            this.pick_up_door_no = pick_up_door_no;
        }

        public void setPick_up_is_save(int pick_up_is_save) {
            this.pick_up_is_save = pick_up_is_save;
        }

        public void setPick_up_is_write(int pick_up_is_write) {
            this.pick_up_is_write = pick_up_is_write;
        }

        public void setPick_up_lat(String pick_up_lat) {
            this.pick_up_lat = pick_up_lat;
        }

        public void setPick_up_lng(String pick_up_lng) {
            this.pick_up_lng = pick_up_lng;
        }

        public void setPick_up_name(String pick_up_name) {
            this.pick_up_name = pick_up_name;
        }

        public void setPick_up_phone(String pick_up_phone) {
            this.pick_up_phone = pick_up_phone;
        }

        public void setPick_up_sex(int pick_up_sex) {
            this.pick_up_sex = pick_up_sex;
        }

        public void setPick_up_time(String pick_up_time) {
            this.pick_up_time = pick_up_time;
        }

        public void setPick_up_wechat(String pick_up_wechat) {
            this.pick_up_wechat = pick_up_wechat;
        }

        public void setPlatform_coupon(PlatformCouponBean platform_coupon) {
            this.platform_coupon = platform_coupon;
        }

        public void setReceive_address(String receive_address) {
            this.receive_address = receive_address;
        }

        public void setReceive_address_text(String receive_address_text) {
            this.receive_address_text = receive_address_text;
        }

        public void setReceive_door_no(String receive_door_no) {
            this.receive_door_no = receive_door_no;
        }

        public void setReceive_is_save(int receive_is_save) {
            this.receive_is_save = receive_is_save;
        }

        public void setReceive_is_write(int receive_is_write) {
            this.receive_is_write = receive_is_write;
        }

        public void setReceive_lat(String receive_lat) {
            this.receive_lat = receive_lat;
        }

        public void setReceive_lng(String receive_lng) {
            this.receive_lng = receive_lng;
        }

        public void setReceive_name(String receive_name) {
            this.receive_name = receive_name;
        }

        public void setReceive_phone(String receive_phone) {
            this.receive_phone = receive_phone;
        }

        public void setReceive_sex(int receive_sex) {
            this.receive_sex = receive_sex;
        }

        public void setReceive_time(String receive_time) {
            this.receive_time = receive_time;
        }

        /**
         * Changes only the flag. receive_time and receive_time_text keep their old values until
         * set separately.
         */
        public void setReceive_time_is_asap(int receive_time_is_asap) {
            this.receive_time_is_asap = receive_time_is_asap;
        }

        public void setReceive_time_text(String receive_time_text) {
            this.receive_time_text = receive_time_text;
        }

        public void setReceive_wechat(String receive_wechat) {
            this.receive_wechat = receive_wechat;
        }

        public void setService_tencent_im_id(String service_tencent_im_id) {
            this.service_tencent_im_id = service_tencent_im_id;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setUpdate_time(int update_time) {
            this.update_time = update_time;
        }

        /**
         * note_info: {
         * title: 如何享受返点,
         * url: xxxxx
         * }
         */
        public static class NoteInfoBean {
            /**
             * Public, and also reachable through getTitle and getUrl below.
             */
            public String title;
            public String url;

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Coupon id as an int and amount as a string; money must be parsed before any arithmetic.
         */
        public static class PlatformCouponBean {
            /**
             * platform_coupon: {
             * money: 商品金额抵扣券,
             * coupon_id: 优惠券id
             * }
             */
            public int coupon_id;
            public String money;

            public int getCoupon_id() {
                return coupon_id;
            }

            public String getMoney() {
                return money;
            }

            public void setCoupon_id(int coupon_id) {
                this.coupon_id = coupon_id;
            }

            public void setMoney(String money) {
                this.money = money;
            }
        }
    }


}
