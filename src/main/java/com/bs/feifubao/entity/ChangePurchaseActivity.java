/*
 * Carries one change-purchase activity between Android components as a Parcelable. writeToParcel
 * flattens the four fields, and CREATOR rebuilds them through the protected Parcel constructor, so
 * both sides must handle the same fields in the same order.
 */
package com.bs.feifubao.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ChangePurchaseActivity implements Parcelable {
    public long cp_id;
    public String title;
    public String amount;
    public String cp_price;

    /**
     * Reads cp_id, title, amount and cp_price in exactly the order writeToParcel wrote them.
     * Reordering either side shifts every later value into the wrong field.
     */
    protected ChangePurchaseActivity(Parcel in) {
        cp_id = in.readLong();
        title = in.readString();
        amount = in.readString();
        cp_price = in.readString();
    }

    public static final Creator<ChangePurchaseActivity> CREATOR = new Creator<ChangePurchaseActivity>() {
        @Override
        public ChangePurchaseActivity createFromParcel(Parcel in) {
            return new ChangePurchaseActivity(in);
        }

        @Override
        public ChangePurchaseActivity[] newArray(int size) {
            return new ChangePurchaseActivity[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(cp_id);
        dest.writeString(title);
        dest.writeString(amount);
        dest.writeString(cp_price);
    }
}
