/*
 * Carries one item category between Android components as a Parcelable. The parcel constructor and
 * writeToParcel handle the same six string fields, and CREATOR rebuilds instances from that
 * stream.
 */
package com.bs.feifubao.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ItemCategory implements Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding or reordering a
     * field needs the same change in both places, or values land in the wrong fields.
     */
    protected ItemCategory(Parcel in) {
        id = in.readString();
        category_name = in.readString();
        type = in.readString();
        description = in.readString();
        image = in.readString();
        _FDCTM_ = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(category_name);
        dest.writeString(type);
        dest.writeString(description);
        dest.writeString(image);
        dest.writeString(_FDCTM_);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ItemCategory> CREATOR = new Creator<ItemCategory>() {
        @Override
        public ItemCategory createFromParcel(Parcel in) {
            return new ItemCategory(in);
        }

        @Override
        public ItemCategory[] newArray(int size) {
            return new ItemCategory[size];
        }
    };

    public String id;

    public String category_name;
    public  String type;
    public String description;
    public String image;
    public  String _FDCTM_;
}
