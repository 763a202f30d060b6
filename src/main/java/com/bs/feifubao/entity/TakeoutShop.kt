/*
 * Carries one takeout shop's id, title, image and two mutable string lists, and implements
 * Serializable.
 */
package com.bs.feifubao.entity

import java.io.Serializable

data class TakeoutShop(var id: String,
                       var title: String,
                       var image: String,
                       var _FDCTM_: String,
                       var activities: MutableList<String>,
                       var custom_tags: MutableList<String>) : Serializable
