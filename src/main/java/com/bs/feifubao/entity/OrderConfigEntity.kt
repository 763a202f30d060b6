/*
 * Order config item; only iconResId and count can change, the other fields are read-only.
 */
package com.bs.feifubao.entity

data class OrderConfigEntity(
    val value:Int,
    val title:String,
    val url:String,
    val icon:String,
    var iconResId:Int,
    var count:Int,
    val _FDCTM_:String
)
