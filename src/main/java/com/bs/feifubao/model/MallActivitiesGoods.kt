/*
 * Immutable Serializable activity entry with id, name, image and badge text and colour strings.
 */
package com.bs.feifubao.model

import java.io.Serializable

data class MallActivitiesGoods(
        val id: Int,
        val activity_name: String,
        val badge_color: String,
        val badge_text: String,
        val text_color: String,
        val image: String) : Serializable
