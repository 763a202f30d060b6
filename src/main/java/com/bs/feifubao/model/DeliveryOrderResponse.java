/*
 * Models a delivery order summary returned in data: address, fees, discounts, totals, payment,
 * shipping time, warehouse, a rejection block and a list of PackageDetail entries. Nearly every
 * value is a string with a plain getter and setter. Two fields, need_add_address and pay_config,
 * are public and have no accessors, so code reads them directly. need_edit is the only primitive
 * and starts false.
 */
package com.bs.feifubao.model;

import com.bs.feifubao.entity.FoodOrderComfirmResp;

import java.util.List;

public class DeliveryOrderResponse extends BaseVO {
    private DeliveryOrderModel data;

    public DeliveryOrderModel getData() {
        return data;
    }

    public void setData(DeliveryOrderModel data) {
        this.data = data;
    }

    /**
     * Plain holder with no logic; no accessor checks or converts its value, so nulls pass straight
     * through to callers.
     */
    public static class DeliveryOrderModel {
        /**
         * Reuses the address type from VisaPerfectOrderVO rather than a delivery-specific one.
         */
        private VisaPerfectOrderVO.AddressInfo address_info;
        private String balance_rebate_tips;
        private String delivery_fastigium_str;
        private String delivery_fee;
        private String delivery_promote_fee;
        private String fastigium_str;
        private String goods_count;
        /**
         * Kept as a string, not a boolean, so callers compare its text rather than testing a flag.
         */
        private String is_cod;
        /**
         * One entry per PackageDetail; it is null until set, because no getter replaces null with
         * an empty list.
         */
        private List<PackageDetail> list;
        /**
         * Public and without accessors, unlike its neighbours, so it is read and written directly
         * on the instance.
         */
        public String need_add_address;
        private CodRefuseOrderVO order_rejection_info;
        private String package_code;
        /**
         * Public list of payment configs typed from FoodOrderComfirmResp, reached by direct field
         * access because no getter or setter exists.
         */
        public List<FoodOrderComfirmResp.PayConfig> pay_config;
        private String payment_type;
        private String shipping_time;
        private String shipping_time_display;
        /**
         * Explicitly false by default, the same value a boolean field gets anyway; setNeed_edit is
         * the only way to change it.
         */
        private boolean need_edit = false;
        private String total_discount;
        /**
         * Money totals are strings here as well, so summing or comparing them needs parsing first.
         */
        private String total_money;
        private String total_package_fee;
        private String warehouse_id;
        private String warehouse_name;

        public VisaPerfectOrderVO.AddressInfo getAddress_info() {
            return address_info;
        }

        public String getBalance_rebate_tips() {
            return balance_rebate_tips;
        }

        public String getDelivery_fastigium_str() {
            return delivery_fastigium_str;
        }

        public String getDelivery_fee() {
            return delivery_fee;
        }

        public String getDelivery_promote_fee() {
            return delivery_promote_fee;
        }

        public String getFastigium_str() {
            return fastigium_str;
        }

        public String getGoods_count() {
            return goods_count;
        }

        public String getIs_cod() {
            return is_cod;
        }

        public List<PackageDetail> getList() {
            return list;
        }

        public CodRefuseOrderVO getOrder_rejection_info() {
            return order_rejection_info;
        }

        public String getPackage_code() {
            return package_code;
        }

        public String getPayment_type() {
            return payment_type;
        }

        public String getShipping_time() {
            return shipping_time;
        }

        public String getShipping_time_display() {
            return shipping_time_display;
        }

        public String getTotal_discount() {
            return total_discount;
        }

        public String getTotal_money() {
            return total_money;
        }

        public String getTotal_package_fee() {
            return total_package_fee;
        }

        public String getWarehouse_id() {
            return warehouse_id;
        }

        public String getWarehouse_name() {
            return warehouse_name;
        }

        /**
         * Boolean getter uses the is prefix on the underscored field name.
         */
        public boolean isNeed_edit() {
            return need_edit;
        }

        public void setAddress_info(VisaPerfectOrderVO.AddressInfo address_info) {
            this.address_info = address_info;
        }

        public void setBalance_rebate_tips(String balance_rebate_tips) {
            this.balance_rebate_tips = balance_rebate_tips;
        }

        public void setDelivery_fastigium_str(String delivery_fastigium_str) {
            this.delivery_fastigium_str = delivery_fastigium_str;
        }

        public void setDelivery_fee(String delivery_fee) {
            this.delivery_fee = delivery_fee;
        }

        public void setDelivery_promote_fee(String delivery_promote_fee) {
            this.delivery_promote_fee = delivery_promote_fee;
        }

        public void setFastigium_str(String fastigium_str) {
            this.fastigium_str = fastigium_str;
        }

        public void setGoods_count(String goods_count) {
            this.goods_count = goods_count;
        }

        public void setIs_cod(String is_cod) {
            this.is_cod = is_cod;
        }

        public void setList(List<PackageDetail> list) {
            this.list = list;
        }

        public void setNeed_edit(boolean need_edit) {
            this.need_edit = need_edit;
        }

        public void setOrder_rejection_info(CodRefuseOrderVO order_rejection_info) {
            this.order_rejection_info = order_rejection_info;
        }

        public void setPackage_code(String package_code) {
            this.package_code = package_code;
        }

        public void setPayment_type(String payment_type) {
            this.payment_type = payment_type;
        }

        public void setShipping_time(String shipping_time) {
            this.shipping_time = shipping_time;
        }

        public void setShipping_time_display(String shipping_time_display) {
            this.shipping_time_display = shipping_time_display;
        }

        public void setTotal_discount(String total_discount) {
            this.total_discount = total_discount;
        }

        public void setTotal_money(String total_money) {
            this.total_money = total_money;
        }

        public void setTotal_package_fee(String total_package_fee) {
            this.total_package_fee = total_package_fee;
        }

        public void setWarehouse_id(String warehouse_id) {
            this.warehouse_id = warehouse_id;
        }

        public void setWarehouse_name(String warehouse_name) {
            this.warehouse_name = warehouse_name;
        }
    }
}
