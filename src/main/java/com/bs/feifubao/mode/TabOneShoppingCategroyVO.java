/*
 * Holds a goods list reply: the status fields from BaseVO plus a data object whose list has one
 * entry per goods item, with its name, picture, picture size, discount and prices. Every value,
 * sizes and prices included, is kept as text, so any numeric use means parsing it first.
 */
package com.bs.feifubao.mode;

import com.bs.feifubao.model.BaseVO;
import java.io.Serializable;
import java.util.List;

public class TabOneShoppingCategroyVO extends BaseVO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Null unless filled, so callers check it before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String discount;
            private String goods_id;
            private String goods_name;
            private String goods_pic;
            private String market_price;
            /**
             * Picture width and height are text, so using them to scale an image means parsing
             * both.
             */
            private String pic_height;
            private String pic_width;
            private String price;

            public String getDiscount() {
                return discount;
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

            public String getMarket_price() {
                return market_price;
            }

            public String getPic_height() {
                return pic_height;
            }

            public String getPic_width() {
                return pic_width;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
