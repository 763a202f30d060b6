/*
 * Serializable key and text pair with an optional Condition that may be null.
 */
package com.bs.feifubao.entity

import java.io.Serializable

data class ResultSearchConfig(
		val key: String,//键
		val text: String,//值
		val condition: Condition?,
		val _FDCTM_: String
):Serializable
