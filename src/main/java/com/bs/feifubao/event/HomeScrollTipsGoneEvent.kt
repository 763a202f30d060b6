package com.bs.feifubao.event

/**
 * 首页滑动提示消失
 */
class HomeScrollTipsGoneEvent : IEvent {

}
