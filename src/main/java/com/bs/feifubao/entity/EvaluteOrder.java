/*
 * Models an order awaiting evaluation: the merchant's identity, the goods in the order, the
 * rider's delivery, and free-text content for the merchant review. Good and Delivery are inner
 * classes, so they need an enclosing EvaluteOrder to be built. UpLoadGood and RiderTag are static
 * and stand alone. Each Good starts unrated with an empty picture, and its rating and text are
 * filled through setters. UpLoadGood carries an id, text and rating for one good in flat form.
 * RiderTag pairs a tag string with a selection flag.
 */
package com.bs.feifubao.entity;

import java.util.List;

public class EvaluteOrder {

    String merchant_id;
    String merchant_name;
    String merchant_image;
    List<Good> goods_info;
    Delivery delivery_info;
    /**
     * content is the only field the constructor leaves out, so it stays null until setContent is
     * called.
     */
    String content;

    public EvaluteOrder(String merchant_id, String merchant_name, String merchant_image, List<Good> goods_info, Delivery delivery_info) {
        this.merchant_id = merchant_id;
        this.merchant_name = merchant_name;
        this.merchant_image = merchant_image;
        this.goods_info = goods_info;
        this.delivery_info = delivery_info;
    }

    public String getContent() {
        return content;
    }

    public Delivery getDelivery_info() {
        return delivery_info;
    }

    public List<Good> getGoods_info() {
        return goods_info;
    }

    public String getMerchant_id() {
        return merchant_id;
    }

    public String getMerchant_image() {
        return merchant_image;
    }

    public String getMerchant_name() {
        return merchant_name;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDelivery_info(Delivery delivery_info) {
        this.delivery_info = delivery_info;
    }

    public void setGoods_info(List<Good> goods_info) {
        this.goods_info = goods_info;
    }

    public void setMerchant_id(String merchant_id) {
        this.merchant_id = merchant_id;
    }

    public void setMerchant_image(String merchant_image) {
        this.merchant_image = merchant_image;
    }

    public void setMerchant_name(String merchant_name) {
        this.merchant_name = merchant_name;
    }

    public class Good {
        /**
         * Values for evaluate_type: GOOD is 1 and BAD is 2.
         */
        public static final int GOOD = 1;
        public static final int BAD = 2;
        String good_content;
        /**
         * The default 0 matches neither GOOD nor BAD, so a fresh Good reads as not yet rated until
         * setEvaluate_type is called.
         */
        int evaluate_type = 0;
        /**
         * Starts as an empty string rather than null, so getPicture returns "" when no picture was
         * set. good_content, by contrast, stays null.
         */
        String picture = "";

        String goods_name;
        int goods_id;

        /**
         * Only the name and id are set here; rating, text and picture keep their defaults.
         */
        public Good(String goods_name, int goods_id) {
            this.goods_name = goods_name;
            this.goods_id = goods_id;
        }

        public int getEvaluate_type() {
            return evaluate_type;
        }

        public String getGood_content() {
            return good_content;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getPicture() {
            return picture;
        }

        public void setEvaluate_type(int evaluate_type) {
            this.evaluate_type = evaluate_type;
        }

        public void setGood_content(String good_content) {
            this.good_content = good_content;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }
    }

    public class Delivery {
        private String rider_avatar;
        /**
         * Both tag lists are public and not set by the constructor, so they stay null until
         * assigned directly. No getter or setter covers them.
         */
        public List<String> rider_good_tags;
        public List<String> rider_negative_tags;
        String rider_name;
        String rider_type;
        String delivery_result;
        String finish_time;

        /**
         * Because Delivery is an inner class, it is created as order.new Delivery(...) from an
         * existing EvaluteOrder.
         */
        public Delivery(String rider_avatar, String rider_name, String rider_type, String delivery_result, String finish_time) {
            this.rider_avatar = rider_avatar;
            this.rider_name = rider_name;
            this.rider_type = rider_type;
            this.delivery_result = delivery_result;
            this.finish_time = finish_time;
        }

        public String getDelivery_result() {
            return delivery_result;
        }

        public String getFinish_time() {
            return finish_time;
        }


        public String getRider_avatar() {
            return rider_avatar;
        }

        public String getRider_name() {
            return rider_name;
        }

        public String getRider_type() {
            return rider_type;
        }

        public void setDelivery_result(String delivery_result) {
            this.delivery_result = delivery_result;
        }

        public void setFinish_time(String finish_time) {
            this.finish_time = finish_time;
        }

        public void setRider_avatar(String rider_avatar) {
            this.rider_avatar = rider_avatar;
        }

        public void setRider_name(String rider_name) {

            this.rider_name = rider_name;
        }

        public void setRider_type(String rider_type) {
            this.rider_type = rider_type;
        }
    }

    /**
     * Static, so it can be built without an EvaluteOrder. It holds one good's id, text and
     * evaluate_type, and names the id good_id where Good uses goods_id.
     */
    public static class UpLoadGood {

        int good_id;
        String content;
        int evaluate_type;

        public UpLoadGood(int good_id, String content, int evaluate_type) {
            this.good_id = good_id;
            this.content = content;
            this.evaluate_type = evaluate_type;
        }

        public String getContent() {
            return content;
        }

        public int getEvaluate_type() {
            return evaluate_type;
        }

        public int getGood_id() {
            return good_id;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setEvaluate_type(int evaluate_type) {
            this.evaluate_type = evaluate_type;
        }

        public void setGood_id(int good_id) {
            this.good_id = good_id;
        }
    }

    /**
     * v holds the tag text. select starts false and can be changed directly, since both fields are
     * public.
     */
    public static class RiderTag {
        public String v;
        public boolean select = false;
    }
}
