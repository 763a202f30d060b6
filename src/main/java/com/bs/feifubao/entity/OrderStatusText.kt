/*
 * Immutable pair of a display text and its integer count.
 */
package com.bs.feifubao.entity

data class OrderStatusText(
		val count: Int,
		val text: String
)
