/*
 * Holds one home-page channel entry as eight String fields and lets it travel between Android
 * components as a Parcelable. It declares only a protected constructor that reads from a Parcel,
 * so no public no-argument constructor exists; new instances come through CREATOR, from code in
 * the same package or from subclasses. That constructor and writeToParcel must handle the same
 * eight strings in the same order, from id through _FDCTM_. All other methods are plain getters
 * and setters.
 */
package com.bs.feifubao.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MallHomeChannel implements Parcelable{

    private String id;
    private String name;
    private String image;
    private String typelist;
    private String category_id;
    private String category_series;
    private String category_id_class_a;

    /**
     * Public, unlike the other fields, so it can be read or set directly as well as through
     * get_FDCTM_ and set_FDCTM_; it is carried through the Parcel as the last value.
     */
    public String _FDCTM_;

    /**
     * Reads the eight strings in the order writeToParcel writes them; any null written is read
     * back as null.
     */
    protected MallHomeChannel(Parcel in) {
        id = in.readString();
        name = in.readString();
        image = in.readString();
        typelist = in.readString();
        category_id = in.readString();
        category_series = in.readString();
        category_id_class_a = in.readString();
        _FDCTM_ = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild an entry; newArray gives an array of null slots.
     */
    public static final Creator<MallHomeChannel> CREATOR = new Creator<MallHomeChannel>() {
        @Override
        public MallHomeChannel createFromParcel(Parcel in) {
            return new MallHomeChannel(in);
        }

        @Override
        public MallHomeChannel[] newArray(int size) {
            return new MallHomeChannel[size];
        }
    };

    /**
     * Returns 0 because the Parcel carries only strings, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Keep this order in step with the Parcel constructor; inserting a field in only one place
     * shifts every later string into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(image);
        dest.writeString(typelist);
        dest.writeString(category_id);
        dest.writeString(category_series);
        dest.writeString(category_id_class_a);
        dest.writeString(_FDCTM_);
    }

    public String getCategory_id() {
        return category_id;
    }

    public String getCategory_id_class_a() {
        return category_id_class_a;
    }

    public String getCategory_series() {
        return category_series;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getTypelist() {
        return typelist;
    }

    public String get_FDCTM_() {
        return _FDCTM_;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setCategory_id_class_a(String category_id_class_a) {
        this.category_id_class_a = category_id_class_a;
    }

    public void setCategory_series(String category_series) {
        this.category_series = category_series;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTypelist(String typelist) {
        this.typelist = typelist;
    }

    public void set_FDCTM_(String _FDCTM_) {
        this._FDCTM_ = _FDCTM_;
    }
}
