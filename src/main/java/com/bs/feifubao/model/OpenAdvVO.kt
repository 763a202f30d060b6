/*
 * Holds one advertising record as twelve immutable, non-null properties; because it is a data
 * class, equality, hashing, toString and copy() all cover every field.
 */
package com.bs.feifubao.model

data class OpenAdvVO(
        val adv_image: String,
        val class_id: Int,
        val adv_url: String,
        val adv_id: String,
        val adv_key_word: String,
        val adv_business_type: Int,
        val takeout_class_name: String,
        val seconds: Int,
        val is_show_bottom_logo: Boolean,
        val id: Int,
        val start_time: Int,
        val end_time: Int
)
