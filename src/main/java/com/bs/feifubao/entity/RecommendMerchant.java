/*
 * Serializable holder for one recommended merchant: name, image, star rating, sales texts,
 * signature goods, prices, minimum spend and a list of activity tags. Prices are Strings, and each
 * Activitys entry pairs a color string with a name.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 推荐商家实体类
 */
public class RecommendMerchant implements Serializable {

    public String id;
    public String name;
    public String image;
    public String star;
    public String month_sale_text;
    public String real_month_sale;
    public String signature_goods;
    public String price;
    public String oldPrice;
    public String min_consume;
    public List<Activitys> activitys;

    public static class Activitys implements Serializable {
        public String color;
        public String name;
    }
}
