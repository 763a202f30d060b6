/*
 * Holds one sponsored shop card for the takeout search results, built from a single
 * SearchTakeoutListModel row. The constructor copies the shared base fields (id, title, item type,
 * _FDCTM_, adv_merchant_img) through inherited setters and the shop fields straight into public
 * fields. It then stamps second item type ad_top_shop, so this card can be told apart from a
 * SearchTakeoutMerchant row that carries the same item type. After construction the public fields,
 * getters and setters all read and write the same state; getItems alone reshapes data, turning the
 * raw items list into TakeoutProduct objects on each call.
 */
package com.bs.feifubao.entity;

import com.bs.feifubao.utils.JsonUtil;

import java.io.Serializable;
import java.util.List;

public class SearchTakeoutAdvShop2 extends SearchTakeoutBaseMultiEntity implements Serializable {
    /**
     * Raw, untyped product entries taken from the list model, kept as Object so the constructor
     * can copy them without knowing their shape; they are converted only when getItems is called.
     */
    private List<Object> items;
    /**
     * The constructor never sets this, so it starts false and changes only when other code assigns
     * it.
     */
    public boolean isShowMenu;
    /**
     * Copied from the list model's applet_shop_open; the class gives it no meaning beyond the int.
     */
    public int applet_shop_open;
    //商家名称
    public String name;
    //商家评分
    public String stars;
    //商家纬度
    public String lat;
    //商家经度
    public String lon;
    //是否支持货到付款 0 不支持2 货到付款 3货到付款和代收款
    public int is_cod;
    /**
     * Copied from the list model's cod_max; nothing here attaches a unit or a bound to it.
     */
    public int cod_max;
    //是否支持自提1（支持），0（不支持），
    public int is_pickup;
    //月销售额
    public int month_sales;
    //全年营业额
    public String year_sales;
    //平均消费
    public String avg_consume;
    //起送价
    public String min_consume;
    //配送费
    public String delivery_fee;
    //平均送便时间，单位为分钟，每天会更新该数据，再用户端，小于该时间会显示该时间，大于该时间会显示“超45分钟”
    public int avg_speed;
    //只支持商家自己配送，1是，0否
    public int only_self_delivery;
    //商家头像地址
    public String pic;
    //商家标签
    public List<String> tags;
    /**
     * Copied unchanged from the list model; no value of it is interpreted in this class.
     */
    public int status;
    //商家距离
    public String distance;
    /**
     * Kept beside distance as a separate string; both are copied as given, with no conversion
     * between them.
     */
    public String distance_str;
    //已等餐时，显示此文案，匹配规则：>40分钟，'超40分钟'；<5分钟 '5分钟'
    public String ready_food_minute_text;
   //商家类型，normal 类型
    public String _content_type_;
    /**
     * Copied from the model's getImage, separate from pic, which comes from getPic.
     */
    public String image;
    //商家星级
    public String merchant_star;
    //是否不喜欢
    public int is_dislike;
    //是否置顶
    public int is_top;
    //是否推荐
    public int is_recommend;
    //城市商家排序置前
    public int is_re_top;
    //活动
    public List<String> activities;
    //自定义标签
    public List<String> custom_tags;
    /**
     * Copied from the model's getLabel_img as a plain string.
     */
    public String label_img;

    /**
     * Not set by the constructor, so it starts false.
     */
    public boolean isShowRevokeCollect;

    /**
     * Not set by the constructor, so it starts false.
     */
    public boolean isShowRevokeUnLike;

    /**
     * signature_goods, exchange_money and the three support_ strings are not filled by the
     * constructor, so they stay null until set elsewhere, and they have no getters or setters
     * here, so they are reached only as public fields.
     */
    public String signature_goods;
    /**
     * Starts at 0; only set_score or a direct write changes it, and nothing in this class computes
     * it.
     */
    public float _score;
    /**
     * Kept as a string; nothing here parses it as a number.
     */
    public String exchange_money;
    //是否支持货到付款
    public String support_cod;
    //是否支持兑换
    public String support_exchange;
    //是否支持到店自提
    public String support_pickup;

    /**
     * Copies each shop field the list model exposes, one assignment each, so a field added to
     * SearchTakeoutListModel must also be added here or it stays at its default. List fields such
     * as tags, activities and custom_tags are assigned as returned by the model's getters. A null
     * item throws NullPointerException at the first call.
     */
    public SearchTakeoutAdvShop2(SearchTakeoutListModel item) {
        this.set_item_type(item.get_item_type());
        // Fixed tag marking this card as a top ad shop; the item's own item type, set just above,
        // is kept rather than replaced.
        this.setSecond_item_type("ad_top_shop");
        this.setId(item.getId());
        this.setTitle(item.getTitle());
        applet_shop_open = item.getApplet_shop_open();
        name = item.getName();
        stars = item.getStars();
        lat= item.getLat();
        lon = item.getLon();
        // The model exposes these flags through is_-prefixed accessors (is_cod, is_pickup, and
        // below is_dislike, is_top, is_recommend, is_re_top), while this class's getters use
        // getIs_ names; both sides carry the same int flag.
        is_cod = item.is_cod();
        cod_max = item.getCod_max();
        is_pickup = item.is_pickup();
        month_sales = item.getMonth_sales();
        year_sales = item.getYear_sales();
        avg_consume = item.getAvg_consume();
        min_consume = item.getMin_consume();
        delivery_fee = item.getDelivery_fee();
        avg_speed = item.getAvg_speed();
        only_self_delivery = item.getOnly_self_delivery();
        pic = item.getPic();
        tags = item.getTags();
        status = item.getStatus();
        distance = item.getDistance();
        distance_str = item.getDistance_str();
        ready_food_minute_text = item.getReady_food_minute_text();
        _content_type_ =item.get_content_type_();
        image = item.getImage();
        merchant_star = item.getMerchant_star();
        is_dislike = item.is_dislike();
        is_top = item.is_top();
        is_recommend = item.is_recommend();
        is_re_top = item.is_re_top();
        activities = item.getActivities();
        custom_tags = item.getCustom_tags();
        label_img  = item.getLabel_img();
        // Stores the untyped list as given; conversion to TakeoutProduct is deferred to getItems.
        items = item.getItems();
        // _FDCTM_ and adv_merchant_img go through the base-class setters, the same way the other
        // search entity constructors pass them on.
        this.set_FDCTM_(item.get_FDCTM_());
        this.setAdv_merchant_img(item.getAdv_merchant_img());
    }

    public  List<String> getActivities() {
        return activities;
    }

    public int getApplet_shop_open() {
        return applet_shop_open;
    }

    public String getAvg_consume() {
        return avg_consume;
    }

    public int getAvg_speed() {
        return avg_speed;
    }

    public int getCod_max() {
        return cod_max;
    }

    public List<String> getCustom_tags() {
        return custom_tags;
    }

    public String getDelivery_fee() {
        return delivery_fee;
    }

    public String getDistance() {
        return distance;
    }

    public String getDistance_str() {
        return distance_str;
    }

    public String getImage() {
        return image;
    }

    public int getIs_cod() {
        return is_cod;
    }

    public int getIs_dislike() {
        return is_dislike;
    }

    public int getIs_pickup() {
        return is_pickup;
    }

    public int getIs_re_top() {
        return is_re_top;
    }

    public int getIs_recommend() {
        return is_recommend;
    }

    public int getIs_top() {
        return is_top;
    }

    /**
     * Serializes the stored items to JSON with JsonUtil.toJson and parses that text back as a
     * TakeoutProduct list, so entries held as maps or other loose objects come back typed. The
     * conversion repeats on every call, so code that loops over the result should keep it in a
     * local. The return type differs from setItems, which takes the raw List<Object>.
     */
    public  List<TakeoutProduct> getItems() {
        return JsonUtil.getList(JsonUtil.toJson(items),TakeoutProduct.class);
    }

    public String getLabel_img() {
        return label_img;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getMerchant_star() {
        return merchant_star;
    }

    public String getMin_consume() {
        return min_consume;
    }

    public int getMonth_sales() {
        return month_sales;
    }

    public String getName() {
        return name;
    }

    public int getOnly_self_delivery() {
        return only_self_delivery;
    }

    public String getPic() {
        return pic;
    }

    public String getReady_food_minute_text() {
        return ready_food_minute_text;
    }

    public String getStars() {
        return stars;
    }

    public int getStatus() {
        return status;
    }

    public  List<String> getTags() {
        return tags;
    }

    public String get_content_type_() {
        return _content_type_;
    }

    public void setActivities( List<String> activities) {
        this.activities = activities;
    }

    public void setApplet_shop_open(int applet_shop_open) {
        this.applet_shop_open = applet_shop_open;
    }

    public void setAvg_consume(String avg_consume) {
        this.avg_consume = avg_consume;
    }

    public void setAvg_speed(int avg_speed) {
        this.avg_speed = avg_speed;
    }

    public void setCod_max(int cod_max) {
        this.cod_max = cod_max;
    }

    public void setCustom_tags( List<String> custom_tags) {
        this.custom_tags = custom_tags;
    }

    public void setDelivery_fee(String delivery_fee) {
        this.delivery_fee = delivery_fee;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setDistance_str(String distance_str) {
        this.distance_str = distance_str;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIs_cod(int is_cod) {
        this.is_cod = is_cod;
    }

    public void setIs_dislike(int is_dislike) {
        this.is_dislike = is_dislike;
    }

    public void setIs_pickup(int is_pickup) {
        this.is_pickup = is_pickup;
    }

    public void setIs_re_top(int is_re_top) {
        this.is_re_top = is_re_top;
    }

    public void setIs_recommend(int is_recommend) {
        this.is_recommend = is_recommend;
    }

    public void setIs_top(int is_top) {
        this.is_top = is_top;
    }

    /**
     * Takes the untyped form; values stored here are converted only when getItems is next called.
     */
    public void setItems( List<Object> items) {
        this.items = items;
    }

    public void setLabel_img(String label_img) {
        this.label_img = label_img;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setMerchant_star(String merchant_star) {
        this.merchant_star = merchant_star;
    }

    public void setMin_consume(String min_consume) {
        this.min_consume = min_consume;
    }

    public void setMonth_sales(int month_sales) {
        this.month_sales = month_sales;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnly_self_delivery(int only_self_delivery) {
        this.only_self_delivery = only_self_delivery;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setReady_food_minute_text(String ready_food_minute_text) {
        this.ready_food_minute_text = ready_food_minute_text;
    }

    public void setStars(String stars) {
        this.stars = stars;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTags( List<String> tags) {
        this.tags = tags;
    }

    public void set_content_type_(String _content_type_) {
        this._content_type_ = _content_type_;
    }

    /**
     * Returns what set_score or a direct field write last stored; the constructor leaves it at 0.
     */
    public float get_score() {
        return _score;
    }

    public void set_score(float _score) {
        this._score = _score;
    }
}
