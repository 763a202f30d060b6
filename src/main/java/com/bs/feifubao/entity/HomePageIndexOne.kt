/*
 * Holds the home page data as one Serializable object: banner lists, small cards, icon menus,
 * channel tabs, the default city and coordinates, exchange rates, team red packet switches and a
 * campaign ad grid. Every property is a mutable var. Lists, strings and nested objects start as
 * null, so readers must null-check them. The nested classes below model the list items and are
 * Serializable too.
 */
package com.bs.feifubao.entity

import com.bs.feifubao.model.AdvBanner
import java.io.Serializable

class HomePageIndexOne : Serializable {
    /**
     * 广告轮播图 index_top
     */
    var slider_adv: List<AdvBanner>? = null

    /**
     * 广告轮播图 index_top_small
     */
    var middle_slider_adv: List<AdvBanner>? = null

    /**
     * 小卡片
     */
    var small_card: List<HomeSmallCardEntity>? = null

    /**
     * 节日活动
     */
    var holiday_act: HolidayAct? = null

    /**
     * 所有图标
     */
    var all_icons: List<HomeAllIconsEntity>? = null

    /**
     * 最新信息
     */
    var home_merchant: List<HomeMerchantEntity>? = null

    /**
     * 首页小图标。极简button
     */
    var icons: List<HomePageTopMenu>? = null

    /**
     * 首页轮播图
     */
    var adv_list: List<AdvBanner>? = null


    /**
     * 默认或者获取定位城市
     */
    var default_address: String? = null

    /**
     * 是否使用默认的城市
     */
    var use_default_address: String? = null

    /**
     * 未登录前显示的文案
     */
    var index_unlogin_tips: String? = null

    /**
     * 首页分类标题、图标
     */
    var channels: List<Channel>? = null

    /**
     * 纬度
     */
    var default_lat: String? = null

    /**
     * 经度
     */
    var default_lon: String? = null

    /**
     * 实时汇率
     */
    var exchange_rate: List<ExchangeRateEntity>? = null


    //组队软签相关
    var is_open_team_red_packet_android = false
    /**
     * Both switches are non-null Boolean defaulting to false, so an instance that never sets them
     * reads false rather than null.
     */
    var is_open_team_red_packet = false

    //首页宫格广告
    var campaign: CampaignIndex? = null
    /**
     * Groups four Adv lists. The banner, capsule, shop and grid entries share one item shape and
     * differ only by which list holds them.
     */
    class CampaignIndex : Serializable {
        /**
         * 轮播广告
         */
        var banner: MutableList<Adv>? = null

        /**
         * 功能入口
         */
        var capsule: MutableList<Adv>? = null
        /**
         * 每个入口下的商品
         */
        var shop: MutableList<Adv>? = null
        /**
         * 广告栏
         */
        var grid: MutableList<Adv>? = null

    }

    /**
     * One campaign entry. Every field is a nullable String except items, which carries nested
     * entries of type CampaignIndexResp.ShopAdv.
     */
    class Adv : Serializable {
        var adv_business_type: String? = null//商品类型对象

        var adv_id: String? = null//店铺id或商品Id

        @JvmField
        var adv_image: String? = null//图片

        var adv_class: String? = null//商铺类型

        var adv_key_word: String? = null

        var adv_title: String? = null//标题

        var adv_bgcolor: String? = null

        var adv_url: String? = null

        var takeout_class_name: String? = null//商品类型简介

        var items: List<CampaignIndexResp.ShopAdv>? = null

        var _FDCTM_: String? = null
    }


    /**
     * Icon entry used by icons, and by slide_small_icons as rows of a two-dimensional list. id and
     * icon_type are nullable Int, and the rest are String.
     */
    class HomePageTopMenu : Serializable {
        var id: Int? = null
        @JvmField
        var name: String? = null
        var business_type: String? = null
        @JvmField
        var image: String? = null
        var icon_type: Int? = null
        var class_a_id: String? = null
        var en_name: String? = null
        var jump_url: String? = null
        var _FDCTM_: String? = null
    }


    /**
     * Unlike in Adv, adv_business_type and class_id here are non-null Int defaulting to 0.
     */
    class HolidayAct : Serializable {
        var adv_business_type = 0

        var adv_id: String? = null

        var adv_image: String? = null

        var adv_key_word: String? = null

        var adv_url: String? = null

        var class_id = 0

        var data_id: String? = null

        var takeout_class_name: String? = null

        var _FDCTM_: String? = null
    }

    class Channel : Serializable {
        var name: String? = null
        /**
         * The backticks are required because val is a Kotlin keyword. Java code reaches this
         * property through getVal and setVal.
         */
        var `val`: String? = null
        var layout_type: Int? = null
        var _FDCTM_: String? = null
    }


    /**
     * 轮播图标，二维数组
     */
     var slide_small_icons: List<List<HomePageTopMenu>>? = null

}
