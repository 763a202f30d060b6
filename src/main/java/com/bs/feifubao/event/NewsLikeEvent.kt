package com.bs.feifubao.event

/**
 * 新闻点赞事件
 *
 * @property isStar 是否点赞
 * @property newsId 新闻ID
 * @property starCount 点赞数
 */
data class NewsLikeEvent(val isStar: Boolean, val newsId: String,
                         val starCount: Int = 0) : FlutterEvent
