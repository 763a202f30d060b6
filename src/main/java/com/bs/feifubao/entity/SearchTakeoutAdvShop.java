/*
 * Flattens a SearchTakeoutListModel into a serializable takeout-shop entry for search results. The
 * only constructor copies the model's identity fields into the SearchTakeoutBaseMultiEntity base
 * through inherited setters and copies shop details such as rating, location, fees, sales, tags
 * and flags into public fields here. Product items are held untyped and turned into TakeoutProduct
 * objects through a JSON round trip each time getItems is called. Several display flags and
 * support strings are left for callers to set after construction.
 */
package com.bs.feifubao.entity;

import com.bs.feifubao.utils.JsonUtil;

import java.io.Serializable;
import java.util.List;

/**
 * @desc: 搜索外卖商品
 */
public class SearchTakeoutAdvShop extends SearchTakeoutBaseMultiEntity implements Serializable {

    public int applet_shop_open;
    public String name;
    public String stars;
    public String lat;
    public String lon;
    public int is_cod;
    public int cod_max;
    public int is_pickup;
    public int month_sales;
    public String year_sales;
    public String avg_consume;
    public String min_consume;
    public String delivery_fee;
    public int avg_speed;
    public int only_self_delivery;
    public String pic;
    public List<String> tags;
    public int status;
    public String distance;
    public String distance_str;
    public String ready_food_minute_text;
    public String _content_type_;
    public String image;
    public String merchant_star;
    public int is_dislike;
    public int is_top;
    public int is_recommend;
    public List<String> activities;
    public List<String> custom_tags;
    public String label_img;
    /**
     * Private and untyped, unlike the other fields, so typed access goes through getItems.
     */
    private List<Object> items;
    /**
     * Not copied by the constructor, so it stays 0.0 until set_score is called or the field is
     * assigned.
     */
    public float _score;
    public String signature_goods;  // 招牌商品

    /**
     * exchange_money, the three isShow flags and the three support strings are not set by the
     * constructor; they stay null or false until a caller assigns them.
     */
    public String exchange_money;
    public boolean isShowMenu;
    public boolean isShowRevokeUnLike;
    public boolean isShowRevokeCollect;
    public String support_cod;
    public String support_exchange;
    public String support_pickup;
    //置顶
    public int is_re_top;

    /**
     * Requires a non-null model, since every line dereferences it. Lists such as tags, activities,
     * custom_tags and items are assigned as the model's getters return them, with no copy made
     * here, so whether the two objects share a list depends on those getters.
     */
    public SearchTakeoutAdvShop(SearchTakeoutListModel model) {
        // id, title, _item_type, _FDCTM_ and adv_merchant_img are not declared in this class, so
        // they go through setters inherited from the base class.
        this.setId(model.getId());
        this.setTitle(model.getTitle());
        this.set_item_type(model.get_item_type());
        this.applet_shop_open = model.getApplet_shop_open();
        this.name = model.getName();
        this.stars = model.getStars();
        this.lat = model.getLat();
        this.lon = model.getLon();
        // The model exposes these int flags through is_-prefixed accessors such as is_cod() and
        // is_pickup(), while this class names its own accessors getIs_cod, getIs_pickup and so on.
        this.is_cod = model.is_cod();
        this.cod_max = model.getCod_max();
        this.is_pickup = model.is_pickup();
        this.month_sales = model.getMonth_sales();
        this.year_sales = model.getYear_sales();
        this.avg_consume = model.getAvg_consume();
        this.min_consume = model.getMin_consume();
        this.delivery_fee = model.getDelivery_fee();
        this.avg_speed = model.getAvg_speed();
        this.only_self_delivery = model.getOnly_self_delivery();
        this.pic = model.getPic();
        this.tags = model.getTags();
        this.status = model.getStatus();
        this.distance = model.getDistance();
        this.distance_str = model.getDistance_str();
        this.ready_food_minute_text = model.getReady_food_minute_text();
        this._content_type_ = model.get_content_type_();
        this.image = model.getImage();
        this.merchant_star = model.getMerchant_star();
        this.is_dislike = model.is_dislike();
        this.is_top = model.is_top();
        this.is_recommend = model.is_recommend();
        this.is_re_top = model.is_re_top();
        this.activities = model.getActivities();
        this.custom_tags = model.getCustom_tags();
        this.label_img = model.getLabel_img();
        // Stored untyped; conversion to TakeoutProduct waits until getItems.
        this.items = model.getItems();
        this.set_FDCTM_(model.get_FDCTM_());
        this.setAdv_merchant_img(model.getAdv_merchant_img());

    }

    /**
     * Builds the typed list by passing JsonUtil.toJson(items) to JsonUtil.getList with
     * TakeoutProduct.class. The conversion runs on every call and nothing stores its result back
     * into items, so repeated calls redo the work and edits to a returned list do not reach items.
     */
    public List<TakeoutProduct> getItems() {
        return JsonUtil.getList(JsonUtil.toJson(items),TakeoutProduct.class);
    }

    /**
     * Accepts raw objects rather than TakeoutProduct, so the getter and setter types differ;
     * whatever is set here is what getItems later converts through JSON.
     */
    public void setItems(List<Object> items) {
        this.items = items;
    }

    /**
     * The remaining accessors read and write the public fields directly with no checks, so direct
     * field access and these methods always see the same values.
     */
    public List<String> getActivities() {
        return activities;
    }

    public void setActivities(List<String> activities) {
        this.activities = activities;
    }

    public int getApplet_shop_open() {
        return applet_shop_open;
    }

    public void setApplet_shop_open(int applet_shop_open) {
        this.applet_shop_open = applet_shop_open;
    }

    public String getAvg_consume() {
        return avg_consume;
    }

    public void setAvg_consume(String avg_consume) {
        this.avg_consume = avg_consume;
    }

    public int getAvg_speed() {
        return avg_speed;
    }

    public void setAvg_speed(int avg_speed) {
        this.avg_speed = avg_speed;
    }

    public int getCod_max() {
        return cod_max;
    }

    public void setCod_max(int cod_max) {
        this.cod_max = cod_max;
    }

    public List<String> getCustom_tags() {
        return custom_tags;
    }

    public void setCustom_tags(List<String> custom_tags) {
        this.custom_tags = custom_tags;
    }

    public String getDelivery_fee() {
        return delivery_fee;
    }

    public void setDelivery_fee(String delivery_fee) {
        this.delivery_fee = delivery_fee;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getDistance_str() {
        return distance_str;
    }

    public void setDistance_str(String distance_str) {
        this.distance_str = distance_str;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getIs_cod() {
        return is_cod;
    }

    public void setIs_cod(int is_cod) {
        this.is_cod = is_cod;
    }

    public int getIs_dislike() {
        return is_dislike;
    }

    public void setIs_dislike(int is_dislike) {
        this.is_dislike = is_dislike;
    }

    public int getIs_pickup() {
        return is_pickup;
    }

    public void setIs_pickup(int is_pickup) {
        this.is_pickup = is_pickup;
    }

    public int getIs_re_top() {
        return is_re_top;
    }

    public void setIs_re_top(int is_re_top) {
        this.is_re_top = is_re_top;
    }

    public int getIs_recommend() {
        return is_recommend;
    }

    public void setIs_recommend(int is_recommend) {
        this.is_recommend = is_recommend;
    }

    public int getIs_top() {
        return is_top;
    }

    public void setIs_top(int is_top) {
        this.is_top = is_top;
    }

    public String getLabel_img() {
        return label_img;
    }

    public void setLabel_img(String label_img) {
        this.label_img = label_img;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getMerchant_star() {
        return merchant_star;
    }

    public void setMerchant_star(String merchant_star) {
        this.merchant_star = merchant_star;
    }

    public String getMin_consume() {
        return min_consume;
    }

    public void setMin_consume(String min_consume) {
        this.min_consume = min_consume;
    }

    public int getMonth_sales() {
        return month_sales;
    }

    public void setMonth_sales(int month_sales) {
        this.month_sales = month_sales;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOnly_self_delivery() {
        return only_self_delivery;
    }

    public void setOnly_self_delivery(int only_self_delivery) {
        this.only_self_delivery = only_self_delivery;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getReady_food_minute_text() {
        return ready_food_minute_text;
    }

    public void setReady_food_minute_text(String ready_food_minute_text) {
        this.ready_food_minute_text = ready_food_minute_text;
    }

    public String getStars() {
        return stars;
    }

    public void setStars(String stars) {
        this.stars = stars;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public String get_content_type_() {
        return _content_type_;
    }

    public void set_content_type_(String _content_type_) {
        this._content_type_ = _content_type_;
    }

    /**
     * _score has a getter and setter but no source in the constructor.
     */
    public float get_score() {
        return _score;
    }

    public void set_score(float _score) {
        this._score = _score;
    }
}
