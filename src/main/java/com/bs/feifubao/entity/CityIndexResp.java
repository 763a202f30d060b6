/*
 * Response type for the city home screen. CityIndex holds the recommendation block, the top icon
 * entries and default-location strings. Recommend bundles six lists, one per content kind, each
 * with its own slim nested record. Taotao alone is Parcelable rather than Serializable, writing
 * its seven strings in a fixed order that its Parcel constructor reads back.
 */
package com.bs.feifubao.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class CityIndexResp extends BaseResp {


    public CityIndex data;

    public static class CityIndex implements Serializable {
        public Recommend recommend;
        public List<TopCategory> icon_list;
        /**
         * The location defaults are all strings, including default_lat and default_lon. A caller
         * must parse them before numeric use and handle text that isn't a number.
         */
        public String use_default_address;
        public String default_lat;
        public String default_address;
        public String default_lon;
    }

    public static class TopCategory implements Serializable {
        public String business_type;
        public String name;
        public String image;
        public String id;
    }

    public static class Recommend implements Serializable {

        /**
         * The six lists are independent fields. Any of them is null until set, and nothing here
         * checks that they agree with each other.
         */
        public List<Gossip> share_list;
        public List<Taotao> taotao_list;
        public List<News> news_list;
        public List<House> house_list;
        public List<Recruit> recruit_list;
        public List<CityBanner> banner_list;
    }

    public static class News implements Serializable {
        public int up;
        public String article_id;
        public String short_title;
        public int comment_count;
        public String create_time;
        public int image_height;
        public String title;
        public String image;
        public int image_width;
        public int share_count;
    }

    /**
     * This House is a slimmer record than CityHouseIndexResp.House, with a single image rather
     * than an image list and a type_name next to the int type.
     */
    public static class House implements Serializable {
        public String house_price;
        public String house_id;
        public String image;
        public String type_name;
        public int type;
    }

    public static class Gossip implements Serializable{
        public List<String> images;
        public String is_like;
        public String user_name;
        public String content;
        public int like_num;
        public String user_photo;
        public String id;
        public String cover_video;
        public int comment_num;
        public int share_num;
        public String createtime;
    }

    public static class Recruit implements Serializable {

        public String user_name;
        public String position_createtime;
        public int comment_num;
        public String id;
        public String position_desc;
        public int collect_count;
        public String position_name;
        public String position_salary;
        public String type_name;
        public int share_num;
        public String user_headimg;
    }

    public static class Taotao implements Parcelable {

        public String id;
        public String name;
        public String cover_video;

        public String sold_price;
        public String image;
        public String type_name;
        public String gua_status_name;

        /**
         * Reads the seven strings in the same order writeToParcel writes them: id, name,
         * cover_video, sold_price, image, type_name, gua_status_name. A new field must go at the
         * same position in both methods.
         */
        protected Taotao(Parcel in) {
            id = in.readString();
            name = in.readString();
            cover_video = in.readString();
            sold_price = in.readString();
            image = in.readString();
            type_name = in.readString();
            gua_status_name = in.readString();
        }

        public static final Creator<Taotao> CREATOR = new Creator<Taotao>() {
            @Override
            public Taotao createFromParcel(Parcel in) {
                return new Taotao(in);
            }

            @Override
            public Taotao[] newArray(int size) {
                return new Taotao[size];
            }
        };

        /**
         * Returns 0 because none of the seven fields holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(name);
            dest.writeString(cover_video);
            dest.writeString(sold_price);
            dest.writeString(image);
            dest.writeString(type_name);
            dest.writeString(gua_status_name);
        }
    }
}
