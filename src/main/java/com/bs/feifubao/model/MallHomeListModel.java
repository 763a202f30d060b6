/*
 * Holds a paged goods-list reply: the outer object wraps a DataBean with paging values and a list
 * of ItemModel entries. ItemModel carries one goods item's display fields plus public variant,
 * stock and cart fields that callers fill and read directly. A few getters add rules: hasStock
 * tests the int stock, getStat_tips never returns null, and the discount getters parse their text
 * into numbers. MallHomeGridModel extends ItemModel with a quantity counter and, being an inner
 * class, needs an enclosing MallHomeListModel instance.
 */
package com.bs.feifubao.model;

import android.text.TextUtils;

import com.bs.feifubao.entity.OpenTime;

import java.util.List;

public class MallHomeListModel extends BaseVO {

    public DataBean data;

    /**
     * Paging values are Strings, so callers must parse them, for example to compare current_page
     * with last_page.
     */
    public static class DataBean {
        private String count;
        private String page;
        private String total;
        private String per_page;
        private String current_page;
        private String last_page;

        /**
         * Public and also reachable through getData and setData; it is null until assigned, so
         * callers should check before iterating.
         */
        public List<ItemModel> data;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getPer_page() {
            return per_page;
        }

        public void setPer_page(String per_page) {
            this.per_page = per_page;
        }

        public String getCurrent_page() {
            return current_page;
        }

        public void setCurrent_page(String current_page) {
            this.current_page = current_page;
        }

        public String getLast_page() {
            return last_page;
        }

        public void setLast_page(String last_page) {
            this.last_page = last_page;
        }

        public List<ItemModel> getData() {
            return data;
        }

        public void setData(List<ItemModel> data) {
            this.data = data;
        }
    }

    /**
     * Static nested, so items can be created without an outer MallHomeListModel instance.
     */
    public static class ItemModel {

        private String id;
        private String goods_name;
        private String goods_desc;
        private String specs_type;
        private String specs;
        private String cover_image;
        private String retail_price;  //零售价
        private String discount_price;
        private String discount_price_real;
        private String discount_rate;
        private String cooperation_model;  //合作模式
        private String badge_text;     //tag of the goods
        private String badge_icon;
        private String badge_color;
        private String text_color;
        private List<String> label;
        private String is_new;
        private String is_bought;
        private String pre_sale_format;  //预售
        private String stat_tips;
        private int thirty_sales;
        private String _FDCTM_;

        //--------sku 属性---------------
        public List<String> attrGroup;
        public List<List<String>> attrItems;
        public List<MallGoodsDetailVO.Sku> skus;
        /**
         * Starts at 0 unless set; it is separate from stock and is not used by hasStock.
         */
        public int stock_status = 0;
        public int stock;

        public OpenTime open_time;
        /**
         * Starts at 0; nothing in this class changes it.
         */
        public int mun = 0;
        public String cart_id;
        public int purchase_num;//限购
        public int warehouse_id;
        public int limit_num;


        /**
         * Appending an int to "" always gives a non-empty string, so the result comes down to
         * stock != 0. For example 5 gives true, 0 gives false, and -2 gives true.
         */
        public boolean hasStock(){
            return !TextUtils.isEmpty(stock+"") && !"0".equals(stock+"");
        }

        /**
         * Turns null or empty text into "", so callers can use the result without a null check.
         */
        public String getStat_tips() {
            return TextUtils.isEmpty(stat_tips) ? "" : stat_tips;
        }

        /**
         * Parses the stored text, so "12.50" returns 12.5. A null field makes Double.parseDouble
         * throw NullPointerException, and non-numeric text throws NumberFormatException.
         */
        public Double getDiscount_price_real() {
            return Double.parseDouble(discount_price_real);
        }

        /**
         * Parses the same way as getDiscount_price_real, with the same exceptions on null or
         * non-numeric text; the setter takes the raw String.
         */
        public Double getDiscount_rate() {
            return Double.parseDouble(discount_rate);
        }

        public String getBadge_color() {
            return badge_color;
        }

        public String getBadge_icon() {
            return badge_icon;
        }

        public String getBadge_text() {
            return badge_text;
        }

        public String getCooperation_model() {
            return cooperation_model;
        }

        public String getCover_image() {
            return cover_image;
        }

        public String getDiscount_price() {
            return discount_price;
        }

        public String getGoods_desc() {
            return goods_desc;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getId() {
            return id;
        }

        public String getIs_bought() {
            return is_bought;
        }

        public String getIs_new() {
            return is_new;
        }

        public List<String> getLabel() {
            return label;
        }

        public String getPre_sale_format() {
            return pre_sale_format;
        }

        public String getRetail_price() {
            return retail_price;
        }

        public String getSpecs() {
            return specs;
        }

        public String getSpecs_type() {
            return specs_type;
        }

        /**
         * Returns the public stock field; setStock and direct writes both change the same value
         * that hasStock reads.
         */
        public int getStock() {
            return stock;
        }

        public int getStock_status() {
            return stock_status;
        }

        public String getText_color() {
            return text_color;
        }

        public int getThirty_sales() {
            return thirty_sales;
        }

        public String get_FDCTM_() {
            return _FDCTM_;
        }

        public void setBadge_color(String badge_color) {
            this.badge_color = badge_color;
        }

        public void setBadge_icon(String badge_icon) {
            this.badge_icon = badge_icon;
        }

        public void setBadge_text(String badge_text) {
            this.badge_text = badge_text;
        }

        public void setCooperation_model(String cooperation_model) {
            this.cooperation_model = cooperation_model;
        }

        public void setCover_image(String cover_image) {
            this.cover_image = cover_image;
        }

        public void setDiscount_price(String discount_price) {
            this.discount_price = discount_price;
        }

        public void setDiscount_price_real(String discount_price_real) {
            this.discount_price_real = discount_price_real;
        }

        public void setDiscount_rate(String discount_rate) {
            this.discount_rate = discount_rate;
        }

        public void setGoods_desc(String goods_desc) {
            this.goods_desc = goods_desc;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_bought(String is_bought) {
            this.is_bought = is_bought;
        }

        public void setIs_new(String is_new) {
            this.is_new = is_new;
        }

        public void setLabel(List<String> label) {
            this.label = label;
        }

        public void setPre_sale_format(String pre_sale_format) {
            this.pre_sale_format = pre_sale_format;
        }

        public void setRetail_price(String retail_price) {
            this.retail_price = retail_price;
        }

        public void setSpecs(String specs) {
            this.specs = specs;
        }

        public void setSpecs_type(String specs_type) {
            this.specs_type = specs_type;
        }

        public void setStat_tips(String stat_tips) {
            this.stat_tips = stat_tips;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public void setStock_status(int stock_status) {
            this.stock_status = stock_status;
        }

        public void setText_color(String text_color) {
            this.text_color = text_color;
        }

        public void setThirty_sales(int thirty_sales) {
            this.thirty_sales = thirty_sales;
        }

        public void set_FDCTM_(String _FDCTM_) {
            this._FDCTM_ = _FDCTM_;
        }
    }

    /**
     * Non-static inner class: creating one needs an enclosing MallHomeListModel instance, for
     * example outer.new MallHomeGridModel().
     */
    public class MallHomeGridModel extends ItemModel {
        /**
         * Starts at 0 and changes only through setQuantity or direct writes, since the field is
         * public.
         */
        public int quantity = 0;

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }
    }

}
