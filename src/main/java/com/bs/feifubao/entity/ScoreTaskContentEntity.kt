/*
 * Serializable, immutable bundle of task fields, including start and end times, counts and
 * rich-text descriptions; every field is a String, so callers must parse any numeric or time value
 * themselves.
 */
package com.bs.feifubao.entity

import java.io.Serializable

data class ScoreTaskContentEntity(
	val num: String,
	val activity_cycle: String,
	val activity_order_num: String,
	val activity_cill: String,
	val start_time: String,
	val end_time: String,
	val activity_business_text: String,
	val activity_icon: String,
	val jump_url: String,
	val activity_desc: String,
	val activity_desc_richtext: String,
	val activity_end_desc_richtext: String
) : Serializable
