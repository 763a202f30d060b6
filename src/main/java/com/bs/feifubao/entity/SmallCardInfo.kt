/*
 * Serializable record for one scheduled order card, holding its status text, logo, detail link and
 * remaining time.
 */
package com.bs.feifubao.entity

import java.io.Serializable

/**
 * Equality and hashCode use all eight constructor properties.
 */
data class SmallCardInfo (
var order_id:Int,
var type:Int,
var order_detail_url_type:Int,
var order_detail_url:String,
var status_text:String,
var logo:String,
var remain_time:Long,
var _FDCTM_:String) : Serializable
