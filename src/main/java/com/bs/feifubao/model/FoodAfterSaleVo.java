/*
 * Models an after-sale form. The BaseVO response holds the order's goods, the amount paid and the
 * reasons to choose from. Each goods item carries a check flag with a setter, so the goods list
 * also records which items were picked. The other fields are read-only.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class FoodAfterSaleVo extends BaseVO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<GoodsListBean> goods_list;
        /**
         * paid_money is a string, so summing or comparing amounts needs parsing first.
         */
        private String paid_money;
        private List<ReasonsBean> reasons;

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public String getPaid_money() {
            return paid_money;
        }

        public List<ReasonsBean> getReasons() {
            return reasons;
        }

        public static class GoodsListBean implements Serializable {
            private String order_goods_id;
            private String goods_name;
            private String goods_price;
            private String goods_image;
            /**
             * check defaults to false, so a fresh list starts with nothing checked until setCheck
             * is called.
             */
            private boolean check;

            public String getOrder_goods_id() {
                return order_goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getGoods_image() {
                return goods_image;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }

        /**
         * Pairs a reason_id with a reason_name; both are read-only.
         */
        public static class ReasonsBean implements Serializable {
            private String reason_id;
            private String reason_name;

            public String getReason_id() {
                return reason_id;
            }

            public String getReason_name() {
                return reason_name;
            }
        }
    }
}
