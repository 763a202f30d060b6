/*
 * Carries a home page block: DataBean holds two lists of RecommendMerchantBean, one for
 * recommended merchants and one for recommended goods. It also holds two ad blocks of type
 * SliderAdvBean and a slider_adv string. Both lists share one item type, so code that shows one
 * kind of item can take the other.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class OneFragmentVo extends BaseVO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Represents one recommended item; price and oldPrice are strings, so a caller parses them
     * before computing a discount, and either may be null.
     */
    public static class RecommendMerchantBean implements Serializable {
        private String id;
        private String image;
        private String min_consume;
        private String month_sale_text;
        private String name;
        private String oldPrice;
        private String price;
        private String signature_goods;
        private String star;

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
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

        public String getOldPrice() {
            return oldPrice;
        }

        public String getPrice() {
            return price;
        }

        public String getSignature_goods() {
            return signature_goods;
        }

        public String getStar() {
            return star;
        }
    }

    public static class DataBean implements Serializable {
        private SliderAdvBean food_adv;
        private List<RecommendMerchantBean> recommend_goods;
        private SliderAdvBean recommend_goods_adv;
        private List<RecommendMerchantBean> recommend_merchant;
        /**
         * slider_adv is a plain string, while food_adv and recommend_goods_adv are SliderAdvBean
         * objects, so it cannot be read the same way they are.
         */
        private String slider_adv;

        public SliderAdvBean getFood_adv() {
            return food_adv;
        }

        public List<RecommendMerchantBean> getRecommend_goods() {
            return recommend_goods;
        }

        public SliderAdvBean getRecommend_goods_adv() {
            return recommend_goods_adv;
        }

        public List<RecommendMerchantBean> getRecommend_merchant() {
            return recommend_merchant;
        }

        public String getSlider_adv() {
            return slider_adv;
        }
    }
}
