/*
 * Serializable banner record pairing an image string with a shop id string.
 */
package com.bs.feifubao.entity

import java.io.Serializable

data class TakeoutBanner (
var image:String,
var shop_id:String,

var _FDCTM_:String) : Serializable
