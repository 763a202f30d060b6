/*
 * Immutable record of country, city and address strings plus a boolean flag.
 */
package com.bs.feifubao.entity

data class CheckLocationAddress(
    val country: String,
    val city: String,
    val address: String,
    val `is_china`: Boolean
)
