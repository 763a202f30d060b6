/*
 * Holds a goods item's detail data and turns parts of it into what other code consumes. hasStock
 * reads the stock text, and getShareModel builds a ShareModel from share_params. getDetails wraps
 * the details markup in an HTML page. toOrderInfo turns one chosen SKU into the single-item cart
 * list that an order takes. Most other members are plain fields with matching getters and setters.
 */
package com.bs.feifubao.model;

import android.text.TextUtils;

import com.bs.feifubao.entity.ChangePurchaseActivity;
import com.bs.feifubao.entity.MallCarListResp;
import com.bs.feifubao.entity.OpenTime;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MallGoodsDetail implements Serializable {
    /**
     * These two fields are private, so they are reached only through their getters and setters
     * below.
     */
    private String pre_sale_format;
    private String stat_tips;

    /**
     * True only when stock is non-empty and not exactly "0". Stock is text, so "5" counts as in
     * stock, while null, "" and "0" do not.
     */
    public boolean hasStock() {
        return !TextUtils.isEmpty(stock) && !"0".equals(stock);
    }


    public List<String> attrGroup;
    public List<List<String>> attrItems;


    public String change_purchase_title;
    public List<String> rotation_images;
    public OpenTime open_time;
    public List<ChangePurchaseActivity> change_purchase_list;
    public String service_description;
    public String deliverable_text;
    /**
     * The goods id, which toGoodItem copies into each cart entry as goods_id.
     */
    public String id;
    public String type;
    public String chat_type;
    public String chat_id;
    public String purchase_num;
    public String limit_num;
    public String goods_name;
    public String goods_desc;
    public String cover_image;
    public String details;
    public String class_a_name;
    public String class_b_name;
    public String status;
    public String retail_price;
    /**
     * Used as a cart entry's price when the chosen SKU has no discount_price of its own.
     */
    public String discount_price;
    public String specs_type;
    public String stock;
    public String sales;
    public String im_warehouse_id;
    public String cooperation_model;
    public ShareParamsModel share_params;
    public String warehouse_id;
    public boolean is_collect;
    /**
     * The goods' variants; toOrderInfo and toGoodItem each take one of these.
     */
    public List<MallGoodsDetailVO.Sku> skus;
    public String specs;
    public MallGoodsComment goods_comment;
    public MallGoodsBargainInfo bargain_info;

    public String coupon_info;

    public   String _FDCTM_;

    /**
     * Returns null when share_params is absent, so callers must check for it. Otherwise it builds
     * a new ShareModel on each call from title, desc, image, url, the copy text and mini.
     */
    public ShareModel getShareModel() {
        if (share_params != null) {
            return new ShareModel(share_params.title, share_params.desc, share_params.image, share_params.url, share_params.getShare_copy_text(), share_params.mini);
        }
        return null;
    }

    /**
     * Puts details inside an html and head block that sets a 15px body font. The details markup
     * itself is appended unchanged between the head and the closing tag.
     */
    public String getDetails() {
        StringBuffer content = new StringBuffer();
        content.append("<html><head><style type=\"text/css\">body{font-size:15px;}</style></head>");
        content.append(details);
        content.append("</html>");
        return content.toString();
    }

    /**
     * Builds a one-element list holding one CartItem, whose goods list holds only the converted
     * SKU. This matches the shape of MallCarListResp cart items.
     */
    public ArrayList<MallCarListResp.CartItem> toOrderInfo(MallGoodsDetailVO.Sku good) {
        ArrayList<MallCarListResp.CartItem> carItemList = new ArrayList<>();
        MallCarListResp.CartItem item = new MallCarListResp.CartItem();
        List<MallCarListResp.Goods> goodsList = new ArrayList<>();
        goodsList.add(toGoodItem(good));
        item.goods = goodsList;
        carItemList.add(item);
        return carItemList;
    }

    /**
     * Converts the chosen SKU to a cart goods entry. The price comes from the SKU's own
     * discount_price, or from this goods' discount_price when the SKU has none. The quantity is
     * the SKU count as text, so a count of 2 becomes "2".
     */
    public MallCarListResp.Goods toGoodItem(MallGoodsDetailVO.Sku good) {
        MallCarListResp.Goods goodItem = new MallCarListResp.Goods();
        goodItem.is_selected = "1";
        goodItem.price = TextUtils.isEmpty(good.getDiscount_price()) ? discount_price : good.getDiscount_price();
        goodItem.quantity = Integer.toString(good.getCount());
        goodItem.specs = good.getValue();
        goodItem.goods_name = goods_name;
        // The goods id, name and image come from this goods, not from the SKU; only sku_id
        // identifies the chosen variant.
        goodItem.goods_id = id;
        goodItem.image = cover_image;
        goodItem.sku_id = good.getId();
        return goodItem;
    }

    public List<String> getAttrGroup() {
        return attrGroup;
    }

    public List<List<String>> getAttrItems() {
        return attrItems;
    }

    public String getCooperation_model() {
        return cooperation_model;
    }

    /**
     * getCoupon and getCoupon_info read the same coupon_info field, and setCoupon and
     * setCoupon_info both write it, so the two pairs are interchangeable.
     */
    public String getCoupon() {
        return coupon_info;
    }

    public String getCoupon_info() {
        return coupon_info;
    }

    public String getCover_image() {
        return cover_image;
    }

    public String getDeliverable_text() {
        return deliverable_text;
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

    public String getIm_warehouse_id() {
        return im_warehouse_id;
    }

    public String getLimit_num() {
        return limit_num;
    }

    /**
     * The accessors for open_time are named getOpenTime and setOpenTime, unlike the field's
     * underscore name.
     */
    public OpenTime getOpenTime() {
        return open_time;
    }

    public String getPre_sale_format() {
        return pre_sale_format;
    }

    public String getPurchase_num() {
        return purchase_num;
    }

    public String getRetail_price() {
        return retail_price;
    }

    public List<String> getRotation_images() {
        return rotation_images;
    }

    public String getSales() {
        return sales;
    }

    public String getService_description() {
        return service_description;
    }

    public ShareParamsModel getShare_params() {
        return share_params;
    }

    public List<MallGoodsDetailVO.Sku> getSkus() {
        return skus;
    }

    public String getSpecs() {
        return specs;
    }

    public String getSpecs_type() {
        return specs_type;
    }

    public String getStat_tips() {
        return stat_tips;
    }

    public String getStatus() {
        return status;
    }

    public String getStock() {
        return stock;
    }


    public String getType() {
        return type;
    }

    public String getWarehouse_id() {
        return warehouse_id;
    }

    public void setAttrGroup(List<String> attrGroup) {
        this.attrGroup = attrGroup;
    }

    public void setAttrItems(List<List<String>> attrItems) {
        this.attrItems = attrItems;
    }

    public void setCooperation_model(String cooperation_model) {
        this.cooperation_model = cooperation_model;
    }

    public void setCoupon(String coupon_info) {
        this.coupon_info = coupon_info;
    }

    public void setCoupon_info(String coupon_info) {
        this.coupon_info = coupon_info;
    }

    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
    }

    public void setDeliverable_text(String deliverable_text) {
        this.deliverable_text = deliverable_text;
    }

    /**
     * Stores the raw markup, while getDetails returns it wrapped in HTML, so the getter's result
     * differs from what was set.
     */
    public void setDetails(String details) {
        this.details = details;
    }

    public void setDiscount_price(String discount_price) {
        this.discount_price = discount_price;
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

    public void setIm_warehouse_id(String im_warehouse_id) {
        this.im_warehouse_id = im_warehouse_id;
    }

    public void setLimit_num(String limit_num) {
        this.limit_num = limit_num;
    }

    public void setOpenTime(OpenTime open_time) {
        this.open_time = open_time;
    }

    public void setPre_sale_format(String pre_sale_format) {
        this.pre_sale_format = pre_sale_format;
    }

    public void setPurchase_num(String purchase_num) {
        this.purchase_num = purchase_num;
    }

    public void setRetail_price(String retail_price) {
        this.retail_price = retail_price;
    }

    public void setRotation_images(List<String> rotation_images) {
        this.rotation_images = rotation_images;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public void setService_description(String service_description) {
        this.service_description = service_description;
    }

    public void setShare_params(ShareParamsModel share_params) {
        this.share_params = share_params;
    }

    public void setSkus(List<MallGoodsDetailVO.Sku> skus) {
        this.skus = skus;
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

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }


    public void setType(String type) {
        this.type = type;
    }

    public void setWarehouse_id(String warehouse_id) {
        this.warehouse_id = warehouse_id;
    }

    public int stock_status = 0;


}
