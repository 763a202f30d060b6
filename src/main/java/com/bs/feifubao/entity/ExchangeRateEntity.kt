/*
 * Mutable, serializable record of one currency pair, with codes, amounts, country codes, names,
 * English names, images and a jump URL.
 */
package com.bs.feifubao.entity

import java.io.Serializable

/**
 * The amounts from_value and to_value are strings, so they must be parsed before any arithmetic.
 */
data class ExchangeRateEntity(
    var from_code: String,
    var to_code: String,
    var from_value: String,
    var to_value: String,
    var f_country_code: String,
    var t_country_code: String,
    var f_name: String,
    var t_name: String,
    var jump_url: String,
    var f_name_en: String,
    var t_name_en: String,

    var from_image:String,
    var to_image:String,
    var _FDCTM_:String

) : Serializable
