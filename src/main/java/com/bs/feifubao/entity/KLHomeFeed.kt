/*
 * Models one home-feed card as a single flat entity that holds the fields of every card kind;
 * which fields are filled depends on the card's content type. getItemType reads the _content_type_
 * string and maps it to one of the ten integer view types in the companion object. The adapter's
 * MultiItemEntity support then uses that integer to choose a layout. A null or unrecognised
 * content type falls back to the takeout merchant type, so every item gets a type. Serializable
 * allows whole items, including their nested lists and note data, to be serialized.
 */
package com.bs.feifubao.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

class KLHomeFeed : MultiItemEntity, Serializable{

    var adv_bgcolor: String? = null
    var adv_business_type: String? = null
    var adv_class: String? = null
    var adv_id: String? = null
    var adv_image: String? = null
    var adv_key_word: String? = null
    var adv_title: String? = null
    var adv_url: String? = null

    /**
     * The only field getItemType reads; the match is exact and case-sensitive.
     */
    var _content_type_: String? = null
    var _FDCTM_: String? = null

    var applet_shop_open: Int = 0
    var avg_speed: Int = 0
    var category_id: String? = null
    var category_b_id: Int = 0
    var cod_max: Int = 0
    var cover_image: String? = null
    var cannot_use: String? = null
    var desc: String? = null
    var discount: String? = null
    var discount_price: String? = null
    var exp_time: Long = 0
    var fmg_time: Long = 0

    var id: Int = 0
    var image: String? = null

    var is_open_cod: Int = 0
    var is_star: Int = 0
    var is_unlike: Int = 0
    /**
     * Nested KLAd entries; this stays null unless the feed item supplies them.
     */
    var items: List<KLAd>? = null

    var label: String? = null
    var label_img: String? = null
    var link: String? = null

    var m_status: Int = 0
    var market_price: String? = null
    var month_sales: Int = 0

    var min_consume: String? = null
    var name: String? = null

    var only_self_delivery: Int = 0
    var origin_price: String? = null

    var pic: String? = null
    var pickup: Int = 0
    var price: String? = null
    var pre_sale_format: String? = null

    var retail_price: String? = null

    var sales: Int = 0
    var seller_id: Int = 0
    var seller_name: String? = null
    var stars: String? = null
    var star_rate: String? = null
    var status: Int = 0
    var style: Int = 0
    var shop_id: Int = 0
    var shop_name: String? = null
    var stock: Int = 0
    var star: Int = 0
    var sale_price: String? = null

    var title: String? = null
    var title_en: String? = null
    var tags: List<String>? = null

    var takeout_class_name: String? = null
    var delivery_fee: Int = 0

    var wm_status: Int = 0
    var warehouse_name: String? = null
    var wm_name: String? = null
    var wm_pic: String? = null

    var promotion_price: String? = null
    var year_sales: String? = null
    /**
     * Nested note content typed as NoteFeedEntity, separate from the flat fields above.
     */
    var data: NoteFeedEntity? = null
    var distance: String? = null

    /**
     * Worked examples: "dish" gives 1, "news_note_ad" gives 8 and "groupbuy_ad" gives 5, while
     * "Dish" or null fall through to else and give 10.
     */
    override fun getItemType(): Int {
        return when (this._content_type_) {
            "takeout_mer" -> {
                ITEM_TYPE_TAKEOUT_MERCHANT
            }
            "dish" -> {
                ITEM_TYPE_DISH
            }
            "shop_mall" -> {
                ITEM_TYPE_SHOP_MALL
            }
            "news" -> {
                ITEM_TYPE_NEWS
            }
            "news_note" -> {
                ITEM_TYPE_NEWS_NOTE
            }
            "news_hot_topic" -> {
                ITEM_TYPE_NEWS_HOT_TOPIC
            }
            "groupbuy_item" -> {
                ITEM_TYPE_GROUPBUY
            }
            "ad" -> {
                ITEM_TYPE_ADV
            }
            "news_note_ad" -> {
                ITEM_TYPE_NEWS_NOTE_AD
            }
            "groupbuy_ad" -> {
                ITEM_TYPE_GROUPBUY_AD
            }
            else -> {
                ITEM_TYPE_TAKEOUT_MERCHANT
            }
        }
    }

    /**
     * The ten values, 1 to 10, are distinct. They are vars, so reassigning one changes what
     * getItemType returns for every item afterwards.
     */
    companion object {
        var ITEM_TYPE_DISH = 1
        var ITEM_TYPE_SHOP_MALL = 2
        var ITEM_TYPE_NEWS = 3
        var ITEM_TYPE_GROUPBUY = 4
        var ITEM_TYPE_GROUPBUY_AD = 5
        var ITEM_TYPE_ADV = 6
        var ITEM_TYPE_NEWS_NOTE = 7
        var ITEM_TYPE_NEWS_NOTE_AD = 8
        var ITEM_TYPE_NEWS_HOT_TOPIC = 9
        var ITEM_TYPE_TAKEOUT_MERCHANT = 10

    }
}
