/*
 * Holds a goods-detail reply and the Parcelable Sku type that describes one purchasable variant of
 * a goods item. A Sku can be built empty and filled through its setters, or rebuilt from a Parcel
 * through CREATOR, which calls the protected Parcel constructor. That constructor and
 * writeToParcel must read and write the same ten values in the same order, eight strings then two
 * ints, so the object survives being passed between Android components. hasStock, getKeys and
 * getValue add small rules on top of the raw fields; the other accessors pass values through
 * unchanged.
 */
package com.bs.feifubao.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class MallGoodsDetailVO extends BaseVO {

    /**
     * Public payload field; it is null until it is assigned.
     */
    public MallGoodsDetail data;

    /**
     * One variant of a goods item; its public fields can be read directly or through the getters
     * below.
     */
    public static class Sku implements Parcelable{

        //该规格所属商品id、规格key、规格值
        public String id;
        public String goods_id;
        public String keys;
        public String value;
        public String retail_price;  //零售价
        public String discount_price;
        public String stock; //库存
        public String image; //规格对应的图片
        /**
         * Plain ints default to 0 when never set.
         */
        public int count;
        public int stock_status;

        /**
         * Empty constructor for building a Sku field by field; every String starts null and both
         * ints start at 0.
         */
        public Sku(){

        }
        /**
         * Read order must match writeToParcel exactly: eight strings from id through image, then
         * count and stock_status. Adding a field means adding it at the same position in both
         * methods.
         */
        protected Sku(Parcel in) {
            id = in.readString();
            goods_id = in.readString();
            keys = in.readString();
            value = in.readString();
            retail_price = in.readString();
            discount_price = in.readString();
            stock = in.readString();
            image = in.readString();
            count = in.readInt();
            stock_status = in.readInt();
        }

        /**
         * Android uses CREATOR to rebuild Sku objects from a Parcel; newArray returns an array
         * whose slots are all null.
         */
        public static final Creator<Sku> CREATOR = new Creator<Sku>() {
            @Override
            public Sku createFromParcel(Parcel in) {
                return new Sku(in);
            }

            @Override
            public Sku[] newArray(int size) {
                return new Sku[size];
            }
        };

        /**
         * Write order mirrors the Parcel constructor; changing one without the other shifts every
         * later value into the wrong field.
         */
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
            dest.writeInt(stock_status);
        }

        /**
         * In stock when stock is non-null, non-empty and not exactly the text "0". For example "5"
         * gives true, "0" gives false, and "00" or "-1" give true because only the exact string
         * "0" is rejected.
         */
        public boolean hasStock(){
            return !TextUtils.isEmpty(stock) && !"0".equals(stock);
        }

        /**
         * When both keys and value are null or empty, a fixed placeholder label is returned; if
         * only one of them is empty, the raw keys field is returned, which may be null or empty.
         */
        public String getKeys() {
            if (TextUtils.isEmpty(keys) && TextUtils.isEmpty(value)){
                return "规格";
            }
            return keys;
        }

        /**
         * Uses the same both-empty test as getKeys, so the two placeholder labels always appear
         * together; otherwise the raw value field is returned.
         */
        public String getValue() {
            if (TextUtils.isEmpty(keys) && TextUtils.isEmpty(value)){
                return "单规格";
            }
            return value;
        }

        /**
         * Returns 0 because no file descriptors are written into the Parcel.
         */
        @Override
        public int describeContents() {
            return 0;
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

        public int getStock_status() {
            return stock_status;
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

        public void setStock_status(int stock_status) {
            this.stock_status = stock_status;
        }

        public void setValue(String value) {
            this.value = value;
        }

    }
}
