/*
 * Gson model for the food cart reply: data.list holds entries, each with an id and name, its own
 * fees, totals and discounts, its manjian_rules tiers and its foods_list lines. Every amount, id
 * and count is a String, so callers parse numbers themselves, and any key the server leaves out
 * stays null unless a getter or initializer says otherwise. ListBean adds a shopcheck flag and
 * FoodsListBean an is_selected value, neither of which appears in the sample JSON.
 */
package com.bs.feifubao.mode;

import com.bs.feifubao.model.BaseVO;

import java.util.List;

/**
 * As a BaseVO subtype it can be the clazz given to the ShoppingHttpUtils methods, whose cast to
 * BaseVO then succeeds.
 */
public class FoodCartVo extends BaseVO {

    /**
     * data : {"list":[{"id":1,"name":"品胜","promotion_info":"满300元减30元","delivery_fee":"5.00","delivery_price":"80.00","total_package_fee":"32.00","total_money":"496.00","manjian_discount":"30.00","manjian_rules":[{"price":"200.00","discount":"10.00"},{"price":"300.00","discount":"30.00"},{"price":"500.00","discount":"50.00"}],"foods_list":[{"cart_id":"3","sku_id":"1","sku_name":"加牛","goods_id":"1","goods_name":"柠檬鸡","num":"1","goods_total":"80.00","package_fee":"","picture":"http://127.0.0.1/attachment/album/2017-11-29/f43099b2419d29daed595dd0a09df528d1eec.jpeg"},{"cart_id":"4","sku_id":"1","sku_name":"加牛","goods_id":"1","goods_name":"柠檬鸡","num":"1","goods_total":"80.00","package_fee":"","picture":"http://127.0.0.1/attachment/album/2017-11-29/f43099b2419d29daed595dd0a09df528d1eec.jpeg"},{"cart_id":"5","sku_id":"1","sku_name":"加牛","goods_id":"1","goods_name":"柠檬鸡","num":"4","goods_total":"320.00","package_fee":"","picture":"http://127.0.0.1/attachment/album/2017-11-29/f43099b2419d29daed595dd0a09df528d1eec.jpeg"}]}]}
     * time : 1513390937
     */

    private DataBean data;
    /**
     * Gson's String handling accepts the numeric time in the sample, so 1513390937 is stored as
     * the text "1513390937".
     */
    private String time;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Exists only so the JSON shape data.list maps one to one onto Java types.
     */
    public static class DataBean {
        /**
         * One ListBean per element of data.list; null when the reply has no list key, so check
         * before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Money values arrive as formatted text such as "496.00" and are never parsed or
         * recomputed in this class.
         */
        public static class ListBean {
            /**
             * id : 1
             * name : 品胜
             * promotion_info : 满300元减30元
             * delivery_fee : 5.00
             * delivery_price : 80.00
             * total_package_fee : 32.00
             * total_money : 496.00
             * manjian_discount : 30.00
             * manjian_rules : [{"price":"200.00","discount":"10.00"},{"price":"300.00","discount":"30.00"},{"price":"500.00","discount":"50.00"}]
             * foods_list : [{"cart_id":"3","sku_id":"1","sku_name":"加牛","goods_id":"1","goods_name":"柠檬鸡","num":"1","goods_total":"80.00","package_fee":"","picture":"http://127.0.0.1/attachment/album/2017-11-29/f43099b2419d29daed595dd0a09df528d1eec.jpeg"},{"cart_id":"4","sku_id":"1","sku_name":"加牛","goods_id":"1","goods_name":"柠檬鸡","num":"1","goods_total":"80.00","package_fee":"","picture":"http://127.0.0.1/attachment/album/2017-11-29/f43099b2419d29daed595dd0a09df528d1eec.jpeg"},{"cart_id":"5","sku_id":"1","sku_name":"加牛","goods_id":"1","goods_name":"柠檬鸡","num":"4","goods_total":"320.00","package_fee":"","picture":"http://127.0.0.1/attachment/album/2017-11-29/f43099b2419d29daed595dd0a09df528d1eec.jpeg"}]
             */

            private boolean shopcheck=true;
            /**
             * Declared String although the sample sends the number 1; Gson stores it as "1", so
             * ids are compared as strings.
             */
            private String id;
            private String name;
            private String promotion_info;
            private String delivery_fee;
            private String delivery_price;
            private String total_package_fee;
            /**
             * Taken as sent; nothing here derives it from the fees and foods_list.
             */
            private String total_money;
            /**
             * In the sample the goods_total values 80.00, 80.00 and 320.00 add to 480.00, which
             * passes the 300.00 rule but not the 500.00 one, and manjian_discount is that rule's
             * 30.00; the value is still the server's, not computed here.
             */
            private String manjian_discount;
            private String total_goods_money;//商品总价
            private String delivery_promote_fee;//商品配送费优惠
            private String is_discount;//是否是折扣配送 1 折扣 0满减
            /**
             * Tiers as price and discount pairs; the sample lists them by rising price, but no
             * code here sorts them or picks one.
             */
            private List<ManjianRulesBean> manjian_rules;
            /**
             * Line items for this entry; null when the key is missing.
             */
            private List<FoodsListBean> foods_list;
            private String goods_discount;//商品总优惠金额
            private String new_customer_discount;//新客优惠
            private String total_discount;//总优惠
            /**
             * Read from key wnew_customer_discount, which is separate from new_customer_discount
             * above.
             */
            private String wnew_customer_discount;//出口通首单立减


            /**
             * Returns "" instead of null when the key is absent, unlike the other getters in
             * ListBean, so callers can put it straight into text.
             */
            public String getDelivery_promote_fee() {
                return  delivery_promote_fee==null?"":delivery_promote_fee;
            }

            public void setDelivery_promote_fee(String delivery_promote_fee) {
                this.delivery_promote_fee = delivery_promote_fee;
            }

            public String getWnew_customer_discount() {
                return wnew_customer_discount;
            }

            public void setWnew_customer_discount(String wnew_customer_discount) {
                this.wnew_customer_discount = wnew_customer_discount;
            }

            public String getIs_discount() {
                return is_discount;
            }

            public void setIs_discount(String is_discount) {
                this.is_discount = is_discount;
            }

            /**
             * Starts true for each parsed entry because Gson builds ListBean through its
             * no-argument constructor, which runs the field initializer; it changes only if the
             * reply carries shopcheck or setShopcheck is called.
             */
            public boolean isShopcheck() {
                return shopcheck;
            }

            /**
             * Changes the local copy only; nothing in this class sends it to the server.
             */
            public void setShopcheck(boolean shopcheck) {
                this.shopcheck = shopcheck;
            }

            public String getTotal_goods_money() {
                return total_goods_money;
            }

            public void setTotal_goods_money(String total_goods_money) {
                this.total_goods_money = total_goods_money;
            }

            public String getGoods_discount() {
                return goods_discount;
            }

            public void setGoods_discount(String goods_discount) {
                this.goods_discount = goods_discount;
            }

            public String getManjian_discount() {
                return manjian_discount;
            }

            public void setManjian_discount(String manjian_discount) {
                this.manjian_discount = manjian_discount;
            }

            public String getNew_customer_discount() {
                return new_customer_discount;
            }

            public void setNew_customer_discount(String new_customer_discount) {
                this.new_customer_discount = new_customer_discount;
            }

            public String getTotal_discount() {
                return total_discount;
            }

            public void setTotal_discount(String total_discount) {
                this.total_discount = total_discount;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPromotion_info() {
                return promotion_info;
            }

            public void setPromotion_info(String promotion_info) {
                this.promotion_info = promotion_info;
            }

            public String getDelivery_fee() {
                return delivery_fee;
            }

            public void setDelivery_fee(String delivery_fee) {
                this.delivery_fee = delivery_fee;
            }

            public String getDelivery_price() {
                return delivery_price;
            }

            public void setDelivery_price(String delivery_price) {
                this.delivery_price = delivery_price;
            }

            public String getTotal_package_fee() {
                return total_package_fee;
            }

            public void setTotal_package_fee(String total_package_fee) {
                this.total_package_fee = total_package_fee;
            }

            public String getTotal_money() {
                return total_money;
            }

            public void setTotal_money(String total_money) {
                this.total_money = total_money;
            }

            public List<ManjianRulesBean> getManjian_rules() {
                return manjian_rules;
            }

            public void setManjian_rules(List<ManjianRulesBean> manjian_rules) {
                this.manjian_rules = manjian_rules;
            }

            public List<FoodsListBean> getFoods_list() {
                return foods_list;
            }

            public void setFoods_list(List<FoodsListBean> foods_list) {
                this.foods_list = foods_list;
            }

            /**
             * One tier pairing a price with a discount, both as text, for example 300.00 with
             * 30.00 in the sample.
             */
            public static class ManjianRulesBean {
                /**
                 * price : 200.00
                 * discount : 10.00
                 */

                private String price;
                private String discount;

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getDiscount() {
                    return discount;
                }

                public void setDiscount(String discount) {
                    this.discount = discount;
                }
            }

            /**
             * One cart line; in the sample the line with num 4 has goods_total 320.00, four times
             * the 80.00 of a num 1 line, and the server supplies that total rather than this
             * class.
             */
            public static class FoodsListBean {
                /**
                 * cart_id : 3
                 * sku_id : 1
                 * sku_name : 加牛
                 * goods_id : 1
                 * goods_name : 柠檬鸡
                 * num : 1
                 * goods_total : 80.00
                 * package_fee :
                 * picture : http://127.0.0.1/attachment/album/2017-11-29/f43099b2419d29daed595dd0a09df528d1eec.jpeg
                 * price : 80.00
                 * promote_price : 80.00
                 * goods_promote_total : 80.00
                 * discount_limit : 0
                 * is_valid : 0
                 * discount_desc : 活动一口价
                 * is_goods_discount :
                 * stock : 888
                 * min_buy : 1
                 * attr_id : 1
                 */
                private String is_selected;
                /**
                 * Tells apart lines that share goods_id and sku_id, as cart_ids 3, 4 and 5 do in
                 * the sample.
                 */
                private String cart_id;
                private String sku_id;
                private String sku_name;
                private String goods_id;
                private String goods_name;
                /**
                 * Quantity as text such as "4"; parse before any arithmetic.
                 */
                private String num;
                private String goods_total;
                /**
                 * Empty in the sample rather than "0.00", so numeric parsing needs an empty-string
                 * check first or it throws NumberFormatException.
                 */
                private String package_fee;
                private String picture;
                private String price;
                private String promote_price;
                private String goods_promote_total;
                private String discount_limit;//0是循环使用 1是只能用1次
                private String is_valid;
                private String discount_desc;
                /**
                 * Also empty in the sample, so "" is a value to expect.
                 */
                private String is_goods_discount;
                private String stock;
                /**
                 * Text such as "1"; nothing in this class checks it against num or stock.
                 */
                private String min_buy;
                private String attr_id;

                /**
                 * Not in the sample JSON, so null unless the reply carries is_selected or
                 * setIs_selected is called.
                 */
                public String getIs_selected() {
                    return is_selected;
                }

                public void setIs_selected(String is_selected) {
                    this.is_selected = is_selected;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getPromote_price() {
                    return promote_price;
                }

                public void setPromote_price(String promote_price) {
                    this.promote_price = promote_price;
                }

                public String getDiscount_limit() {
                    return discount_limit;
                }

                public void setDiscount_limit(String discount_limit) {
                    this.discount_limit = discount_limit;
                }

                public String getIs_valid() {
                    return is_valid;
                }

                public void setIs_valid(String is_valid) {
                    this.is_valid = is_valid;
                }

                public String getDiscount_desc() {
                    return discount_desc;
                }

                public void setDiscount_desc(String discount_desc) {
                    this.discount_desc = discount_desc;
                }

                public String getAttr_id() {
                    return attr_id;
                }

                public void setAttr_id(String attr_id) {
                    this.attr_id = attr_id;
                }

                public String getMin_buy() {
                    return min_buy;
                }

                public void setMin_buy(String min_buy) {
                    this.min_buy = min_buy;
                }

                public String getStock() {
                    return stock;
                }

                public void setStock(String stock) {
                    this.stock = stock;
                }

                public String getIs_goods_discount() {
                    return is_goods_discount;
                }

                public void setIs_goods_discount(String is_goods_discount) {
                    this.is_goods_discount = is_goods_discount;
                }

                public String getGoods_id() {
                    return goods_id;
                }

                public void setGoods_id(String goods_id) {
                    this.goods_id = goods_id;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public void setGoods_name(String goods_name) {
                    this.goods_name = goods_name;
                }

                public String getSku_id() {
                    return sku_id;
                }

                public void setSku_id(String sku_id) {
                    this.sku_id = sku_id;
                }

                public String getSku_name() {
                    return sku_name;
                }

                public void setSku_name(String sku_name) {
                    this.sku_name = sku_name;
                }

                public String getNum() {
                    return num;
                }

                public void setNum(String num) {
                    this.num = num;
                }

                public String getGoods_total() {
                    return goods_total;
                }

                public void setGoods_total(String goods_total) {
                    this.goods_total = goods_total;
                }

                public String getGoods_promote_total() {
                    return goods_promote_total;
                }

                public void setGoods_promote_total(String goods_promote_total) {
                    this.goods_promote_total = goods_promote_total;
                }

                public String getCart_id() {
                    return cart_id;
                }

                public void setCart_id(String cart_id) {
                    this.cart_id = cart_id;
                }

                public String getPackage_fee() {
                    return package_fee;
                }

                public void setPackage_fee(String package_fee) {
                    this.package_fee = package_fee;
                }

                public String getPicture() {
                    return picture;
                }

                public void setPicture(String picture) {
                    this.picture = picture;
                }
            }
        }
    }
}
