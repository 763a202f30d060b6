/*
 * Models an order detail reply. getData() returns the DataBean, which holds the order's numbers,
 * status texts, money amounts, coordinates, and merchant and rider details as strings. It also
 * holds goods_list of FoodItemBean and a list of OperationsBean. DataBean and its nested beans
 * have getters and no setters, so code can only read their values once they are filled.
 */
package com.bs.feifubao.mode;

import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.FoodItemBean;
import java.io.Serializable;
import java.util.List;

public class FoodOrderDetailVo extends BaseVO {
    /**
     * Null when nothing has filled it; getData() returns it as is, so callers check it before
     * reading.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Serializable, so a whole detail can go into a Bundle; Java serialization also requires the
     * FoodItemBean entries in goods_list to be Serializable.
     */
    public static class DataBean implements Serializable {
        /**
         * The address arrives as a single string, not as a nested address bean.
         */
        private String address_info;
        /**
         * Every money value here is a string: always_pay, coupon_money, manjian_money,
         * new_customer_money, package_money, platform_coupon_money, promotion_money,
         * shipping_money_fee, shipping_money_original and total_money. Parse each before adding or
         * comparing, because string order puts "10.00" before "9.00".
         */
        private String always_pay;
        private String coupon_money;
        private String delivery_name;
        private String expect_shipping_time;
        private List<FoodItemBean> goods_list;
        /**
         * A string, so any check against it is a text comparison.
         */
        private String is_pay;
        /**
         * Three coordinate pairs arrive as strings: lat and lon, merchant_lat and merchant_lon,
         * rider_lat and rider_lon. Each must be parsed, and an empty or null value makes
         * Double.parseDouble throw.
         */
        private String lat;
        private String lon;
        private String manjian_money;
        private String merchant_id;
        private String merchant_lat;
        private String merchant_lon;
        private String merchant_name;
        private String merchant_phone;
        private String new_customer_money;
        private List<OperationsBean> operations;
        /**
         * Three order references sit side by side: order_id, order_no and out_trade_no. The name
         * out_trade_no also appears in each OperationsBean.
         */
        private String order_id;
        private String order_no;
        /**
         * Second counts arrive as strings and need parsing before any arithmetic.
         */
        private String order_pay_seconds;
        private String order_receive_seconds;
        /**
         * order_status is a string kept next to the ready-made status_text and status_title
         * strings.
         */
        private String order_status;
        private String order_time;
        private String out_trade_no;
        private String package_code;
        private String package_money;
        private String pay_name;
        private String pay_type;
        private String platform_coupon_money;
        private String promotion_money;
        private String remark;
        private String rider_lat;
        private String rider_lon;
        private String rider_status_name;
        private String rider_tel;
        private String shipping_money_fee;
        /**
         * shipping_money_fee and shipping_money_original are two separate strings, and no code
         * here derives one from the other.
         */
        private String shipping_money_original;
        private String status_text;
        private String status_title;
        private String total_money;

        public String getAddress_info() {
            return address_info;
        }

        public String getAlways_pay() {
            return always_pay;
        }

        public String getCoupon_money() {
            return coupon_money;
        }

        public String getDelivery_name() {
            return delivery_name;
        }

        public String getExpect_shipping_time() {
            return expect_shipping_time;
        }

        public List<FoodItemBean> getGoods_list() {
            return goods_list;
        }

        public String getIs_pay() {
            return is_pay;
        }

        public String getLat() {
            return lat;
        }

        public String getLon() {
            return lon;
        }

        public String getManjian_money() {
            return manjian_money;
        }

        public String getMerchant_id() {
            return merchant_id;
        }

        public String getMerchant_lat() {
            return merchant_lat;
        }

        public String getMerchant_lon() {
            return merchant_lon;
        }

        public String getMerchant_name() {
            return merchant_name;
        }

        public String getMerchant_phone() {
            return merchant_phone;
        }

        public String getNew_customer_money() {
            return new_customer_money;
        }

        /**
         * Null when the reply has no operations; nothing here substitutes an empty list.
         */
        public List<OperationsBean> getOperations() {
            return operations;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getOrder_pay_seconds() {
            return order_pay_seconds;
        }

        public String getOrder_receive_seconds() {
            return order_receive_seconds;
        }

        public String getOrder_status() {
            return order_status;
        }

        public String getOrder_time() {
            return order_time;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public String getPackage_code() {
            return package_code;
        }

        public String getPackage_money() {
            return package_money;
        }

        public String getPay_name() {
            return pay_name;
        }

        public String getPay_type() {
            return pay_type;
        }

        public String getPlatform_coupon_money() {
            return platform_coupon_money;
        }

        public String getPromotion_money() {
            return promotion_money;
        }

        public String getRemark() {
            return remark;
        }

        public String getRider_lat() {
            return rider_lat;
        }

        public String getRider_lon() {
            return rider_lon;
        }

        public String getRider_status_name() {
            return rider_status_name;
        }

        public String getRider_tel() {
            return rider_tel;
        }

        public String getShipping_money_fee() {
            return shipping_money_fee;
        }

        public String getShipping_money_original() {
            return shipping_money_original;
        }

        public String getStatus_text() {
            return status_text;
        }

        public String getStatus_title() {
            return status_title;
        }

        public String getTotal_money() {
            return total_money;
        }

        /**
         * A goods line with price and original_price as separate strings, so any difference
         * between them needs both parsed.
         */
        public static class GoodsListBean implements Serializable {
            private String goods_name;
            private String num;
            private String original_price;
            private String picture;
            private String price;
            private String sku_name;

            public String getGoods_name() {
                return goods_name;
            }

            public String getNum() {
                return num;
            }

            public String getOriginal_price() {
                return original_price;
            }

            public String getPicture() {
                return picture;
            }

            public String getPrice() {
                return price;
            }

            public String getSku_name() {
                return sku_name;
            }
        }

        /**
         * Each operation carries a name, an op_id, its own out_trade_no and the bgcolor and
         * txcolor strings, all read-only.
         */
        public static class OperationsBean implements Serializable {
            private String bgcolor;
            private String name;
            private String op_id;
            private String out_trade_no;
            private String txcolor;

            public String getBgcolor() {
                return bgcolor;
            }

            public String getName() {
                return name;
            }

            public String getOp_id() {
                return op_id;
            }

            public String getOut_trade_no() {
                return out_trade_no;
            }

            public String getTxcolor() {
                return txcolor;
            }
        }
    }
}
