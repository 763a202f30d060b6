/*
 * Holds a BaseVO result with one DataBean made of five lists: goods categories, two goods lists
 * (jplist and zklist), special entries and topad entries. JplistBean and ZklistBean share the same
 * six goods fields, with ZklistBean adding group_tag, yet they are unrelated types, so code
 * treating both alike has to read each one's getters. Every value is a String exposed by a getter
 * only, and no list is checked for null or emptiness here.
 */
package com.bs.feifubao.mode;

import com.bs.feifubao.model.BaseVO;
import java.io.Serializable;
import java.util.List;

public class ShoppingMainVo extends BaseVO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Static nested and Serializable. Serializing it also needs each assigned List implementation
     * to be serializable, since java.util.List does not extend Serializable.
     */
    public static class DataBean implements Serializable {
        private List<GoodsCategoryBean> goods_category;
        private List<JplistBean> jplist;
        private List<SpecialBean> special;
        private List<TopadBean> topad;
        private List<ZklistBean> zklist;

        /**
         * Returns the stored list itself. A null field comes back as null, not as an empty list,
         * so callers iterating over it must check first.
         */
        public List<GoodsCategoryBean> getGoods_category() {
            return goods_category;
        }

        public List<JplistBean> getJplist() {
            return jplist;
        }

        public List<SpecialBean> getSpecial() {
            return special;
        }

        public List<TopadBean> getTopad() {
            return topad;
        }

        public List<ZklistBean> getZklist() {
            return zklist;
        }

        /**
         * All three values are text. Lookups by category_id therefore compare strings, where "07"
         * and "7" differ.
         */
        public static class GoodsCategoryBean implements Serializable {
            private String category_id;
            private String category_name;
            private String category_pic;

            public String getCategory_id() {
                return category_id;
            }

            public String getCategory_name() {
                return category_name;
            }

            public String getCategory_pic() {
                return category_pic;
            }
        }

        /**
         * Same six fields as ShoppingGoodsListVo's ListBean but a separate type, so values cannot
         * be passed between them without copying.
         */
        public static class JplistBean implements Serializable {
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

        /**
         * Three String values per special entry; special_url is stored unvalidated.
         */
        public static class SpecialBean implements Serializable {
            private String special_class;
            private String special_pic;
            private String special_url;

            public String getSpecial_class() {
                return special_class;
            }

            public String getSpecial_pic() {
                return special_pic;
            }

            public String getSpecial_url() {
                return special_url;
            }
        }

        /**
         * Unlike the adv beans in the other files, it carries adv_title and lacks adv_class and
         * adv_id.
         */
        public static class TopadBean implements Serializable {
            private String adv_image;
            private String adv_title;
            private String adv_url;

            public String getAdv_image() {
                return adv_image;
            }

            public String getAdv_title() {
                return adv_title;
            }

            public String getAdv_url() {
                return adv_url;
            }
        }

        /**
         * Matches JplistBean field for field, plus group_tag.
         */
        public static class ZklistBean implements Serializable {
            private String discount;
            private String goods_id;
            private String goods_name;
            private String goods_pic;
            /**
             * The only field not shared with JplistBean, held as a single String per goods entry.
             */
            private String group_tag;
            /**
             * market_price and price are separate strings. The discount field beside them is
             * stored as given, not computed from these two here.
             */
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

            public String getGroup_tag() {
                return group_tag;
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
