/*
 * One purchasable variant of a goods item, with prices and stock held as text, a chosen count, and
 * Parcelable support so it can be passed between components. getKeys and getValue substitute fixed
 * labels when a goods has no specification data.
 */
package com.bs.feifubao.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class MallGoodsSku implements Parcelable {

    /**
     * Reads the eight strings and then the int count in exactly the order writeToParcel writes
     * them; both methods must change together.
     */
    protected MallGoodsSku(Parcel in) {
        id = in.readString();
        goods_id = in.readString();
        keys = in.readString();
        value = in.readString();
        retail_price = in.readString();
        discount_price = in.readString();
        stock = in.readString();
        image = in.readString();
        count = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(goods_id);
        dest.writeString(keys);
        dest.writeString(value);
        dest.writeString(retail_price);
        dest.writeString(discount_price);
        dest.writeString(stock);
        dest.writeString(image);
        dest.writeInt(count);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MallGoodsSku> CREATOR = new Creator<MallGoodsSku>() {
        @Override
        public MallGoodsSku createFromParcel(Parcel in) {
            return new MallGoodsSku(in);
        }

        @Override
        public MallGoodsSku[] newArray(int size) {
            return new MallGoodsSku[size];
        }
    };

    /**
     * Applies the same rule as the goods-level check: a SKU is in stock only when stock is
     * non-empty and not "0".
     */
    public boolean hasStock() {
        return !TextUtils.isEmpty(stock) && !"0".equals(stock);
    }

    /**
     * No-arg constructor for building a SKU field by field, since the Parcel constructor is
     * protected.
     */
    public MallGoodsSku() {

    }

    public String id;
    public String goods_id;

    public String retail_price;
    public String discount_price;
    public String stock;
    public String image;
    public String keys;
    public String value;
    public int count;

    /**
     * When keys and value are both empty, returns a fixed specification label instead. If only one
     * of them is empty, keys is returned as stored.
     */
    public String getKeys() {
        if (TextUtils.isEmpty(keys) && TextUtils.isEmpty(value))
            return "规格";
        return keys;
    }

    /**
     * Paired with getKeys: when both are empty it returns a fixed single-specification label, so a
     * goods without variants still shows a spec. Otherwise value is returned as stored, even if it
     * is empty.
     */
    public String getValue() {
        if (TextUtils.isEmpty(keys) && TextUtils.isEmpty(value))
            return "单规格";
        return value;
    }

    public int getCount() {
        return count;
    }

    public String getDiscount_price() {
        return discount_price;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getRetail_price() {
        return retail_price;
    }

    public String getStock() {
        return stock;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDiscount_price(String discount_price) {
        this.discount_price = discount_price;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setKeys(String keys) {
        this.keys = keys;
    }

    public void setRetail_price(String retail_price) {
        this.retail_price = retail_price;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
