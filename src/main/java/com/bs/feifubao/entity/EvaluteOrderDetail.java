/*
 * Models a finished evaluation as it is read back: the merchant review, one entry per good with
 * its rating, text and picture, and the rider's delivery review with score, text, images and tags.
 * The three parts are inner classes, so each needs an enclosing EvaluteOrderDetail instance to be
 * created directly. Unlike in EvaluteOrder, goods ids here are strings, and the scores are kept as
 * strings too, so callers must parse them before doing arithmetic. Fields that no constructor sets
 * (rider_tags, pack_points, taste_points, reply) stay null until assigned.
 */
package com.bs.feifubao.entity;

import java.util.ArrayList;
import java.util.List;

public class EvaluteOrderDetail {

    private Delivery_info delivery_info;
    private List<GoodsInfo> goods_info;
    private MerchantInfo merchant_info;

    /**
     * Takes the goods as an ArrayList but stores them in the List-typed field, so setGoods_info
     * accepts any List afterwards.
     */
    public EvaluteOrderDetail(MerchantInfo merchant_info, ArrayList<GoodsInfo> goods_info, Delivery_info delivery_info) {
        this.merchant_info = merchant_info;
        this.goods_info = goods_info;
        this.delivery_info = delivery_info;
    }

    public Delivery_info getDelivery_info() {
        return delivery_info;
    }

    public List<GoodsInfo> getGoods_info() {
        return goods_info;
    }

    public MerchantInfo getMerchant_info() {
        return merchant_info;
    }

    public void setDelivery_info(Delivery_info delivery_info) {
        this.delivery_info = delivery_info;
    }

    public void setGoods_info(List<GoodsInfo> goods_info) {
        this.goods_info = goods_info;
    }

    public void setMerchant_info(MerchantInfo merchant_info) {
        this.merchant_info = merchant_info;
    }

    public class GoodsInfo {
        private String goods_name;
        private String goods_id;
        /**
         * The rating is an int per good, while the goods id beside it is a String.
         */
        private int evaluate_type;
        private String content;
        private String picture;

        /**
         * Sets all five fields at once with no defaults, so a null content or picture passed in
         * stays null.
         */
        public GoodsInfo(String goods_name, String goods_id, int evaluate_type, String content, String picture) {
            this.goods_name = goods_name;
            this.goods_id = goods_id;
            this.evaluate_type = evaluate_type;
            this.content = content;
            this.picture = picture;
        }

        public String getContent() {
            return content;
        }

        public int getEvaluate_type() {
            return evaluate_type;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getPicture() {
            return picture;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setEvaluate_type(int evaluate_type) {
            this.evaluate_type = evaluate_type;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }
    }

    public class Delivery_info {
        private String rider_avatar;
        /**
         * Public and outside the constructor, so it is null until assigned directly; no accessor
         * reads or writes it.
         */
        public List<String> rider_tags;

        private String rider_name;
        private String rider_type;
        private String delivery_result;
        private String finish_time;
        /**
         * The score is held as text. A caller that needs a number must parse it and handle a null
         * or non-numeric value.
         */
        private String rider_score;
        private String rider_content;
        /**
         * The getter returns the same list reference that the constructor or setter received, so
         * changes made through either reference are shared.
         */
        private List<String> rider_image;

        public Delivery_info(String rider_avatar, String rider_name, String rider_type, String delivery_result, String finish_time, String rider_score, String rider_content, List<String> rider_image) {
            this.rider_avatar = rider_avatar;
            this.rider_name = rider_name;
            this.rider_type = rider_type;
            this.delivery_result = delivery_result;
            this.finish_time = finish_time;
            this.rider_score = rider_score;
            this.rider_content = rider_content;
            this.rider_image = rider_image;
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

        public String getRider_content() {
            return rider_content;
        }

        public List<String> getRider_image() {
            return rider_image;
        }

        public String getRider_name() {
            return rider_name;
        }

        public String getRider_score() {
            return rider_score;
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

        public void setRider_content(String rider_content) {
            this.rider_content = rider_content;
        }

        public void setRider_image(List<String> rider_image) {
            this.rider_image = rider_image;
        }

        public void setRider_name(String rider_name) {
            this.rider_name = rider_name;
        }

        public void setRider_score(String rider_score) {
            this.rider_score = rider_score;
        }

        public void setRider_type(String rider_type) {
            this.rider_type = rider_type;
        }
    }

    public class MerchantInfo {
        /**
         * pack_points and taste_points are public and set by neither the constructor nor a setter,
         * so they are null until assigned directly.
         */
        public String pack_points;
        public String taste_points;
        private String score;
        private String content;
        private String merchant_name;
        private String merchant_image;
        private List<String> img;
        /**
         * reply is left out of the constructor and is filled only through setReply.
         */
        private String reply;

        /**
         * Sets the overall score and text, the merchant name and image, and the image list; the
         * score stays a string.
         */
        public MerchantInfo(String score, String content, String merchant_name, String merchant_image, List<String> img) {
            this.score = score;
            this.content = content;
            this.merchant_name = merchant_name;
            this.merchant_image = merchant_image;
            this.img = img;
        }

        public String getContent() {
            return content;
        }

        public List<String> getImg() {
            return img;
        }

        public String getMerchant_image() {
            return merchant_image;
        }

        public String getMerchant_name() {
            return merchant_name;
        }

        public String getReply() {
            return reply;
        }

        public String getScore() {
            return score;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setImg(List<String> img) {
            this.img = img;
        }

        public void setMerchant_image(String merchant_image) {
            this.merchant_image = merchant_image;
        }

        public void setMerchant_name(String merchant_name) {
            this.merchant_name = merchant_name;
        }

        public void setReply(String reply) {
            this.reply = reply;
        }

        public void setScore(String score) {
            this.score = score;
        }
    }
}
