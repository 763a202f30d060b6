/*
 * Mutable, serializable record of an integer value with title, url and icon strings.
 */
package com.bs.feifubao.entity

import java.io.Serializable

data class AllOrderConfigModel(
    var value: Int,
    var title: String,
    var url: String,
    var icon: String,
    var _FDCTM_: String
) : Serializable
