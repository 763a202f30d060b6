package com.bs.feifubao.event

/**
 * 首页Grid滑动事件
 */
class HomeMallGridScrollEvent
