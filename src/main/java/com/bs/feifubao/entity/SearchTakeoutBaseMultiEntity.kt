/*
 * Represents one row of a takeout search result that can be serialized and shown in a multi-type
 * list. getItemType maps the server's _item_type string, and for ad_shop rows also
 * second_item_type, onto one of seven integer view types.
 */
package com.bs.feifubao.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

open class SearchTakeoutBaseMultiEntity : MultiItemEntity, Serializable {
    var _item_type: String? = null

    var title : String? = null
    var _FDCTM_ : String? = null

    /**
     * 配置在 _item_type = ad_shop_? 中里面
     */
    var second_item_type: String? = null

    var id: String? = null
    var adv_merchant_img : String? = null

    /**
     * getItemType returns these values, 0 to 6. Merchant (0) doubles as the fallback.
     */
    companion object {
        var ITEM_TYPE_MERCHANT = 0
        var ITEM_TYPE_PRODUCTS = 1
        var ITEM_TYPE_SHOPS = 2
        var ITEM_TYPE_BANNER = 3
        var ITEM_TYPE_ADV_SHOP = 4
        var ITEM_TYPE_FILTER_SORT = 5
        var ITEM_TYPE_ADV_SHOP_2 = 6
    }

    /**
     * Checks run top to bottom, and the first match wins. Null, for example, matches no case and
     * yields 0.
     */
    override fun getItemType(): Int {
        return when {
            _item_type== "shop" -> {
                ITEM_TYPE_MERCHANT
            }
            _item_type == "ad_0" -> {
                ITEM_TYPE_BANNER
            }
            _item_type == "ad_1" -> {
                ITEM_TYPE_SHOPS
            }
            _item_type == "ad_2" -> {
                ITEM_TYPE_PRODUCTS
            }
            // Any value starting with ad_shop, such as ad_shop_2, returns 6 when second_item_type
            // is ad_top_shop and 4 otherwise, including null.
            _item_type?.startsWith("ad_shop") == true -> {
                if (second_item_type == "ad_top_shop") {
                    ITEM_TYPE_ADV_SHOP_2
                }else {
                    ITEM_TYPE_ADV_SHOP
                }
            }
            _item_type == "filter_sort" -> {
                ITEM_TYPE_FILTER_SORT
            }
            _item_type == "ad_top_shop" -> {
                ITEM_TYPE_ADV_SHOP_2
            }
            else -> {
                ITEM_TYPE_MERCHANT // 防止后台乱传,导致崩溃
            }
        }
    }

}
