/*
 * Models a cart response: data wraps a DataBean whose list holds one ListBean per group, each
 * carrying its money totals, delivery fields, tiered rules (ManjianRulesBean) and its item lines
 * (FoodsListBean). Almost every amount, count and flag is a String, so callers parse before doing
 * arithmetic and must not compare by text, since the same zero arrives as "0" in one field and
 * "0.00" in another. Getters and setters only read and write the public fields, with one exception
 * in getDelivery_promote_fee; the booleans shopcheck, mShowTitle and mShowEnd are client-side
 * flags absent from the sample payloads.
 */
package com.bs.feifubao.model;

import java.util.List;

public class FoodCartVo extends BaseVO {

    /**
     * Null until assigned, so getData() can return null and callers must check it before reading
     * the list.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null when unset; setList keeps the caller's list object itself, so later changes to that
         * list show through getList.
         */
        public List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * The sample below shows the keys as received; name, image, foods_list, promotion_info,
         * need_choose_goods and choose_tips are not in it, so they can be null for a response that
         * omits them.
         */
        public static class ListBean {
            /**
             * id : 2
             * total_money : 24
             * goods_discount : 0
             * new_customer_discount : 0
             * is_discount : 0
             * total_package_fee : 0.00
             * total_goods_money : 24
             * manjian_discount : 0.00
             * wnew_customer_discount : 0.00
             * total_discount : 0.00
             * manjian_rules : [{"price":"50.00","discount":"5.00"},{"price":"100.00","discount":"10.00"},{"price":"200.00","discount":"20.00"}]
             * group_order_id : 0
             * group_discount : 0
             * delivery_price : 20.00
             * delivery_fee : 0
             * delivery_promote_fee : 3.00
             * only_self_delivery : 0
             * status : 0
             */

            public String id;
            public String name;
            public String image;
            /**
             * In the sample, total_money and total_goods_money are both "24" while
             * total_package_fee and total_discount are "0.00", so amounts in one group do not
             * share a decimal format.
             */
            public String total_money;
            public String goods_discount;
            public String new_customer_discount;
            /**
             * A string flag, "0" in the sample; compare it as text or parse it, since this class
             * offers no boolean accessor for it.
             */
            public String is_discount;
            public String total_package_fee;
            public String total_goods_money;
            public String manjian_discount;
            public String wnew_customer_discount;
            public String total_discount;
            /**
             * Sample values show the spread of formats for delivery: delivery_price "20.00",
             * delivery_fee "0" and delivery_promote_fee "3.00".
             */
            public String delivery_price;
            public String delivery_fee;
            public String delivery_promote_fee;
            /**
             * Arrives as "0" in the sample; like is_discount it stays a string, so a check on it
             * must match the text sent.
             */
            public String only_self_delivery;
            public String status;
            public List<FoodsListBean> foods_list;
            /**
             * Each rule pairs a price with a discount; in the sample the tiers are 50.00/5.00,
             * 100.00/10.00 and 200.00/20.00 in rising order, but nothing here sorts them, so a
             * reader picking a tier must not rely on that order. Against a value of 120, the 50.00
             * and 100.00 tiers both have price at or below it.
             */
            public List<ManjianRulesBean> manjian_rules;
            /**
             * Starts true on every ListBean built through its constructor and is not part of the
             * payload sample; isShopcheck and setShopcheck read and write it.
             */
            public boolean shopcheck = true;
            public String promotion_info; //商家促销信息：自提、返券、满减、满赠
            /**
             * Kept as a string flag; the note gives "0" as the default and "1" for the sold-out or
             * invalid case, so any other text matches neither.
             */
            public String need_choose_goods; //业务逻辑-套餐商品售罄、失效标识（0：默认，1：选择套餐商品失效或售罄）
            public String choose_tips; //商品选择提示

            public String getDelivery_fee() {
                return delivery_fee;
            }

            public String getDelivery_price() {
                return delivery_price;
            }

            /**
             * The only getter in this file that swaps null for a value: an unset
             * delivery_promote_fee comes back as an empty string, so callers never get null here,
             * but must still treat "" as no fee text rather than parse it.
             */
            public String getDelivery_promote_fee() {
                return delivery_promote_fee == null ? "" : delivery_promote_fee;
            }

            public List<FoodsListBean> getFoods_list() {
                return foods_list;
            }

            public String getGoods_discount() {
                return goods_discount;
            }

            public String getId() {
                return id;
            }

            public String getIs_discount() {
                return is_discount;
            }

            public String getManjian_discount() {
                return manjian_discount;
            }

            public List<ManjianRulesBean> getManjian_rules() {
                return manjian_rules;
            }

            public String getName() {
                return name;
            }

            public String getNew_customer_discount() {
                return new_customer_discount;
            }

            public String getOnly_self_delivery() {
                return only_self_delivery;
            }

            public String getPromotion_info() {
                return promotion_info;
            }

            public String getTotal_discount() {
                return total_discount;
            }

            public String getTotal_goods_money() {
                return total_goods_money;
            }

            public String getTotal_money() {
                return total_money;
            }

            public String getTotal_package_fee() {
                return total_package_fee;
            }

            public String getWnew_customer_discount() {
                return wnew_customer_discount;
            }

            public boolean isShopcheck() {
                return shopcheck;
            }

            public void setDelivery_fee(String delivery_fee) {
                this.delivery_fee = delivery_fee;
            }

            public void setDelivery_price(String delivery_price) {
                this.delivery_price = delivery_price;
            }

            public void setDelivery_promote_fee(String delivery_promote_fee) {
                this.delivery_promote_fee = delivery_promote_fee;
            }

            /**
             * Stores the caller's list object as is, with no copy, so edits to that list are seen
             * through getFoods_list.
             */
            public void setFoods_list(List<FoodsListBean> foods_list) {
                this.foods_list = foods_list;
            }

            public void setGoods_discount(String goods_discount) {
                this.goods_discount = goods_discount;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIs_discount(String is_discount) {
                this.is_discount = is_discount;
            }

            public void setManjian_discount(String manjian_discount) {
                this.manjian_discount = manjian_discount;
            }

            /**
             * Like setFoods_list, this keeps the given list reference rather than copying it.
             */
            public void setManjian_rules(List<ManjianRulesBean> manjian_rules) {
                this.manjian_rules = manjian_rules;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNew_customer_discount(String new_customer_discount) {
                this.new_customer_discount = new_customer_discount;
            }

            public void setOnly_self_delivery(String only_self_delivery) {
                this.only_self_delivery = only_self_delivery;
            }

            public void setPromotion_info(String promotion_info) {
                this.promotion_info = promotion_info;
            }

            public void setShopcheck(boolean shopcheck) {
                this.shopcheck = shopcheck;
            }

            public void setTotal_discount(String total_discount) {
                this.total_discount = total_discount;
            }

            public void setTotal_goods_money(String total_goods_money) {
                this.total_goods_money = total_goods_money;
            }

            public void setTotal_money(String total_money) {
                this.total_money = total_money;
            }

            public void setTotal_package_fee(String total_package_fee) {
                this.total_package_fee = total_package_fee;
            }

            public void setWnew_customer_discount(String wnew_customer_discount) {
                this.wnew_customer_discount = wnew_customer_discount;
            }

            /**
             * One item line in a group. Per the sample, price "30" and promote_price "18" with num
             * "1" give goods_total "18" and goods_promote_total "18"; all of these are strings, so
             * sums across lines need parsing first.
             */
            public static class FoodsListBean {
                /**
                 * goods_id : 31
                 * goods_name : 子曰鸡蛋羹
                 * sku_id : 4
                 * sku_name : 默认
                 * is_valid : 0
                 * goods_total : 18
                 * price : 30
                 * promote_price : 18
                 * min_buy : 1
                 * stock : 100000
                 * goods_promote_total : 18
                 * num : 1
                 * package_fee : 0
                 * cart_id : 0
                 * is_selected : 1
                 * pocket : 1
                 * attr_id : 40
                 * is_goods_discount : 0
                 * discount_limit : -1
                 * discount_desc :
                 */

                public String goods_id;
                public String goods_name;
                public String sku_id;
                public String sku_name;
                public String is_valid;
                public String goods_total;
                public String picture;
                public String price;
                public String promote_price;
                public String min_buy;
                /**
                 * "100000" in the sample; a string, so comparing it with num must be done on
                 * parsed numbers, not text, where "9" would sort after "10".
                 */
                public String stock;
                public String goods_promote_total;
                public String num;
                public String package_fee;
                public String cart_id;
                /**
                 * "1" in the sample; selection is kept as text, with no boolean accessor.
                 */
                public String is_selected;
                /**
                 * A string code; the note lists "1" to "4", and an unset value is null rather than
                 * any of them.
                 */
                public String available_state; //商品不可售卖原因 1：库存不足 2：商品不可售卖 3：规格售罄 4：商品已取消可售
                public String pocket;
                public String attr_id;
                public String is_goods_discount;
                /**
                 * "-1" in the sample while discount_desc is empty, so an empty description is a
                 * normal value here, not a missing one.
                 */
                public String discount_limit;
                public String discount_desc;
                public String goods_state; //商品状态：1是不可售卖
                /**
                 * mShowTitle and mShowEnd are not in the payload sample and start false;
                 * isShowTitle/setShowTitle and isShowEnd/setShowEnd are their accessors, named
                 * without the m prefix.
                 */
                public boolean mShowTitle;
                public boolean mShowEnd;

                public String getAttr_id() {
                    return attr_id;
                }

                public String getCart_id() {
                    return cart_id;
                }

                public String getDiscount_desc() {
                    return discount_desc;
                }

                public String getDiscount_limit() {
                    return discount_limit;
                }

                public String getGoods_id() {
                    return goods_id;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public String getGoods_promote_total() {
                    return goods_promote_total;
                }

                public String getGoods_total() {
                    return goods_total;
                }

                public String getIs_goods_discount() {
                    return is_goods_discount;
                }

                public String getIs_selected() {
                    return is_selected;
                }

                public String getIs_valid() {
                    return is_valid;
                }

                public String getMin_buy() {
                    return min_buy;
                }

                public String getNum() {
                    return num;
                }

                public String getPackage_fee() {
                    return package_fee;
                }

                public String getPicture() {
                    return picture;
                }

                public String getPocket() {
                    return pocket;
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

                public boolean isShowEnd() {
                    return mShowEnd;
                }

                public boolean isShowTitle() {
                    return mShowTitle;
                }

                public void setAttr_id(String attr_id) {
                    this.attr_id = attr_id;
                }

                public void setCart_id(String cart_id) {
                    this.cart_id = cart_id;
                }

                public void setDiscount_desc(String discount_desc) {
                    this.discount_desc = discount_desc;
                }

                public void setDiscount_limit(String discount_limit) {
                    this.discount_limit = discount_limit;
                }

                public void setGoods_id(String goods_id) {
                    this.goods_id = goods_id;
                }

                public void setGoods_name(String goods_name) {
                    this.goods_name = goods_name;
                }

                public void setGoods_promote_total(String goods_promote_total) {
                    this.goods_promote_total = goods_promote_total;
                }

                public void setGoods_total(String goods_total) {
                    this.goods_total = goods_total;
                }

                public void setIs_goods_discount(String is_goods_discount) {
                    this.is_goods_discount = is_goods_discount;
                }

                public void setIs_selected(String is_selected) {
                    this.is_selected = is_selected;
                }

                public void setIs_valid(String is_valid) {
                    this.is_valid = is_valid;
                }

                public void setMin_buy(String min_buy) {
                    this.min_buy = min_buy;
                }

                public void setNum(String num) {
                    this.num = num;
                }

                public void setPackage_fee(String package_fee) {
                    this.package_fee = package_fee;
                }

                public void setPicture(String picture) {
                    this.picture = picture;
                }

                public void setPocket(String pocket) {
                    this.pocket = pocket;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public void setPromote_price(String promote_price) {
                    this.promote_price = promote_price;
                }

                public void setShowEnd(boolean showEnd) {
                    mShowEnd = showEnd;
                }

                public void setShowTitle(boolean showTitle) {
                    mShowTitle = showTitle;
                }

                public void setSku_id(String sku_id) {
                    this.sku_id = sku_id;
                }

                public void setSku_name(String sku_name) {
                    this.sku_name = sku_name;
                }

                public void setStock(String stock) {
                    this.stock = stock;
                }
            }

            /**
             * One tier of the rules list; price and discount are strings such as "50.00" and
             * "5.00", so a caller compares and subtracts only after parsing both.
             */
            public static class ManjianRulesBean {
                /**
                 * price : 50.00
                 * discount : 5.00
                 */

                public String price;
                public String discount;

                public String getDiscount() {
                    return discount;
                }

                public String getPrice() {
                    return price;
                }

                public void setDiscount(String discount) {
                    this.discount = discount;
                }

                public void setPrice(String price) {
                    this.price = price;
                }
            }
        }
    }
}
