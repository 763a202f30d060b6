/*
 * Carries a visa order's data: status, shipping time, address, fees, order info, display rows and
 * visa lists. DataBean and AddressInfo each track their own edit flag separately, a private
 * boolean in one and a "1"/"0" string in the other. AddressInfo can be built from a FoodAddressVo
 * address by copying a subset of its fields.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class VisaPerfectOrderVO extends BaseVO {

    public DataBean data;

    /**
     * getData and setData give bean-style access to the same public data field, so both routes
     * read and write one reference.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        public int order_status;
        public String shipping_time;
        public String shipping_time_display;
        public AddressInfo address_info;
        public String ori_delivery_fee;
        public String delivery_fee;
        public String pay_money;
        public String is_new;
        public String is_cod;
        public String is_cod_show;
        public String is_send;
        public String stage;
        public String order_type;
        public String visa_id;
        public String visa_name;
        public String order_id;
        public OrderInfo order_info;
        public String balance_rebate_tips;
        public List<UserInfo> user_info;
        public List<VisaModel> visa_order_data;
        public List<VisaModel> visa_order_extexd;
        /**
         * Starts false and is reachable only through isNeed_edit and setNeed_edit. It is separate
         * from AddressInfo's need_edit, so setting one leaves the other unchanged.
         */
        private boolean need_edit = false;

        public AddressInfo getAddress_info() {
            return address_info;
        }

        public boolean isNeed_edit() {
            return need_edit;
        }

        public void setAddress_info(AddressInfo address_info) {
            this.address_info = address_info;
        }

        public void setNeed_edit(boolean need_edit) {
            this.need_edit = need_edit;
        }


    }

    public static class UserInfo implements Serializable {

        public String title;
        public String value;
        public String is_money;
    }

    public static class OrderInfo implements Serializable {

        public String order_no;
        public String out_trade_no;
        public String create_time;
        public String payment_type;
        public String payment_type_name;
    }

    public static class AddressInfo implements Serializable {

        public String address_id;
        public String is_default;
        public String mobile;
        public String consigner;
        public String address_info;
        public String need_edit;
        public String wechat;
        public String telegram;

        /**
         * Copies id, default flag, mobile, consigner, address text and wechat from the given
         * address. telegram and need_edit stay null, so isNeed_edit returns false until
         * setNeed_edit is called. A null address throws NullPointerException at the first getter
         * call. As the only constructor, it leaves the class without a no-argument one.
         */
        public AddressInfo(FoodAddressVo.DataBean.Address address) {
            this.address_id = address.getId();
            this.is_default = address.getIs_default();
            this.mobile = address.getMobile();
            this.consigner = address.getConsigner();
            this.address_info = address.getAddress_info();
            this.wechat = address.getWechat();
        }

        public boolean isNeed_edit() {
            // Only the exact string "1" counts as true. null, "0", "true" or any other text gives
            // false.
            return "1".equals(need_edit);
        }

        public String getAddress_id() {
            return address_id;
        }

        public String getAddress_info() {
            return address_info;
        }

        public String getConsigner() {
            return consigner;
        }

        public String getIs_default() {
            return is_default;
        }

        public String getMobile() {
            return mobile;
        }

        public String getWechat() {
            return wechat;
        }

        public void setAddress_id(String address_id) {
            this.address_id = address_id;
        }

        public void setAddress_info(String address_info) {
            this.address_info = address_info;
        }

        public void setConsigner(String consigner) {
            this.consigner = consigner;
        }

        public void setIs_default(String is_default) {
            this.is_default = is_default;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setNeed_edit(boolean need_edit) {
            // Stores the flag as "1" or "0", so isNeed_edit returns the same boolean that was set.
            this.need_edit = need_edit ? "1" : "0";
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }
    }

    public static class VisaModel {

        public String image;
        public String visa_type_name;
        public String number;
        public String visa_name;
        public String earnest_money;
        public String fee_money;
        public String id;
    }
}
