/*
 * Parcelable holder for a tracking number and a note, so it can travel in Android Intents and
 * Bundles.
 */
package com.bs.feifubao.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 粘贴快递单号和获取剪切板单号
 */

public class CheckCourierNumber implements Parcelable {
    public String number;//单号
    public String note;//提示文字

    /**
     * Sets only the number; note stays null until it is assigned.
     */
    public CheckCourierNumber(String number) {
        this.number = number;
    }

    /**
     * Reads in the order writeToParcel writes: number, then note. Changing one order without the
     * other swaps the two values.
     */
    protected CheckCourierNumber(Parcel in) {
        number = in.readString();
        note = in.readString();
    }

    public static final Creator<CheckCourierNumber> CREATOR = new Creator<CheckCourierNumber>() {
        @Override
        public CheckCourierNumber createFromParcel(Parcel in) {
            return new CheckCourierNumber(in);
        }

        @Override
        public CheckCourierNumber[] newArray(int size) {
            return new CheckCourierNumber[size];
        }
    };

    /**
     * Returns 0 because there are no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(number);
        dest.writeString(note);
    }
}
