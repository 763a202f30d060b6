/*
 * Menu entry whose icon is a drawable resource ID; showRedDot defaults to false.
 */
package com.bs.feifubao.entity

import androidx.annotation.DrawableRes

data class MineCommonMenu(
    val id: String,
    @DrawableRes
    var icon: Int,
    var title: String,
    var content: String,
    var showRedDot: Boolean = false
)
