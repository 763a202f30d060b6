/*
 * Models a product detail response: MallDetailModel wraps one MallDetail, which carries the
 * product's text fields, images, share parameters and its list of SkuListBean variants.
 * SkuListBean is Parcelable and writes and reads its nine fields in one fixed order. MallDetail
 * turns a given SKU into cart types from MallCarListResponse: toGoodItem fills one
 * MallCartGoodItem from the product and SKU, and toOrderInfo wraps that line in a single
 * MallCartItem inside a new list. getShareModel and getDetails derive their results on each call
 * instead of storing them.
 */
package com.bs.feifubao.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情
 */
public class MallDetailModel extends BaseVO {
    /**
     * Null until setData is called; all behavior lives in the nested types.
     */
    private MallDetail data;

    public MallDetail getData() {
        return data;
    }

    public void setData(MallDetail data) {
        this.data = data;
    }

    /**
     * Product-level data; stock, sales, prices and limits are Strings, while the SKU list,
     * attribute lists and images are Lists held by reference.
     */
    public static class MallDetail {
        /**
         * Exposed through getOpenTime and setOpenTime rather than through accessors named after
         * the field.
         */
        private OpenTime open_time;

        private String coupon_info;

        public String getCoupon_info() {
            return coupon_info;
        }

        public void setCoupon_info(String coupon_info) {
            this.coupon_info = coupon_info;
        }

        public OpenTime getOpenTime() {
            return open_time;
        }

        public void setOpenTime(OpenTime open_time) {
            this.open_time = open_time;
        }

        private String cooperation_model;
        private String
                purchase_num;
        private ShareModel share_params;
        private String
                limit_num;
        private String
                service_description;
        private String
                goods_desc;
        private String
                type;
        private String
                sales;
        private String
                stock;
        private String
                status;
        private String
                id;
        private String
                retail_price;
        private String
                discount_price;
        private String
                specs_type;

        public String getCooperation_model() {
            return cooperation_model;
        }

        public void setCooperation_model(String cooperation_model) {
            this.cooperation_model = cooperation_model;
        }

        /**
         * One entry per SKU; toGoodItem and toOrderInfo take a SkuListBean as an argument rather
         * than looking one up here.
         */
        private List<SkuListBean> skus;

        private String specs;
        private List<String> rotation_images;
        private String cover_image;

        private String details;
        private String goods_name;

        /**
         * A public int that defaults to 0 and is read and written directly, since it has no getter
         * or setter.
         */
        public int stock_status = 0;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getPurchase_num() {
            return purchase_num;
        }

        public void setPurchase_num(String purchase_num) {
            this.purchase_num = purchase_num;
        }

        public String getLimit_num() {
            return limit_num;
        }

        public void setLimit_num(String limit_num) {
            this.limit_num = limit_num;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_desc() {
            return goods_desc;
        }

        public void setGoods_desc(String goods_desc) {
            this.goods_desc = goods_desc;
        }

        public String getRetail_price() {
            return retail_price;
        }

        public void setRetail_price(String retail_price) {
            this.retail_price = retail_price;
        }

        public String getDiscount_price() {
            return discount_price;
        }

        public void setDiscount_price(String discount_price) {
            this.discount_price = discount_price;
        }

        public String getSpecs() {
            return specs;
        }

        public void setSpecs(String specs) {
            this.specs = specs;
        }

        public List<String> getRotation_images() {
            return rotation_images;
        }

        public void setRotation_images(List<String> rotation_images) {
            this.rotation_images = rotation_images;
        }

        public String getCover_image() {
            return cover_image;
        }

        public void setCover_image(String cover_image) {
            this.cover_image = cover_image;
        }

        public String getSales() {
            return sales;
        }

        public void setSales(String sales) {
            this.sales = sales;
        }

        /**
         * Wraps the stored fragment in an html element with a head whose stylesheet sets the body
         * font to 15px. The fragment follows the head directly, with no body tag added: details
         * "<p>Hi</p>" becomes "<html><head>...</head><p>Hi</p></html>". setDetails stores the raw
         * value, so each call builds the wrapper again.
         */
        public String getDetails() {
            return "<html><head><style type=\"text/css\">body{font-size:15px;}</style></head>" + details + "</html>";
        }

        public void setDetails(String details) {
            this.details = details;
        }

        /**
         * Same string test as MallCartGoodItem.hasStock: only null, empty and exactly "0" count as
         * no stock, while "00" or "-1" count as in stock.
         */
        public boolean hasStock() {
            return !TextUtils.isEmpty(this.stock) && !"0".equals(this.stock);
        }

        public String getStock() {
            return stock;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getSpecs_type() {
            return specs_type;
        }

        public void setSpecs_type(String specs_type) {
            this.specs_type = specs_type;
        }

        public List<SkuListBean> getSkus() {
            return skus;
        }

        public void setSkus(List<SkuListBean> skus) {
            this.skus = skus;
        }

        private String
                deliverable_text;

        /**
         * Returned as stored, so callers share the same list objects; attrItems nests one more
         * level of lists than attrGroup.
         */
        private List<String> attrGroup;
        private List<List<String>> attrItems;

        public String getDeliverable_text() {
            return deliverable_text;
        }

        public void setDeliverable_text(String deliverable_text) {
            this.deliverable_text = deliverable_text;
        }

        public List<String> getAttrGroup() {
            return attrGroup;
        }

        public void setAttrGroup(List<String> attrGroup) {
            this.attrGroup = attrGroup;
        }

        public List<List<String>> getAttrItems() {
            return attrItems;
        }

        public void setAttrItems(List<List<String>> attrItems) {
            this.attrItems = attrItems;
        }

        public String getService_description() {
            return this.service_description;
        }

        public void setService_description(String service_description) {
            this.service_description = service_description;
        }

        /**
         * Reads and writes the same coupon_info field as getCoupon_info and setCoupon_info, so
         * each pair sees the other's changes.
         */
        public String getCoupon() {
            return this.coupon_info;
        }

        public void setCoupon(String coupon) {
            this.coupon_info = coupon;
        }

        /**
         * Returns the nested MallDetailModel.ShareModel as stored, unlike getShareModel, which
         * builds a separate object.
         */
        public ShareModel getShare_params() {
            return share_params;
        }

        /**
         * Copies title, desc, image and url, in that order, into a new instance of the
         * package-level com.bs.feifubao.model.ShareModel on every call, so two calls give two
         * objects. Returns null when share_params is null.
         */
        public com.bs.feifubao.model.ShareModel getShareModel() {
            if (share_params != null) {
                return new com.bs.feifubao.model.ShareModel(share_params.getTitle(),
                        share_params.getDesc(),
                        share_params.getImage(), share_params.getUrl());
            }
            return null;
        }

        public void setShare_params(ShareModel share_params) {
            this.share_params = share_params;
        }

        /**
         * Builds a cart line from this product and the given SKU, setting only selection, price,
         * quantity, specs, name, goods id, image and SKU id. Stock, warehouse and the other fields
         * stay null, so hasStock on the result is false. As an example of the price choice, SKU
         * discount_price "" and product discount_price "12.50" give price "12.50". bean must not
         * be null.
         */
        public MallCarListResponse.MallCartGoodItem toGoodItem(SkuListBean bean) {
            MallCarListResponse.MallCartGoodItem item = new MallCarListResponse.MallCartGoodItem();
            item.setIs_selected("1");
            // The price comes from the SKU's own discount_price, or from the product's
            // discount_price when the SKU has none.
            item.setPrice(TextUtils.isEmpty(bean.getDiscount_price()) ? this.discount_price : bean.getDiscount_price());
            // The SKU's int count becomes text, so 2 becomes "2"; a count never set stays 0 and
            // gives "0".
            item.setQuantity(Integer.toString(bean.getCount()));
            // specs takes the SKU's value text, not its keys.
            item.setSpecs(bean.getValue());
            item.setGoods_name(this.goods_name);
            // goods_id comes from this product's id, not from the SKU's own goods_id.
            item.setGoods_id(id);
            // The image is the product's cover_image even when the SKU has its own image.
            item.setImage(this.cover_image);
            item.setSku_id(bean.getId());
            return item;
        }

        /**
         * Wraps the line from toGoodItem in a one-element goods list inside one MallCartItem, and
         * returns that group in a new one-element ArrayList. The group's warehouse, fees, prices
         * and delivery times stay null.
         */
        public ArrayList<MallCarListResponse.MallCartItem> toOrderInfo(SkuListBean bean) {
            ArrayList<MallCarListResponse.MallCartItem> dataList = new ArrayList<>();
            MallCarListResponse.MallCartItem item = new MallCarListResponse.MallCartItem();
            List<MallCarListResponse.MallCartGoodItem> goods = new ArrayList<>();
            goods.add(toGoodItem(bean));
            item.setGoods(goods);
            dataList.add(item);
            return dataList;
        }
    }

    /**
     * One product variant, made Parcelable so Android can pass it through a Parcel; every field is
     * a String except count, an int.
     */
    public static class SkuListBean implements Parcelable {
        private String id;
        private String goods_id;
        private String keys;
        private String value;
        private String retail_price;
        private String discount_price;
        private String stock;
        private String image;
        /**
         * The only primitive field, defaulting to 0; toGoodItem turns it into the line's quantity.
         */
        private int count;

        /**
         * Reads fields in the exact order writeToParcel writes them: eight Strings, then the int
         * count. Changing one side without the other shifts every later value. As the only
         * declared constructor, it leaves the class without a no-argument constructor.
         */
        protected SkuListBean(Parcel in) {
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

        /**
         * Android requires this public static CREATOR field to rebuild Parcelable objects.
         * createFromParcel delegates to the Parcel constructor, and newArray allocates an array of
         * nulls of the given size.
         */
        public static final Creator<SkuListBean> CREATOR = new Creator<SkuListBean>() {
            @Override
            public SkuListBean createFromParcel(Parcel in) {
                return new SkuListBean(in);
            }

            @Override
            public SkuListBean[] newArray(int size) {
                return new SkuListBean[size];
            }
        };

        /**
         * Returning 0 declares that the parceled contents hold no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Write order must match the Parcel constructor: id, goods_id, keys, value, retail_price,
         * discount_price, stock, image, then count. The flags argument is not used.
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
        }

        /**
         * Same string test as the other hasStock methods: non-empty and not exactly "0".
         */
        public boolean hasStock() {
            return !TextUtils.isEmpty(this.stock) && !"0".equals(this.stock);
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getKeys() {
            return keys;
        }

        public void setKeys(String keys) {
            this.keys = keys;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getRetail_price() {
            return retail_price;
        }

        public void setRetail_price(String retail_price) {
            this.retail_price = retail_price;
        }

        public String getDiscount_price() {
            return discount_price;
        }

        public void setDiscount_price(String discount_price) {
            this.discount_price = discount_price;
        }

        public String getStock() {
            return stock;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }

    /**
     * Nested share holder with title, desc, image and url as text. getShareModel copies these four
     * fields into the separate package-level ShareModel type, so a field added here is not carried
     * over unless that method copies it too.
     */
    public static class ShareModel {
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        private String url;
        private String desc;
        private String image;
    }
}
