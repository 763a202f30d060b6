/*
 * Message tab entry; unread_num is held as a String, and selected defaults to false.
 */
package com.bs.feifubao.entity

data class MessageTab(
    var name: String,
    var type: Int,
    var unread_num: String,
    var selected: Boolean = false
)
