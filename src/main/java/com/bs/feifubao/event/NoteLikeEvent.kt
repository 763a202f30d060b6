package com.bs.feifubao.event

/**
 * 笔记点赞event
 */
data class NoteLikeEvent(val noteId: String?, val isLike: String? = "", val likeCount: String? = "") : FlutterEvent
