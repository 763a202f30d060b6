/*
 * Serializable line item of an earlier order, with quantity and price kept as strings and an
 * optional picture.
 */
package com.bs.feifubao.entity

import java.io.Serializable

data class AgainOrderGoodsModel(
    var pocket: Int,
    var goods_name: String,
    var num: String,
    var price: String,
    var _FDCTM_: String,
    var sku_name: String,
    var picture: String? = null
): Serializable
