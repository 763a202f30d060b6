/*
 * Extends BaseVO with a list of start-up ad entries, each holding one adv_image string. The entry
 * bean implements Android Parcelable by hand, so it can be written to a Parcel and rebuilt from
 * one.
 */
package com.bs.feifubao.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class StartAppAdVO extends BaseVO {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Parcelable {
        private String adv_image;

        public String getAdv_image() {
            return adv_image;
        }

        protected DataBean(Parcel in) {
            // Must read the same fields in the same order that writeToParcel writes them, so
            // adding a field means changing both methods.
            adv_image = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(adv_image);
        }

        @Override
        public int describeContents() {
            // Zero, because no file descriptors are written.
            return 0;
        }

        /**
         * Android requires this static CREATOR field to rebuild a DataBean, or an array of them,
         * from a Parcel.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
