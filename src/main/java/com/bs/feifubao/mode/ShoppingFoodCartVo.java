/*
 * Holds a BaseVO result with one DataBean describing a cart. It carries money summaries
 * (coupon_discount, manjian_discount with manjian_name, total_discount, total_money), an
 * is_selected_all flag and a list of ListBean lines. Each line carries ids, name, picture, prices,
 * num, stock and an is_selected flag, all as Strings. is_selected is the only field in the file
 * with a setter, so a line's selection can change locally, while the totals and is_selected_all
 * keep the values they were read with.
 */
package com.bs.feifubao.mode;

import com.bs.feifubao.model.BaseVO;
import java.io.Serializable;
import java.util.List;

public class ShoppingFoodCartVo extends BaseVO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String coupon_discount;
        /**
         * Stored as a String rather than a boolean, and never recomputed from the lines'
         * is_selected values.
         */
        private String is_selected_all;
        private List<ListBean> list;
        private String manjian_discount;
        private String manjian_name;
        private String total_discount;
        /**
         * total_money and total_discount are separate stored strings; neither is derived from the
         * list or from the other discounts here.
         */
        private String total_money;

        public String getCoupon_discount() {
            return coupon_discount;
        }

        public String getIs_selected_all() {
            return is_selected_all;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getManjian_discount() {
            return manjian_discount;
        }

        public String getManjian_name() {
            return manjian_name;
        }

        public String getTotal_discount() {
            return total_discount;
        }

        public String getTotal_money() {
            return total_money;
        }

        public static class ListBean implements Serializable {
            private String cart_id;
            private String goods_id;
            private String goods_name;
            private String goods_pic;
            private String is_selected;
            private String market_price;
            /**
             * num and stock are both text, so they must be parsed before comparing. As strings,
             * "3" compares greater than "10", because String.compareTo works character by
             * character.
             */
            private String num;
            private String price;
            private String sku_name;
            private String stock;

            public String getCart_id() {
                return cart_id;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_pic() {
                return goods_pic;
            }

            public String getIs_selected() {
                return is_selected;
            }

            /**
             * Changing a line here updates neither is_selected_all nor any total in DataBean, so
             * those must be refreshed separately to stay consistent.
             */
            public void setIs_selected(String is_selected) {
                this.is_selected = is_selected;
            }

            public String getMarket_price() {
                return market_price;
            }

            public String getNum() {
                return num;
            }

            public String getPrice() {
                return price;
            }

            public String getSku_name() {
                return sku_name;
            }

            public String getStock() {
                return stock;
            }
        }
    }
}
