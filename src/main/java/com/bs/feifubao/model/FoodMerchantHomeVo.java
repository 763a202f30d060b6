/*
 * Models a merchant home page response. data holds one MerchantHome with the shop's details as
 * strings, its menu as FoodList groups of Food, recommend_foods, image lists and activity tags;
 * MerchantHome, ActivitysInfo and FoodList implement Serializable. ActivitysInfo alone has logic,
 * mapping its type code to a short label.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class FoodMerchantHomeVo extends BaseVO {

    public MerchantHome data;

    public static class MerchantHome implements Serializable{

        public String id;
        public String status;
        public String name;
        public String phone;
        public String address;
        public String lon;
        public String lat;
        public String score_text;
        public String month_sale_text;
        public String delivery_note;
        public String image;
        public String delivery_price;
        public String delivery_fee;
        public String delivery_promote_fee;
        public String only_self_delivery;
        public String shop_notice;
        public String cod_str;
        public String is_favor;
        public String wechat;
        public String is_open_cod;
        public String merchant_class_name;
        public String general_points;
        public String dispatch_points;
        public String foods_points;
        public String dispatch_text;
        public String dispatch_time_text;
        public String cod_max;
        public String specialty_banner_image;
        public List<FoodList> foods_list;
        public List<Food> recommend_foods;
        public List<ActivitysInfo> activitys;
        public List<String> images;
        public List<String> licences_images;
        public ShareParamsModel share_params;
        public BalanceExchange balance_exchange;

        public static class ActivitysInfo implements Serializable {
            public String name; //活动描述
            /**
             * type must not be null when getTypeName is called, since a switch on a null String
             * throws NullPointerException.
             */
            public String type; //活动类型：0-无 1-满减商品 2-新客享受商品 3-特价商品 4-返券商品 5-满赠商品

            /**
             * Maps the type code to a label by exact string match: "3" gives 特价 and "5" gives 满赠,
             * while any value outside "1" to "5", such as "0" or "", falls to the default text.
             */
            public String getTypeName() {
                switch (type) {
                    case "1":
                        return "满减";
                    case "2":
                        return "新客";
                    case "3":
                        return "特价";
                    case "4":
                        return "返券";
                    case "5":
                        return "满赠";
                    default:
                        return "滿減";
                }
            }
        }


        /**
         * One menu group; the sample gives class_id "0" with name 推荐 and an empty foods list, so a
         * group can arrive with no dishes.
         */
        public static class FoodList implements Serializable{
            /**
             * class_id : 0
             * name : 推荐
             * foods : []
             */

            public String class_id;
            public String name;
            public List<Food> foods;

        }
    }
}
