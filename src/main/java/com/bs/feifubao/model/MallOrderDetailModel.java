/*
 * Models one mall order's detail under BaseVO: getData returns MallOrderDetail, which holds
 * contact and address, delivery and payment values, status and remaining-time text, goods lists
 * and a Warehouse. MallGoodItem is the line-item type for three lists: order_goods, AddGoods.list
 * and change_purchase_goods. OperationBean fills operations and also types evaluation_button, so a
 * single button and the list share one type. Money and count values are Strings, so totals must be
 * parsed by callers rather than summed here.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class MallOrderDetailModel extends BaseVO {
    private MallOrderDetail data;

    public MallOrderDetail getData() {
        return data;
    }

    /**
     * Declared on the outer class and used by both MallOrderDetail and AddGoods; quantity and
     * prices are Strings, so a line total such as quantity 2 at price 3.50 giving 7.00 must be
     * parsed and multiplied by the caller.
     */
    public static class MallGoodItem implements Serializable {
        private String attributes;
        private String order_price;
        private String pre_sale_format;
        private String product_price;
        private String quantity;
        private String title;
        /**
         * cooperation_model and image are public with no getters.
         */
        public String cooperation_model;
        public String image;

        public String getAttributes() {
            return attributes;
        }

        public String getOrder_price() {
            return order_price;
        }

        public String getPre_sale_format() {
            return pre_sale_format;
        }

        public String getProduct_price() {
            return product_price;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getTitle() {
            return title;
        }
    }

    public static class MallOrderDetail implements Serializable {
        /**
         * add_goods groups extra goods with their own total_price and is null unless set.
         */
        private AddGoods add_goods;
        private String address;
        /**
         * code and id are public yet also have getters, so they can be read either way.
         */
        public String code;
        private String contactor;
        private String contactor_phone;
        private String contactor_sex;
        private String createtime_text;
        private String delivery_name;
        private String delivery_price;
        /**
         * The price fields here are all Strings and no sum is computed in this class, so
         * total_pay_price is only what was stored, not derived from the others.
         */
        private String delivery_promote_price;
        private String discount_price;
        public String id;
        /**
         * only_self_delivery is a String flag, not a boolean, so checks on it compare text.
         */
        private String only_self_delivery;
        private List<OperationBean> operations;
        private List<MallGoodItem> order_goods;
        private String order_goods_subtotal;
        private String order_sn;
        private String pay_diff_price;
        private String pay_type;
        private String pay_type_text;
        /**
         * remain_time and remain_time_text are stored separately; nothing here derives the text
         * from the number, so changing one leaves the other as it was.
         */
        private String remain_time;
        private String remain_time_text;
        private String remark;
        private String rider_memo;
        private String send_time_section;
        private String status;
        private String status_text;
        private String total_discount_price;
        private String total_pay_price;
        /**
         * warehouse is public and also has a getter; it is null unless set.
         */
        public Warehouse warehouse;
        public String balanceg_tips;
        /**
         * The fields from here down are public and have no getters; change_purchase_goods reuses
         * MallGoodItem for its items.
         */
        public List<MallGoodItem> change_purchase_goods;
        public String cod_tips;
        public String cp_order_goods_subtotal;
        public String delivery_fastigium_str;
        /**
         * A single OperationBean, separate from the operations list though of the same type.
         */
        public OperationBean evaluation_button;
        public String online_pay_rebate;
        public String online_pay_rebate_txt;
        public String package_code_close_tips;
        /**
         * The four package_code fields are separate Strings; the class does not link the open and
         * close tips to package_code_show.
         */
        public String package_code_open_tips;
        public String package_code_show;
        public String package_code_show_tips;
        public String point_money;
        public String rider_im_id;
        public String rider_tel;

        public AddGoods getAdd_goods() {
            return add_goods;
        }

        public String getAddress() {
            return address;
        }

        public String getCode() {
            return code;
        }

        public String getContactor() {
            return contactor;
        }

        public String getContactor_phone() {
            return contactor_phone;
        }

        public String getContactor_sex() {
            return contactor_sex;
        }

        public String getCreatetime_text() {
            return createtime_text;
        }

        public String getDelivery_name() {
            return delivery_name;
        }

        public String getDelivery_price() {
            return delivery_price;
        }

        public String getDelivery_promote_price() {
            return delivery_promote_price;
        }

        public String getDiscount_price() {
            return discount_price;
        }

        public String getId() {
            return id;
        }

        public String getOnly_self_delivery() {
            return only_self_delivery;
        }

        public List<OperationBean> getOperations() {
            return operations;
        }

        public List<MallGoodItem> getOrder_goods() {
            return order_goods;
        }

        public String getOrder_goods_subtotal() {
            return order_goods_subtotal;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getPay_diff_price() {
            return pay_diff_price;
        }

        public String getPay_type() {
            return pay_type;
        }

        public String getPay_type_text() {
            return pay_type_text;
        }

        public String getRemain_time() {
            return remain_time;
        }

        public String getRemain_time_text() {
            return remain_time_text;
        }

        public String getRemark() {
            return remark;
        }

        public String getRider_memo() {
            return rider_memo;
        }

        public String getSend_time_section() {
            return send_time_section;
        }

        public String getStatus() {
            return status;
        }

        public String getStatus_text() {
            return status_text;
        }

        public String getTotal_discount_price() {
            return total_discount_price;
        }

        public String getTotal_pay_price() {
            return total_pay_price;
        }

        public Warehouse getWarehouse() {
            return warehouse;
        }

        public static class AddGoods implements Serializable {
            private List<MallGoodItem> list;
            private String total_price;

            public List<MallGoodItem> getList() {
                return list;
            }

            public String getTotal_price() {
                return total_price;
            }
        }

        /**
         * Warehouse exposes id and chat_id as public fields and keeps logo, show_name and tel
         * behind getters; contact_type is a String with no allowed values set here.
         */
        public static class Warehouse implements Serializable {
            public String id;
            private String logo;
            private String show_name;
            private String tel;
            public String chat_id;
            public String contact_type;

            public String getId() {
                return id;
            }

            public String getLogo() {
                return logo;
            }

            public String getShow_name() {
                return show_name;
            }

            public String getTel() {
                return tel;
            }
        }
    }
}
