/*
 * Carries one takeout product's fields as mutable properties and implements Serializable for Java
 * serialization.
 */
package com.bs.feifubao.entity

import java.io.Serializable

/**
 * Both prices stay strings and are not parsed here; is_adv, signature and sales are Ints, and no
 * field accepts null.
 */
data class TakeoutProduct(var id: String,
                          var title: String,
                          var merchant_id : String,
                          var shop_id  : String,
                          var image: String,
                          var price: String,
                          var promotion_price: String,
                          var is_adv: Int,
                          var signature: Int,
                          var sales: Int,
                          var pic: String,
                          var _FDCTM_: String) : Serializable
