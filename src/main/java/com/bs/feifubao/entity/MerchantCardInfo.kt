/*
 * Serializable merchant card data: signature and card images, two text fields and a recommend-card
 * flag.
 */
package com.bs.feifubao.entity

import java.io.Serializable

data class MerchantCardInfo(
    var signature_image:String,//签名图片
    var is_open_recommend_card: Boolean,
    var card_text1:String,
    var card_text2:String,
    var card_image:String,//卡片图片
): Serializable
