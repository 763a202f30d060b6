package com.bs.feifubao.event

/**
 * description: 分享事件
 */
data class ShareEvent(val sharePlatform: String, val shareId: String = "", val shareUrl: String = "")
