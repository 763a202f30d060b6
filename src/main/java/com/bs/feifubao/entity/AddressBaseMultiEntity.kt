/*
 * Picks the adapter view type of an address-list entry from its _item_type string, for lists
 * mixing addresses, advert tips and headers.
 */
package com.bs.feifubao.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

open class AddressBaseMultiEntity : MultiItemEntity,Serializable {

    companion object {

        // 广告提示
        var ITEM_TYPE_ADV_TIPS = 1
        // 收货地址
        var ITEM_TYPE_ADDRESS = 0
        var ITEM_TYPE_OUT_HEADER = 2
    }

    var _item_type: String? = null

    override fun getItemType(): Int {
        // A null or unknown _item_type falls back to ITEM_TYPE_ADDRESS (0).
        return when (_item_type) {
            "out_header" -> ITEM_TYPE_OUT_HEADER
            "adv_tips" -> ITEM_TYPE_ADV_TIPS
            "address" -> ITEM_TYPE_ADDRESS
            else -> ITEM_TYPE_ADDRESS
        }
    }
}
