package com.bs.feifubao.entity

/**
 * Read-only values; unlike the other entities here, it is not Serializable.
 */
data class CurrencyListEntity(
    val code: String,
    val name: String,
    val image: String,
    val country_code: String
)
