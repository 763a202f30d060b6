/*
 * Serializable summary of an earlier order: its shop, goods names, optional cover images and its
 * AgainOrderGoodsModel line items.
 */
package com.bs.feifubao.entity

import java.io.Serializable

data class AgainOrderModel(
    var order_id: Int,
    var shop_id: Int,
    var shop_name: String,
    var shop_image: String,
    var goods_cover_image: List<String>?,
    var goods_names: List<String>,
    var goods_list: List<AgainOrderGoodsModel>,
    var _FDCTM_: String
): Serializable
