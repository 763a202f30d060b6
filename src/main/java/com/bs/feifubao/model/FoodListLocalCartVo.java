/*
 * A cart line kept on the device for one goods item and sku. Prices, stock and ids are strings,
 * count is an int starting at 0, and pocket starts as "1". It implements Serializable, and every
 * field is a String, int or boolean, so an instance writes out whole. Accessors are plain reads
 * and writes; toString gives a debug view. In the sample, price "58.50" and promote_price "26.85"
 * with count 1 describe one unit, while good_price and good_promote_price hold the bundle prices
 * for items whose is_goods_discount is "1".
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class FoodListLocalCartVo implements Serializable{

    /**
     * goods_id : 40
     * goods_name : 清蒸鳕鱼（定制）
     * shop_id : 1
     * price : 58.50
     * promote_price : 26.85
     * min_buy : 1
     * sku_id : 588
     * sku_name : 清蒸口味
     * stock : 9999
     * count : 1
     * attr_id : 0
     * pocket : 1
     * packagemoney : 0
     * is_goods_discount : 0 是否为套餐商品（0为否，1为是）
     * discount_limit : 1
     * discount_desc : 10件以内
     * good_price :  套餐后的单价
     * good_promote_price: 套餐后的总价
     */

    public String goods_id; //商品id
    public String goods_name; //商品名称
    public String shop_id; //店铺id
    public String price; //原价
    public String promote_price; //打折后的价格
    public String min_buy; //最小起购
    public String sku_id; //规格id
    public String sku_name; //规格名称
    public String stock; //商品规格库存
    /**
     * An int, unlike the other numbers here, so it needs no parsing; it starts at 0, so a line
     * that is never set reports zero units even though min_buy in the sample is "1".
     */
    public int count;
    public String attr_id; //属性id，编辑版
    /**
     * Set to "1" when the object is built, so pocket is "1" unless setPocket or a later write
     * changes it, and getPocket returns "1" rather than null for a fresh instance.
     */
    public String pocket = "1"; //口袋
    public String packagemoney; //打包费

    public String is_goods_discount; //是否为套餐商品（0为否，1为是）
    /**
     * A string code, so "-1", "1", "2" and "3" must be compared as text or parsed; the sample
     * carries "1" with discount_desc "10件以内".
     */
    public String discount_limit; //折扣商品类型（0不参加平台折扣，-1永久，1套餐，2首次购买，3已经购买过折扣商品的会员不折扣）
    public String discount_desc; //参加类别描述，如：-1永久 1：10件以内折扣
    public String good_price; //套餐后的价格（目前用于套餐商品）
    /**
     * Read together with good_price only for bundle items; for other items both can stay null, so
     * callers check is_goods_discount before using them.
     */
    public String good_promote_price;//套餐后的本地缓存价格（目前用于套餐商品）

    public boolean mShowTitle;//是否展示标题（原）

    /**
     * Prints the fields except mShowTitle, with pocket moved to the end; strings are
     * single-quoted, count is bare, and a null string prints as 'null'.
     */
    @Override
    public String toString() {
        return "FoodListLocalCartVo{" +
                "goods_id='" + goods_id + '\'' +
                ", goods_name='" + goods_name + '\'' +
                ", shop_id='" + shop_id + '\'' +
                ", price='" + price + '\'' +
                ", promote_price='" + promote_price + '\'' +
                ", min_buy='" + min_buy + '\'' +
                ", sku_id='" + sku_id + '\'' +
                ", sku_name='" + sku_name + '\'' +
                ", stock='" + stock + '\'' +
                ", count=" + count +
                ", attr_id='" + attr_id + '\'' +
                ", packagemoney='" + packagemoney + '\'' +
                ", is_goods_discount='" + is_goods_discount + '\'' +
                ", discount_limit='" + discount_limit + '\'' +
                ", discount_desc='" + discount_desc + '\'' +
                ", good_price='" + good_price + '\'' +
                ", good_promote_price='" + good_promote_price + '\'' +
                ", pocket='" + pocket + '\'' +
                '}';
    }

    public String getAttr_id() {
        return attr_id;
    }

    /**
     * Returns the int as stored, 0 for a line whose count was never set.
     */
    public int getCount() {
        return count;
    }

    public String getDiscount_desc() {
        return discount_desc;
    }

    public String getDiscount_limit() {
        return discount_limit;
    }

    public String getGood_price() {
        return good_price;
    }

    public String getGood_promote_price() {
        return good_promote_price;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getIs_goods_discount() {
        return is_goods_discount;
    }

    public String getMin_buy() {
        return min_buy;
    }

    public String getPackagemoney() {
        return packagemoney;
    }

    public String getPocket() {
        return pocket;
    }

    public String getPrice() {
        return price;
    }

    public String getPromote_price() {
        return promote_price;
    }

    public String getSku_id() {
        return sku_id;
    }

    public String getSku_name() {
        return sku_name;
    }

    public String getStock() {
        return stock;
    }

    public boolean isShowTitle() {
        return mShowTitle;
    }

    public void setAttr_id(String attr_id) {
        this.attr_id = attr_id;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDiscount_desc(String discount_desc) {
        this.discount_desc = discount_desc;
    }

    public void setDiscount_limit(String discount_limit) {
        this.discount_limit = discount_limit;
    }

    public void setGood_price(String good_price) {
        this.good_price = good_price;
    }

    public void setGood_promote_price(String good_promote_price) {
        this.good_promote_price = good_promote_price;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setIs_goods_discount(String is_goods_discount) {
        this.is_goods_discount = is_goods_discount;
    }

    public void setMin_buy(String min_buy) {
        this.min_buy = min_buy;
    }

    public void setPackagemoney(String packagemoney) {
        this.packagemoney = packagemoney;
    }

    public void setPocket(String pocket) {
        this.pocket = pocket;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPromote_price(String promote_price) {
        this.promote_price = promote_price;
    }

    public void setShowTitle(boolean showTitle) {
        mShowTitle = showTitle;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public void setSku_name(String sku_name) {
        this.sku_name = sku_name;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }
}
