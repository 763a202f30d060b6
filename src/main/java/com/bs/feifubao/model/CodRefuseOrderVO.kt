/*
 * Bundles an order with a string pay flag, tips text and image.
 */
package com.bs.feifubao.model

data class CodRefuseOrderVO(
    val is_need_pay : String,
    val order : CodRefuseOrder,
    val tips : String,
    val image : String
)
