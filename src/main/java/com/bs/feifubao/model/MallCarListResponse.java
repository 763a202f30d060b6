/*
 * Models a cart list response: MallCarListResponse holds one MallCartListModel, whose list holds
 * MallCartItem groups, and each group carries fee strings, delivery timing and its own list of
 * MallCartGoodItem lines. ServerTime gathers DeliverableTime options under a time_type, while a
 * group also holds a single DeliverableTime in shipping_time. Most counts and amounts are Strings,
 * so the only numeric logic is in MallCartGoodItem's stock checks, which parse on demand and
 * answer false on bad text. MallDetail.toOrderInfo in MallDetailModel builds a one-group, one-line
 * instance of these types from a single SKU.
 */
package com.bs.feifubao.model;

import android.text.TextUtils;

import java.util.List;

/**
 * 购物车列表
 */
public class MallCarListResponse extends BaseVO {
    /**
     * Null until setData is called; getData returns the stored reference as is.
     */
    private MallCartListModel data;

    public MallCartListModel getData() {
        return data;
    }

    public void setData(MallCartListModel data) {
        this.data = data;
    }

    /**
     * Declared without static, so creating one in Java code needs an enclosing MallCarListResponse
     * instance; it groups the open_time, tips and coupon_info values with the list of MallCartItem
     * groups.
     */
    public class MallCartListModel {
        private OpenTime open_time;
        private String tips;
        private String coupon_info;
        /**
         * A public float read directly rather than through a getter, and the only numeric field at
         * this level; it stays 0.0 when never assigned.
         */
        public float up_amount;

        public OpenTime getOpen_time() {
            return open_time;
        }

        public void setOpen_time(OpenTime open_time) {
            this.open_time = open_time;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public String getCoupon_info() {
            return coupon_info;
        }

        public void setCoupon_info(String coupon_info) {
            this.coupon_info = coupon_info;
        }

        /**
         * Each entry is one MallCartItem group with its own goods; null until setList is called,
         * and returned by reference.
         */
        private List<MallCartItem> list;

        public List<MallCartItem> getList() {
            return list;
        }

        public void setList(List<MallCartItem> list) {
            this.list = list;
        }
    }


    /**
     * One group of cart lines, carrying a warehouse_id and warehouse_name, the group's fee,
     * discount, goods and total amounts as Strings, and its delivery timing in shipping_time and
     * service_time. MallDetail.toOrderInfo creates one with only goods set, leaving every other
     * field null.
     */
    public static class MallCartItem {
        private String warehouse_id;
        private String warehouse_name;
        private String coupon_id;
        /**
         * One DeliverableTime, the same type that ServerTime lists in deliverable_time; nothing in
         * this class keeps it in step with that list.
         */
        private DeliverableTime shipping_time;

        public DeliverableTime getShipping_time() {
            return shipping_time;
        }

        public void setShipping_time(DeliverableTime shipping_time) {
            this.shipping_time = shipping_time;
        }

        /**
         * A primitive boolean that starts false; nothing here ties it to the String is_selected on
         * each MallCartGoodItem.
         */
        private boolean check;

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        //配送金额
        private String distribution_fee;
        //优惠金额
        private String discount_price;
        //商品金额
        private String goods_price;
        //总金额
        private String total_price;

        /**
         * Another amount held as text beside the four commented ones above; no method in this
         * class reads or converts it.
         */
        private String distribution_promote_fee;

        public String getCoupon_id() {
            return coupon_id;
        }

        public void setCoupon_id(String coupon_id) {
            this.coupon_id = coupon_id;
        }

        /**
         * Holds a time_type and a list of DeliverableTime options, separate from shipping_time;
         * null until set.
         */
        private ServerTime service_time;

        public ServerTime getService_time() {
            return service_time;
        }

        public void setService_time(ServerTime service_time) {
            this.service_time = service_time;
        }

        public String getDistribution_fee() {
            return distribution_fee;
        }

        public void setDistribution_fee(String distribution_fee) {
            this.distribution_fee = distribution_fee;
        }

        public String getDiscount_price() {
            return discount_price;
        }

        public void setDiscount_price(String discount_price) {
            this.discount_price = discount_price;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public String getDistribution_promote_fee() {
            return distribution_promote_fee;
        }

        public void setDistribution_promote_fee(String distribution_promote_fee) {
            this.distribution_promote_fee = distribution_promote_fee;
        }

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getWarehouse_id() {
            return warehouse_id;
        }

        public void setWarehouse_id(String warehouse_id) {
            this.warehouse_id = warehouse_id;
        }

        public String getWarehouse_name() {
            return warehouse_name;
        }

        public void setWarehouse_name(String warehouse_name) {
            this.warehouse_name = warehouse_name;
        }

        /**
         * The lines of this group; MallDetail.toOrderInfo fills it with a single line built by
         * toGoodItem.
         */
        private List<MallCartGoodItem> goods;

        public List<MallCartGoodItem> getGoods() {
            return goods;
        }

        public void setGoods(List<MallCartGoodItem> goods) {
            this.goods = goods;
        }

    }

    /**
     * Pairs a time_type string with its deliverable_time options; the list is returned by
     * reference, so changes made through the getter reach this object.
     */
    public static class ServerTime {
        private String time_type;
        private List<DeliverableTime> deliverable_time;

        public String getTime_type() {
            return time_type;
        }

        public void setTime_type(String time_type) {
            this.time_type = time_type;
        }

        public List<DeliverableTime> getDeliverable_time() {
            return deliverable_time;
        }

        public void setDeliverable_time(List<DeliverableTime> deliverable_time) {
            this.deliverable_time = deliverable_time;
        }
    }

    /**
     * One delivery time option; asap, type and the display strings are all text, and the raw
     * shipping_time is kept apart from shipping_time_display.
     */
    public static class DeliverableTime {
        private String asap;
        private String shipping_time;
        private String type;
        private String type_name;
        private String shipping_fee_desc;
        private String shipping_time_display;
        private String type_name_display;

        public String getShipping_time() {
            return shipping_time;
        }

        public void setShipping_time(String shipping_time) {
            this.shipping_time = shipping_time;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getAsap() {
            return asap;
        }

        public void setAsap(String asap) {
            this.asap = asap;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public String getShipping_fee_desc() {
            return shipping_fee_desc;
        }

        public void setShipping_fee_desc(String shipping_fee_desc) {
            this.shipping_fee_desc = shipping_fee_desc;
        }

        public String getShipping_time_display() {
            return shipping_time_display;
        }

        public void setShipping_time_display(String shipping_time_display) {
            this.shipping_time_display = shipping_time_display;
        }

        public String getType_name_display() {
            return type_name_display;
        }

        public void setType_name_display(String type_name_display) {
            this.type_name_display = type_name_display;
        }

        public boolean isEmpty() {
            return !TextUtils.isEmpty(this.shipping_time);
        }
    }

    /**
     * One cart line. Every field is a String, including the counts and prices, so numeric checks
     * must parse first; see hasStockForQuantity.
     */
    public static class MallCartGoodItem {
        private String cooperation_model;
        /**
         * Selection is text, not a boolean; MallDetail.toGoodItem sets it to "1" for a line built
         * from a SKU.
         */
        private String is_selected;
        private String goods_id;
        private String goods_name;
        private String price;
        /**
         * Text count parsed by hasStockForQuantity; MallDetail.toGoodItem fills it from
         * SkuListBean.getCount, so a count of 2 becomes "2".
         */
        private String quantity;
        private String createtime;
        private String updatetime;
        private String specs;
        private String image;
        private String status;
        private String sku_id;
        private String user_id;
        private String retail_price;
        private String category_id;
        private String deliverable_text;
        /**
         * Text stock level read by hasStock and hasStockForQuantity; toGoodItem never sets it, so
         * a line built from a SKU has null stock.
         */
        private String stock;
        private String specs_type;
        private String warehouse_id;
        private String id;
        /**
         * limit_num, purchase_num and total_quantity are text like the other counts; no check in
         * this class compares them with quantity.
         */
        private String limit_num;
        private String purchase_num;
        private String total_quantity;

        public String getTotal_quantity() {
            return total_quantity;
        }

        public void setTotal_quantity(String total_quantity) {
            this.total_quantity = total_quantity;
        }

        public String getLimit_num() {
            return limit_num;
        }

        public void setLimit_num(String limit_num) {
            this.limit_num = limit_num;
        }

        public String getPurchase_num() {
            return purchase_num;
        }

        public void setPurchase_num(String purchase_num) {
            this.purchase_num = purchase_num;
        }

        /**
         * True only when stock is non-empty and not exactly "0". So "5" and "-1" give true, and
         * null, "" and "0" give false. "00" also gives true, because the test compares strings
         * instead of parsing a number.
         */
        public boolean hasStock() {
            return !TextUtils.isEmpty(this.stock) && !"0".equals(this.stock);
        }

        /**
         * Requires hasStock first, then compares quantity with stock as ints. Quantity "3" with
         * stock "5" gives 3 <= 5, so true; equal values also pass, and quantity "6" gives false.
         */
        public boolean hasStockForQuantity() {
            if (hasStock()) {
                // A null or non-integer quantity or stock, such as "2.5", makes Integer.parseInt
                // throw; the catch prints the trace and answers false, so callers never see an
                // exception.
                try {
                    return Integer.parseInt(this.quantity) <= Integer.parseInt(this.stock);
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            }
            // Reached when hasStock is false, so no parse is attempted for null, empty or "0"
            // stock.
            return false;
        }

        public String getStock() {
            return stock;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }

        public String getDeliverable_text() {
            return deliverable_text;
        }

        public void setDeliverable_text(String deliverable_text) {
            this.deliverable_text = deliverable_text;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getSku_id() {
            return sku_id;
        }

        public void setSku_id(String sku_id) {
            this.sku_id = sku_id;
        }

        public String getSpecs_type() {
            return specs_type;
        }

        public void setSpecs_type(String specs_type) {
            this.specs_type = specs_type;
        }

        public String getWarehouse_id() {
            return warehouse_id;
        }

        public void setWarehouse_id(String warehouse_id) {
            this.warehouse_id = warehouse_id;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getRetail_price() {
            return retail_price;
        }

        public void setRetail_price(String retail_price) {
            this.retail_price = retail_price;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getIs_selected() {
            return is_selected;
        }

        public void setIs_selected(String is_selected) {
            this.is_selected = is_selected;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }


        public String getCooperation_model() {
            return cooperation_model;
        }

        public void setCooperation_model(String cooperation_model) {
            this.cooperation_model = cooperation_model;
        }

        public String getSpecs() {
            return specs;
        }

        public void setSpecs(String specs) {
            this.specs = specs;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;

        }

        public String getCategory_id() {
            return category_id;
        }

        public void setCategory_id(String category_id) {
            this.category_id = category_id;
        }
    }

}
