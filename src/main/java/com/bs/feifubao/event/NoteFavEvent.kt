package com.bs.feifubao.event

/**
 * 收藏event
 */
data class NoteFavEvent(val noteId: String?, val isFav: String? = "") : FlutterEvent
