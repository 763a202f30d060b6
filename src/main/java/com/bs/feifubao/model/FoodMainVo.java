/*
 * Models the food home screen. The BaseVO response holds a DataBean with banners, ads, menus, hot
 * groups, sale and special image links, order types, optimize options, and a merchant list with
 * paging counts. Each nested bean type carries one section and mostly exposes getters. The only
 * setter is for OptimizeBean.choise, and MerchantListBean adds public fields that code reads and
 * writes directly. All counts, prices and flags are strings, so any arithmetic or boolean test
 * must parse or compare text.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class FoodMainVo extends BaseVO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Each list getter returns the stored list as is; none is defaulted to empty, so an absent
         * section comes back as null.
         */
        private List<AdsBean> ads;
        private List<BannerBean> banner;
        private String cart_goods_count;
        private String count;
        private List<HotBean> hot;
        /**
         * is_coupon_layout is text, not a boolean, so tests on it compare strings.
         */
        private String is_coupon_layout;
        /**
         * The merchant list is held in the field named list and read by getList, unlike
         * FoodMain01Vo, which uses merchant_list.
         */
        private List<MerchantListBean> list;
        private List<MenuBean> menu;
        private List<OptimizeBean> optimize;
        /**
         * optimize_url is a single string for the whole section, kept apart from the per-item
         * fields in optimize.
         */
        private String optimize_url;
        private List<OrderTypesBean> order_types;
        /**
         * page and count are strings, and count is not tied to list.size().
         */
        private String page;
        private List<SaleLargeBean> sale_large;
        private List<SaleSmallBean> sale_small;
        private List<SpecialBean> special;

        public List<AdsBean> getAds() {
            return ads;
        }

        public List<BannerBean> getBanner() {
            return banner;
        }

        public String getCart_goods_count() {
            return cart_goods_count;
        }

        public String getCount() {
            return count;
        }

        public List<HotBean> getHot() {
            return hot;
        }

        public String getIs_coupon_layout() {
            return is_coupon_layout;
        }

        public List<MerchantListBean> getList() {
            return list;
        }

        public List<MenuBean> getMenu() {
            return menu;
        }

        public List<OptimizeBean> getOptimize() {
            return optimize;
        }

        public String getOptimize_url() {
            return optimize_url;
        }

        public List<OrderTypesBean> getOrder_types() {
            return order_types;
        }

        public String getPage() {
            return page;
        }

        public List<SaleLargeBean> getSale_large() {
            return sale_large;
        }

        public List<SaleSmallBean> getSale_small() {
            return sale_small;
        }

        public List<SpecialBean> getSpecial() {
            return special;
        }

        /**
         * AdsBean and BannerBean share adv_class, adv_image, adv_title and adv_url, but only
         * AdsBean has adv_id. They are separate classes with no common parent besides Object.
         */
        public static class AdsBean implements Serializable {
            private String adv_class;
            private String adv_id;
            private String adv_image;
            private String adv_title;
            private String adv_url;

            public String getAdv_class() {
                return adv_class;
            }

            public String getAdv_id() {
                return adv_id;
            }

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

        public static class BannerBean implements Serializable {
            private String adv_class;
            private String adv_image;
            private String adv_title;
            private String adv_url;

            public String getAdv_class() {
                return adv_class;
            }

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
         * One hot group: an id, title and image with its own goods list, so this data nests two
         * list levels, hot and then goods.
         */
        public static class HotBean implements Serializable {
            private List<GoodsBean> goods;
            private String id;
            private String image;
            private String title;

            public List<GoodsBean> getGoods() {
                return goods;
            }

            public String getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public String getTitle() {
                return title;
            }

            public static class GoodsBean implements Serializable {
                private String id;
                private String image;
                /**
                 * pice_old and price_new are strings, so comparing or subtracting them needs
                 * parsing; for example, 12.50 minus 9.90 is 2.60, while as text "12.50" sorts
                 * before "9.90".
                 */
                private String pice_old;
                private String price_new;
                private String title;

                public String getId() {
                    return id;
                }

                public String getImage() {
                    return image;
                }

                public String getPice_old() {
                    return pice_old;
                }

                public String getPrice_new() {
                    return price_new;
                }

                public String getTitle() {
                    return title;
                }
            }
        }

        public static class MenuBean implements Serializable {
            private String id;
            /**
             * title and image are public while id is private, so title and image can be set
             * directly and read either way.
             */
            public String title;
            public String image;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getImage() {
                return image;
            }
        }

        /**
         * The richest merchant record here: thirteen private fields, each with a getter, plus six
         * public fields with no accessors.
         */
        public static class MerchantListBean implements Serializable {
            private String activitys;
            private String delivery_fee_text;
            private String distance;
            private String id;
            private String image;
            /**
             * is_open_cod appears only in this merchant type, not in FoodMain01Vo's.
             */
            private String is_open_cod;
            private String min_consume;
            private String month_sale_text;
            private String name;
            private String only_self_delivery;
            private String signature_goods;
            private String star;
            private String status;
            /**
             * delivery_fee is a separate public field beside delivery_fee_text, and the three
             * boolean flags below default to false until code sets them.
             */
            public String delivery_fee;
            public boolean isShowMenu;
            public boolean isShowRevokeCollect;
            public boolean isShowRevokeUnLike;
            /**
             * is_dislike and is_fav are strings, not booleans, unlike the isShow flags above.
             */
            public String is_dislike;
            public String is_fav;

            public String getActivitys() {
                return activitys;
            }

            public String getDelivery_fee_text() {
                return delivery_fee_text;
            }

            public String getDistance() {
                return distance;
            }

            public String getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public String getIs_open_cod() {
                return is_open_cod;
            }

            public String getMin_consume() {
                return min_consume;
            }

            public String getMonth_sale_text() {
                return month_sale_text;
            }

            public String getName() {
                return name;
            }

            public String getOnly_self_delivery() {
                return only_self_delivery;
            }

            public String getSignature_goods() {
                return signature_goods;
            }

            public String getStar() {
                return star;
            }

            public String getStatus() {
                return status;
            }
        }

        /**
         * discount, large, small, subtitle and title are read-only strings; only choise can change
         * after loading.
         */
        public static class OptimizeBean implements Serializable {
            private String discount;
            private String id;
            private String large;
            private String small;
            private String subtitle;
            private String title;
            /**
             * choise is the only field in this file with a setter; it defaults to false, so every
             * item starts false until setChoise is called.
             */
            private boolean choise;

            public String getDiscount() {
                return discount;
            }

            public String getId() {
                return id;
            }

            public String getLarge() {
                return large;
            }

            public String getSmall() {
                return small;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public String getTitle() {
                return title;
            }

            public boolean isChoise() {
                return choise;
            }

            public void setChoise(boolean choise) {
                this.choise = choise;
            }
        }

        /**
         * Pairs an id with a value string; both are read-only.
         */
        public static class OrderTypesBean implements Serializable {
            private String id;
            private String value;

            public String getId() {
                return id;
            }

            public String getValue() {
                return value;
            }
        }

        /**
         * SaleLargeBean, SaleSmallBean and SpecialBean each hold only image and url. They are
         * distinct types, so a list of one cannot be assigned to a field typed for another.
         */
        public static class SaleLargeBean implements Serializable {
            private String image;
            private String url;

            public String getImage() {
                return image;
            }

            public String getUrl() {
                return url;
            }
        }

        public static class SaleSmallBean implements Serializable {
            private String image;
            private String url;

            public String getImage() {
                return image;
            }

            public String getUrl() {
                return url;
            }
        }

        public static class SpecialBean implements Serializable {
            private String image;
            private String url;

            public String getImage() {
                return image;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
