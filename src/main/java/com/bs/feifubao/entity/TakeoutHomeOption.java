/*
 * Options for the takeout home screen: topic entries with jump targets, search keywords split into
 * hot and recommended lists, sort choices and city choices. Hot is both Serializable and
 * Parcelable. Its parcel form carries title, value, actived and type in a fixed order, and CREATOR
 * rebuilds it through the protected Parcel constructor.
 */
package com.bs.feifubao.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 外卖首页选项数据
 */

public class TakeoutHomeOption implements Serializable {

    public List<Topic> topic;
    public Keyword keyword;
    public List<SortType> sort_option;
    public List<CityOption> city_option;

    public static class Topic implements Serializable {
        public String image;
        public Jump jump;
        public String title;
        public String id;
        public String sort;
        public String _FDCTM_;
    }

    public static class Jump implements Serializable {
        /**
         * 1 商铺商品列表
         * 2 二级页面，
         * 外卖分类页面
         */
        public String type;
        public String value;
    }

    public static class Keyword implements Serializable {
        public ArrayList<Hot> hot;
        public List<Hot> recommend;
    }

    /**
     * Parcelable as well as Serializable like the other classes here, so Hot can pass through a
     * Parcel.
     */
    public static class Hot implements Parcelable, Serializable {
        public String title;
        public String value;
        public String actived;
        public String type; //分类类型：1 首页- 2 全部 - 3 附近 - 4 分类  - 5 我喜欢
        public String _FDCTM_;

        @Override
        public int describeContents() {
            // Returns 0 because the parcel holds only strings and no special objects such as file
            // descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.title);
            parcel.writeString(this.value);
            parcel.writeString(this.actived);
            parcel.writeString(this.type);

        }

        /**
         * Reads title, value, actived and type in write order. A different order would shift
         * values into the wrong fields.
         */
        protected Hot(Parcel in) {
            this.title =  in.readString();
            this.value =  in.readString();
            this.actived =  in.readString();
            this.type =  in.readString();
        }

        /**
         * Parcelable requires this creator to build a Hot from a Parcel. newArray returns an array
         * of the given size with every slot null.
         */
        public static final Parcelable.Creator<Hot> CREATOR = new Creator<Hot>() {
            @Override
            public Hot createFromParcel(Parcel in) {
                return new Hot(in);
            }

            @Override
            public Hot[] newArray(int size) {
                return new Hot[size];
            }
        };

    }
}
