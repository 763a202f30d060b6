package com.bs.feifubao.event

/**
 * 是否在大陆区域
 *
 * @property isInChina 是否在大陆
 */
data class IsInChinaEvent(val isInChina :Boolean) : IEvent
