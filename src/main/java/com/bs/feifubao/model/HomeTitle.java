/*
 * Describes one home tab or section with a title, type, id, list of second-level ids and an extra
 * string, and can be passed between Android components as a Parcelable. The constructors fill
 * growing subsets of these fields and leave the rest null. writeToParcel and the Parcel
 * constructor must move the same fields in the same order.
 */
package com.bs.feifubao.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HomeTitle implements Parcelable {

    /**
     * Rebuilds each instance through the protected Parcel constructor, and newArray sizes arrays
     * for bulk reads.
     */
    public static final Creator<HomeTitle> CREATOR = new Creator<HomeTitle>() {
        @Override
        public HomeTitle createFromParcel(Parcel in) {
            return new HomeTitle(in);
        }

        @Override
        public HomeTitle[] newArray(int size) {
            return new HomeTitle[size];
        }
    };
    private List<String> secondIds;
    private String title;
    private String type;
    private String id;
    /**
     * Filled by the five-argument constructor or set_FDCTM_, and carried through the parcel as the
     * last string.
     */
    public String _FDCTM_;
    /**
     * Not written to or read from the parcel, so after a parcel round trip it becomes 0.
     */
    public int layout_type;

    /**
     * id, secondIds and _FDCTM_ stay null here.
     */
    public HomeTitle(String title, String type) {
        this.title = title;
        this.type = type;
    }


    public HomeTitle(String title, String type, String id) {
        this.title = title;
        this.type = type;
        this.id = id;
    }

    public HomeTitle(String title, String type, String id, List<String> secondIds) {
        this.title = title;
        this.type = type;
        this.id = id;
        this.secondIds = secondIds;
    }

    public HomeTitle(String title, String type, String id, List<String> secondIds, String extra) {
        this.title = title;
        this.type = type;
        this.id = id;
        this.secondIds = secondIds;
        this._FDCTM_ = extra;
    }

    /**
     * Reads secondIds, title, type, id and _FDCTM_ in exactly the order writeToParcel writes them;
     * reordering either side swaps values between fields.
     */
    protected HomeTitle(Parcel in) {
        secondIds = in.createStringArrayList();
        title = in.readString();
        type = in.readString();
        id = in.readString();
        _FDCTM_ = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written so that createStringArrayList reads it back as null.
        dest.writeStringList(secondIds);
        dest.writeString(this.title);
        dest.writeString(this.type);
        dest.writeString(this.id);
        dest.writeString(this._FDCTM_);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }


    public String getId() {
        return id;
    }

    public List<String> getSecondIds() {
        return secondIds;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String get_FDCTM_() {
        return _FDCTM_;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSecondIds(List<String> secondIds) {
        this.secondIds = secondIds;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void set_FDCTM_(String extra) {
        this._FDCTM_ = extra;
    }
}
