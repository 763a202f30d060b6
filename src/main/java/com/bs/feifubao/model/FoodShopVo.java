/*
 * Describes one shop page. DataBean holds shop details, activity labels, share parameters and a
 * foods_list of categories; each category holds FoodsBean items with attribute groups and SKU
 * variants. Most fields are private and read-only, but a few setters let screens change state in
 * place: the favourite flag, a food's cart count and number, an attribute value's valuecheck and a
 * SKU's ischeck. Because getters return the stored lists themselves, a change made through a
 * setter on any element is seen by every holder of the same DataBean.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class FoodShopVo extends BaseVO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * activitys is a list of name and type pairs; type is a string, and nothing here limits
         * which values it may take.
         */
        private List<ActivitysBean> activitys;
        /**
         * delivery_fee and delivery_price are kept as text; a caller comparing a cart total
         * against either must parse it and handle null or non-numeric input.
         */
        private String delivery_fee;
        private String delivery_price;
        /**
         * dispatch_points, foods_points and general_points are strings beside score_text; parsing
         * any of them as a number is left to the caller.
         */
        private String dispatch_points;
        private String dispatch_text;
        private List<FoodsListBean> foods_list;
        private String foods_points;
        private String general_points;
        private String id;
        private String image;
        /**
         * is_favor is the one DataBean field with a setter, so it can change after loading without
         * a new DataBean; its value is text, so writer and reader must use the same strings.
         */
        private String is_favor;
        private String month_sale_text;
        private String name;
        private String score_text;
        private ShareParamsBean share_params;
        private String shop_notice;
        private String status;

        public List<ActivitysBean> getActivitys() {
            return activitys;
        }

        public String getDelivery_fee() {
            return delivery_fee;
        }

        public String getDelivery_price() {
            return delivery_price;
        }

        public String getDispatch_points() {
            return dispatch_points;
        }

        public String getDispatch_text() {
            return dispatch_text;
        }

        public List<FoodsListBean> getFoods_list() {
            return foods_list;
        }

        public String getFoods_points() {
            return foods_points;
        }

        public String getGeneral_points() {
            return general_points;
        }

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getIs_favor() {
            return is_favor;
        }

        /**
         * Replaces the flag in this object only; copies made earlier by serialization keep their
         * old value.
         */
        public void setIs_favor(String is_favor) {
            this.is_favor = is_favor;
        }

        public String getMonth_sale_text() {
            return month_sale_text;
        }

        public String getName() {
            return name;
        }

        public String getScore_text() {
            return score_text;
        }

        public ShareParamsBean getShare_params() {
            return share_params;
        }

        public String getShop_notice() {
            return shop_notice;
        }

        public String getStatus() {
            return status;
        }

        public static class ActivitysBean implements Serializable {
            private String name;
            private String type;

            public String getName() {
                return name;
            }

            public String getType() {
                return type;
            }
        }

        /**
         * One category, made of a name and its foods list. Items sit at DataBean.foods_list, then
         * FoodsListBean.foods, then FoodsBean, so finding an item by goods_id means scanning every
         * category.
         */
        public static class FoodsListBean implements Serializable {
            private List<FoodsBean> foods;
            private String name;

            public List<FoodsBean> getFoods() {
                return foods;
            }

            public String getName() {
                return name;
            }

            public static class FoodsBean implements Serializable {
                private List<AttrListBean> attr_list;
                private String discount_limit;
                /**
                 * goods_cart_count is a string with a setter, while number is an int with a
                 * setter; they are separate fields and nothing here keeps them equal, so code that
                 * updates one must update the other itself.
                 */
                private String goods_cart_count;
                private String goods_id;
                private String goods_name;
                private String introduction;
                private String is_valid;
                /**
                 * min_buy and discount_limit are strings; checking a chosen quantity such as 1
                 * against a min_buy of "2" needs parsing first, and this class performs no such
                 * check.
                 */
                private String min_buy;
                private String month_sale_text;
                /**
                 * number is a primitive int, so it starts at 0 when no value is set, and the
                 * setter accepts any int, negatives included.
                 */
                private int number;
                private String picture;
                private String promote_price;
                private String promotion_info;
                /**
                 * sku_list holds the variants; each SkuListBean carries its own price,
                 * promote_price, package_fee and stock as text.
                 */
                private List<SkuListBean> sku_list;

                public List<AttrListBean> getAttr_list() {
                    return attr_list;
                }

                public String getDiscount_limit() {
                    return discount_limit;
                }

                public String getGoods_cart_count() {
                    return goods_cart_count;
                }

                public void setGoods_cart_count(String goods_cart_count) {
                    this.goods_cart_count = goods_cart_count;
                }

                public String getGoods_id() {
                    return goods_id;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public String getIntroduction() {
                    return introduction;
                }

                public String getIs_valid() {
                    return is_valid;
                }

                public String getMin_buy() {
                    return min_buy;
                }

                public String getMonth_sale_text() {
                    return month_sale_text;
                }

                public int getNumber() {
                    return number;
                }

                public void setNumber(int number) {
                    this.number = number;
                }

                public String getPicture() {
                    return picture;
                }

                public String getPromote_price() {
                    return promote_price;
                }

                public String getPromotion_info() {
                    return promotion_info;
                }

                public List<SkuListBean> getSku_list() {
                    return sku_list;
                }

                public static class AttrListBean implements Serializable {
                    private String name;
                    private List<ValuesBean> values;

                    public String getName() {
                        return name;
                    }

                    public List<ValuesBean> getValues() {
                        return values;
                    }

                    public static class ValuesBean implements Serializable {
                        private String attr_id;
                        private String attr_value;
                        /**
                         * valuecheck is a primitive boolean that defaults to false; setting one
                         * value true leaves its siblings in the same AttrListBean unchanged.
                         * Single-choice selection must therefore be enforced by the caller, for
                         * example by clearing all values before checking one.
                         */
                        private boolean valuecheck;

                        public String getAttr_id() {
                            return attr_id;
                        }

                        public String getAttr_value() {
                            return attr_value;
                        }

                        public boolean isValuecheck() {
                            return valuecheck;
                        }

                        public void setValuecheck(boolean valuecheck) {
                            this.valuecheck = valuecheck;
                        }
                    }
                }

                public static class SkuListBean implements Serializable {
                    private String package_fee;
                    private String price;
                    private String promote_price;
                    private String sku_id;
                    private String sku_name;
                    private String stock;
                    /**
                     * ischeck works the same way for SKUs: with two SKUs in sku_list, setting the
                     * second true does not clear the first, so both can be true at once unless the
                     * caller resets them.
                     */
                    private boolean ischeck;

                    public String getPackage_fee() {
                        return package_fee;
                    }

                    public String getPrice() {
                        return price;
                    }

                    public String getPromote_price() {
                        return promote_price;
                    }

                    public String getSku_id() {
                        return sku_id;
                    }

                    public String getSku_name() {
                        return sku_name;
                    }

                    public String getStock() {
                        return stock;
                    }

                    public boolean isIscheck() {
                        return ischeck;
                    }

                    public void setIscheck(boolean ischeck) {
                        this.ischeck = ischeck;
                    }
                }
            }
        }

        /**
         * Sharing data for the shop: title, description, image and link, all read-only text.
         */
        public static class ShareParamsBean implements Serializable {
            private String desc;
            private String image;
            private String title;
            private String url;

            public String getDesc() {
                return desc;
            }

            public String getImage() {
                return image;
            }

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
