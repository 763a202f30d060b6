/*
 * Models the food home response as a FoodIndex. It bundles merchants, banners, small and large
 * menus, hot merchants, search keywords, ads, user location info, adverts, preferred merchants and
 * sort options. Most nested types are Serializable, but Menu implements Parcelable with a
 * hand-written field order that its constructor and writeToParcel must share. Most scalar values,
 * including prices, coordinates and flags, are strings, so callers parse them before computing.
 */
package com.bs.feifubao.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.bs.feifubao.model.AdvBanner;

import java.io.Serializable;
import java.util.List;

public class FoodIndexResp extends BaseResp {

    public FoodIndex data;

    public static class Goods implements Serializable {
        public String id;
        public String title;
        public String image;
        /**
         * New and old prices are strings, so compare or subtract them only after parsing.
         */
        public String price_new;
        public String price_old;
    }

    public static class FoodIndex implements Serializable {
        public List<Merchant> list;
        public List<AdvBanner> banner;
        public List<Menu> menu_small;
        public List<Menu> menu_large;
        public List<HotMerchant> hot;
        public List<String> keywords;
        public List<AdsInfo> ads;
        public UserInfo user_info;
        public List<Advert> advert;
        public String optimize_url;
        public List<PreferredMerchant> optimize;
        public List<SortType> order_types;
    }

    public static class UserInfo implements Serializable {
        public String user_avatar;
        /**
         * Coordinates arrive as strings, and has_location is a string flag rather than a boolean.
         */
        public String lon;
        public String lat;
        public String has_location;
        public String default_address;
    }

    public static class Advert implements Serializable {
        public String logo;
        public String name;
        public String name_color;
        public String recommend_word;
        public String jump_type;
        public String jump_condition_shop;
        public String jump_condition;
        public String advert_type;
        /**
         * The _first and _second fields repeat the logo, jump type, jump conditions and recommend
         * word as two further variants beside the unsuffixed set.
         */
        public String logo_first;
        public String logo_second;
        public String jump_type_first;
        public String jump_condition_first;
        public String jump_condition_first_shop;
        public String recommend_word_first;
        public String jump_type_second;
        public String jump_condition_second;
        public String jump_condition_second_shop;
        public String recommend_word_second;
    }


    public static class AdsInfo implements Serializable {
        public String adv_id;
        public String adv_url;
        public String keyword;
        public String adv_image;
        public String adv_title;
        public String adv_business_type;
        public String adv_class;
    }

    public static class Menu implements Parcelable {
        public String id;
        public String title;
        public String image;
        public String type;
        public String jump_type;
        public String keywords;
        public String class_id;

        /**
         * Reads the fields in exactly the order writeToParcel writes them: id, title, image, type,
         * jump_type, class_id, keywords. class_id comes before keywords here even though keywords
         * is declared first. Changing the order in only one place would shift every later string
         * into the wrong field.
         */
        protected Menu(Parcel in) {
            id = in.readString();
            title = in.readString();
            image = in.readString();
            type = in.readString();
            jump_type = in.readString();
            class_id = in.readString();
            keywords = in.readString();
        }

        /**
         * Parcelable requires this static CREATOR field; Android uses it to rebuild a Menu from a
         * Parcel and to allocate typed arrays.
         */
        public static final Creator<Menu> CREATOR = new Creator<Menu>() {
            @Override
            public Menu createFromParcel(Parcel in) {
                return new Menu(in);
            }

            @Override
            public Menu[] newArray(int size) {
                return new Menu[size];
            }
        };

        @Override
        public int describeContents() {
            // 0 means the parcel holds no special objects such as file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This write order must mirror the Parcel constructor, so a new field has to be added
            // at the same position in both.
            dest.writeString(id);
            dest.writeString(title);
            dest.writeString(image);
            dest.writeString(type);
            dest.writeString(jump_type);
            dest.writeString(class_id);
            dest.writeString(keywords);
        }
    }

    public static class Merchant implements Serializable {
        public String id;
        public String name;
        public String city;
        public String image;
        public String cod_str;
        public String min_consume;
        public String delivery_fee;
        public String star;
        public String status;
        public String distance;
        public String month_sale_text;
        public String is_fav;
        public String delivery_fee_text;
        /**
         * The element type is left open as List<?>, so callers must check or cast each element.
         */
        public List<?> activitys;
        public String support_cod;
        public String is_open_cod;
        public String cod_max;
        public String is_dislike;
        public String support_pickup;
        public String shop_cart_count;
        public List<String> signature_goods;
        public String is_pickup;
        public String support_exchange;
        public String is_balance_exchange;
        public String exchange_money;

        /**
         * Unlike the surrounding string flags, these three are booleans and default to false
         * unless set.
         */
        public boolean isShowMenu;
        public boolean isShowRevokeCollect;
        public boolean isShowRevokeUnLike;
        public String only_self_delivery;
        public List<String> coupons;
    }

    /**
     * Pairs a list of shop strings with a list of Goods entries, each carrying its own prices as
     * strings.
     */
    public static class HotMerchant implements Serializable {
        public String id;
        public String title;
        public String shop_title;
        public String image;
        public String small;
        public List<String> shop;
        public List<Goods> goods;
    }

}
