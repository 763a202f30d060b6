package com.bs.feifubao.entity

import java.io.Serializable

/**
 * Read-only values.
 */
data class CurrencyListEntity(
    val code: String,
    val name: String,
    val image: String,
    val country_code: String
) : Serializable
