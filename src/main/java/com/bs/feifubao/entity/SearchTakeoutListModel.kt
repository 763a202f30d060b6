package com.bs.feifubao.entity

import java.io.Serializable

/**
 * desc   : 搜索外卖 列表model
 */
data class SearchTakeoutListModel (
    var id: String,
    var applet_shop_open: Int,
    var name: String,
    var stars: String,
    var lat: String,
    var lon: String,
    var is_cod: Int,
    var cod_max: Int,
    var is_pickup: Int,
    var month_sales: Int,
    var year_sales: String,
    var avg_consume: String,
    var min_consume: String,
    var delivery_fee: String,
    var avg_speed: Int,
    var only_self_delivery: Int,
    var pic: String,
    var tags: List<String>,
    var status: Int,
    var distance: String,
    var distance_str: String,
    var ready_food_minute_text: String,
    var _content_type_: String,
    var _item_type: String,
    var title: String,
    var image: String,
    var merchant_star: String,
    var is_dislike: Int,
    var is_top: Int,
    var is_recommend: Int,
    var is_re_top: Int,
    var label_img: String,
    var sub_title: String,
    var type: Int,
    var type_name: String,
    var activities: List<String>,
    var custom_tags: List<String>,
    var banners: List<TakeoutBanner>,
    var shops: List<TakeoutShop>,
    var products: List<TakeoutProduct>,
    var items: List<Any>,
    var _FDCTM_: String,
    var adv_merchant_img: String,
    var is_favor: String? = null, // 是否收藏
    var card_info: MerchantCardInfo? = null, // 卡信息
) : Serializable
