/*
 * Pairs an integer value with an integer count, both read-only.
 */
package com.bs.feifubao.entity

data class OrderStatusCount(
    val value:Int,
    val count:Int
)
