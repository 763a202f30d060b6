/*
 * Holds one merchant entry as nine strings and supports both Parcelable and Serializable.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order, so the two sequences must stay aligned.
 */
package com.bs.feifubao.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 优选商家
 */
public class PreferredMerchant implements Parcelable, Serializable {
    public String id;
    public String title;
    public String subtitle;
    public String tip;
    public String small;
    public String large;
    public String good_name;
    public String discount;
    public String good_picture;

    /**
     * Reads fields in exactly the order writeToParcel writes them; a new field must be added at
     * the same position in both, or every later value shifts into the wrong field.
     */
    protected PreferredMerchant(Parcel in) {
        id = in.readString();
        title = in.readString();
        subtitle = in.readString();
        tip = in.readString();
        small = in.readString();
        large = in.readString();
        good_name = in.readString();
        discount = in.readString();
        good_picture = in.readString();
    }

    /**
     * Static factory Android uses to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<PreferredMerchant> CREATOR = new Creator<PreferredMerchant>() {
        @Override
        public PreferredMerchant createFromParcel(Parcel in) {
            return new PreferredMerchant(in);
        }

        @Override
        public PreferredMerchant[] newArray(int size) {
            return new PreferredMerchant[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(tip);
        dest.writeString(small);
        dest.writeString(large);
        dest.writeString(good_name);
        dest.writeString(discount);
        dest.writeString(good_picture);
    }
}
