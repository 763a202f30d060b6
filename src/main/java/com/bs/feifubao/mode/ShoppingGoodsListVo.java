/*
 * Holds a BaseVO result with one DataBean for a goods listing. It carries count and page as
 * Strings plus a list of ListBean goods, each with an id, name, picture, discount, market_price
 * and price. All fields are read-only through getters.
 */
package com.bs.feifubao.mode;

import com.bs.feifubao.model.BaseVO;
import java.io.Serializable;
import java.util.List;

public class ShoppingGoodsListVo extends BaseVO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String count;
        private List<ListBean> list;
        /**
         * count and page are text and not computed from list, so paging code must parse them. For
         * example, Integer.parseInt(page) throws NumberFormatException on null or non-digit input.
         */
        private String page;

        public String getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getPage() {
            return page;
        }

        public static class ListBean implements Serializable {
            /**
             * Kept separately from market_price and price; nothing here checks that it agrees with
             * them.
             */
            private String discount;
            private String goods_id;
            private String goods_name;
            private String goods_pic;
            private String market_price;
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

            public String getPrice() {
                return price;
            }
        }
    }
}
