package com.bs.feifubao.entity

/**
 * 专题列表项
 */
data class TopicListItem(
    val id: Long,                        // 专题ID
    val title: String,                   // 专题标题
    val subtitle: String,                // 专题副标题
    val flutter_route_topic_detail: String // Flutter跳转路由
)
